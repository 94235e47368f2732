// Stands in for the unserved Sceneform library (com.google.ar.sceneform.ux 1.x): the gesture system behind transformable nodes (no gestures here).
package com.google.ar.sceneform.ux;

public class TransformationSystem {
}
