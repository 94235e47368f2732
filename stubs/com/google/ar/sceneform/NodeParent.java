// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the base of nodes and scenes, holding child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    private final ArrayList<Node> children = new ArrayList<>();

    /** The children in the order they were added; read-only. */
    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    final void attach(Node child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    final void detach(Node child) {
        children.remove(child);
    }
}
