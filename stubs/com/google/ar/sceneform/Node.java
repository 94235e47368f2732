// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a node of the scene graph, with a parent, a world position and a renderable (its world rotation is accepted and not kept).
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private Vector3 worldPosition = Vector3.zero();

    /** Moves the node under parent; null takes it out of the scene graph. */
    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.detach(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.attach(this);
        }
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Vector3 getWorldPosition() {
        return new Vector3(worldPosition);
    }

    public void setWorldPosition(Vector3 position) {
        worldPosition = new Vector3(position);
    }

    public void setWorldRotation(Quaternion rotation) {
    }
}
