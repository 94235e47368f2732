// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the scene's sunlight node.
package com.google.ar.sceneform;

public class Sun extends Node {
}
