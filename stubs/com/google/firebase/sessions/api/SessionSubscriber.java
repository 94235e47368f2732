// Stand-in for com.google.firebase.sessions.api.SessionSubscriber (firebase-sessions, which
// firebase-crashlytics 18.4.3 needs and which reports sessions to Google's servers), with the
// members Crashlytics uses: a library that wants to hear of each new app session.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    boolean isDataCollectionEnabled();

    Name getSessionSubscriberName();

    void onSessionChanged(SessionDetails sessionDetails);

    enum Name {
        CRASHLYTICS
    }

    final class SessionDetails {
        private final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
