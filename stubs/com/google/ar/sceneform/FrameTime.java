// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the time of one scene update (no listener reads it, so it keeps none).
package com.google.ar.sceneform;

public class FrameTime {
}
