// Stands in for the unserved Sceneform library (com.google.ar.sceneform.ux 1.x): the fragment that owns an ArSceneView and the ARCore session behind it.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    /** Called once, when the fragment has created and resumed its ARCore session. */
    public interface OnSessionInitializationListener {
        void onSessionInitialization(Session session);
    }

    private ArSceneView arSceneView;
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private OnSessionInitializationListener onSessionInitializationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        return arSceneView;
    }

    /** Tests: makes the session where ARCore can't run (a Session subclass whose update() gives the frames a test builds). */
    public static volatile java.util.function.Function<android.content.Context, Session> sessionSource;

    /**
     * Creates and resumes the session on the first resume. Where ARCore can't run, no session is
     * made and the listener is not called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView == null || arSceneView.getSession() != null) {
            return;
        }
        try {
            Session session = sessionSource != null ? sessionSource.apply(requireContext()) : new Session(requireContext());
            session.resume();
            arSceneView.setupSession(session);
            if (onSessionInitializationListener != null) {
                onSessionInitializationListener.onSessionInitialization(session);
            }
        } catch (Exception | UnsatisfiedLinkError unavailable) {
            // ARCore is not available here: the view stays without a session.
        }
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnSessionInitializationListener(OnSessionInitializationListener listener) {
        onSessionInitializationListener = listener;
    }
}
