/*
 * Reads the demo mower from a JsonStore, as the function DemoMowerClient passes to
 * SynchronizedStore.withLock. It deserializes every mower whose key appears in the stored list and
 * returns the first one.
 */
package app.demo;

import app.mower.api.Mower;
import app.mower.storage.JsonStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.List;

import k.a.c0.d_2;
import k.a.c0.e_2;

// Loads the mowers whose storage keys are listed under "cache.mowers".
final class MowerListLoader extends Lambda<Mower> implements kotlin.jvm.functions.Function1<JsonStore, Mower> {
    public static final MowerListLoader INSTANCE = new MowerListLoader();

    MowerListLoader() {
        // Arity 1 for Kotlin's Lambda base, matching the single JsonStore parameter.
        super(1);
    }

    @Override
    public final Mower invoke(JsonStore jsonStore) {
        List<String> keys = jsonStore.get("cache.mowers", d_2.d(e_2.r(StringCompanionObject.INSTANCE)));
        if (keys != null) {
            // Presized to the key count, since keys is a list.
            ArrayList<Mower> mowers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
            for (String key : keys) {
                app.mower.Mower storedMower = jsonStore.get(key, app.mower.Mower.Companion.serializer());
                if (storedMower != null) {
                    mowers.add(storedMower.getValue());
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // Only the first mower is returned; an empty key list makes first() throw
            // NoSuchElementException, and every listed key must resolve or the loop above throws
            // first.
            return CollectionsKt.first(mowers);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
