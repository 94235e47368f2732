// Stand-in for com.google.firebase.sessions.api.FirebaseSessionsDependencies (firebase-sessions,
// see SessionSubscriber): the subscribers a library announces before it registers.
package com.google.firebase.sessions.api;

import java.util.EnumSet;
import java.util.Set;

public final class FirebaseSessionsDependencies {
    public static final FirebaseSessionsDependencies INSTANCE = new FirebaseSessionsDependencies();

    private final Set<SessionSubscriber.Name> dependencies = EnumSet.noneOf(SessionSubscriber.Name.class);

    private FirebaseSessionsDependencies() {
    }

    public synchronized void addDependency(SessionSubscriber.Name name) {
        dependencies.add(name);
    }

    public synchronized boolean isDependency(SessionSubscriber.Name name) {
        return dependencies.contains(name);
    }
}
