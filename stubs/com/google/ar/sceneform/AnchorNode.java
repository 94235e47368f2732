// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a node placed at an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private Anchor anchor;

    /** The node takes the anchor's position. */
    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
        if (anchor != null) {
            Pose pose = anchor.getPose();
            setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        }
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
