// Stands in for the unserved Sceneform library (com.google.ar.sceneform.ux 1.x): the fragment that owns an ArSceneView and the ARCore session behind it.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

import standin.ar.DeviceSession;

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

    /**
     * Creates and resumes the session on the first resume. Where ARCore's native library can't
     * load (Robolectric), the stand-in device's session takes its place; where ARCore is not
     * installed, no session is made and the listener is not called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView == null || arSceneView.getSession() != null) {
            return;
        }
        Session session;
        try {
            session = new Session(requireContext());
            session.resume();
        } catch (UnsatisfiedLinkError noNativeArCore) {
            session = new DeviceSession();
        } catch (Exception unavailable) {
            return;
        }
        arSceneView.setupSession(session);
        if (onSessionInitializationListener != null) {
            onSessionInitializationListener.onSessionInitialization(session);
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
