/*
 * Sceneform helpers that read the pose of a node's anchor and draw a thin box between two anchored
 * nodes as a line.
 */
package app.ar.util;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;

import j.k0.d.q;

public final class AnchorNodes {

    /**
     * Соединяет ноду с другой нодой линией
     *
     * @param to нода, к которой проводится линия
     */
    public static void connect(AnchorNode from, AnchorNode to, Material with) {
        q.c(from, "$this$connect");
        q.c(to, "to");
        q.c(with, "with");
        // The rotation points along the world direction from the first node to the second, and it
        // is applied to the line once the line is parented.
        Quaternion rotation = Quaternion.lookRotation(Vector3.subtract(to.getWorldPosition(),
                from.getWorldPosition()), Vector3.up());

        Pose pose = poseOf(from);
        // If either node has no anchor, the method returns without adding a line.
        if (pose == null) return;

        Pose toPose = poseOf(to);
        if (toPose == null) return;

        float distance = PoseDistance.distanceBetween(pose, toPose);

        // The box is 0.01 thick and distance long and is centred at half the distance, so it spans
        // local z from 0 to distance; anchors 2 apart give a box centred at z = 1.
        ModelRenderable renderable = ShapeFactory.makeCube(
                new Vector3(0.01F, 0.01F, distance),
                new Vector3(0.005F, 0.005F, distance / 2),
                with);

        Node lineNode = new Node();
        lineNode.setParent(to);
        lineNode.setRenderable(renderable);
        lineNode.setWorldRotation(rotation);
    }

    /**
     * @return позицию якоря ноды или null
     */
    public static final Pose poseOf(AnchorNode node) {
        q.c(node, "$this$pose");
        Anchor anchor = node.getAnchor();
        Pose pose = null;
        if (anchor != null) {
            pose = anchor.getPose();
        }
        return pose;
    }
}
