// Stand-in for com.google.firebase.sessions.FirebaseSessions (firebase-sessions, which reports
// app sessions to Google's servers and which firebase-crashlytics 18.4.3 needs as a component):
// one session for the app's process, its id made here, told to each announced subscriber
// (FirebaseSessionsDependencies) that registers and collects data. Nothing is reported anywhere.
// FirebaseSessionsRegistrar provides it.
package com.google.firebase.sessions;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;
import java.util.UUID;

public final class FirebaseSessions {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public void register(SessionSubscriber subscriber) {
        if (FirebaseSessionsDependencies.INSTANCE.isDependency(subscriber.getSessionSubscriberName())
                && subscriber.isDataCollectionEnabled()) {
            subscriber.onSessionChanged(new SessionSubscriber.SessionDetails(sessionId));
        }
    }
}
