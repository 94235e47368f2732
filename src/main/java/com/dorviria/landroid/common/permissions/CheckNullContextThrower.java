/*
 * Kotlin no-argument function object whose invoke always throws IllegalStateException saying the
 * context was null during the permission check. PermissionDialogManager.start calls the shared
 * INSTANCE when its Activity reference is empty.
 */
package com.dorviria.landroid.common.permissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckNullContextThrower extends Lambda implements Function0 {
    public static final CheckNullContextThrower INSTANCE = new CheckNullContextThrower();

    CheckNullContextThrower() {
        super(0);
    }


    public  Void throwNullContext() {
        throw new IllegalStateException("null context while checking permissions".toString());
    }

    @Override
    public Object invoke() {
        throwNullContext();
        throw null;
    }
}
