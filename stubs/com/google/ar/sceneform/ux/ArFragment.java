// Stands in for the unserved Sceneform library (com.google.ar.sceneform.ux 1.x): the AR fragment the app's layouts use.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
