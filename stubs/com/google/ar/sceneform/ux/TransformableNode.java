// Stands in for the unserved Sceneform library (com.google.ar.sceneform.ux 1.x): a node driven by a transformation system.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    public TransformableNode(TransformationSystem transformationSystem) {
    }
}
