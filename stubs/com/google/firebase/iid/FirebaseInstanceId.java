// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid 20.1.5), whose instance id
// and push token come from Google's servers, with the members the app calls. This device's id and
// token are issued here on first use, from random bytes, and kept in the app's preferences, so the
// device keeps them from one start to the next. The library's own class is merged too; this one
// comes first on the class path.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences store;

    private FirebaseInstanceId(FirebaseApp app) {
        store = app.getApplicationContext().getSharedPreferences("com.google.firebase.iid.standin", Context.MODE_PRIVATE);
    }

    /** The instance of the default Firebase app (FirebaseApp.getInstance() throws when there is none). */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    /** This device's id and token, issued on the first call. */
    public Task<InstanceIdResult> getInstanceId() {
        String id;
        String token;
        synchronized (FirebaseInstanceId.class) {
            id = store.getString("id", null);
            token = store.getString("token", null);
            if (id == null || token == null) {
                id = random(8);
                token = id + ":" + random(105);
                store.edit().putString("id", id).putString("token", token).commit();
            }
        }
        String issuedId = id;
        String issuedToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return issuedId;
            }

            @Override
            public String getToken() {
                return issuedToken;
            }
        });
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
