// Stand-in for firebase-sessions' component registrar (see FirebaseSessions): gives the Firebase
// app its FirebaseSessions component. The manifest names it, as the library's manifest would.
package com.google.firebase.sessions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

public final class FirebaseSessionsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseSessions.class)
                .factory(container -> new FirebaseSessions()).build());
    }
}
