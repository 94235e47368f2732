/*
 * Singleton Kotlin function that turns a Mower into its cache key by appending the mower's
 * firmware name to a fixed prefix.
 */
package app.mower;

import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MowerCacheKey extends Lambda<String> implements kotlin.jvm.functions.Function1<Mower, String> {
    public static final MowerCacheKey INSTANCE = new MowerCacheKey();

    MowerCacheKey() {
        super(1);
    }

    @Override
    public final String invoke(Mower mower) {
        Intrinsics.c(mower, "it");
        // For a firmware name of X1 the key is cache.mowers.X1, so mowers sharing a firmware name
        // get the same key.
        StringBuilder baseName = new StringBuilder();
        baseName.append("cache.");
        baseName.append("mowers");
        baseName.append('.');
        baseName.append(mower.getFirmwareName());
        return baseName.toString();
    }
}
