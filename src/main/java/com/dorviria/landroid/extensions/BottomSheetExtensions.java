/*
 * Toggles whether a material-dialogs BottomSheet can be hidden by reading its private
 * bottomSheetBehavior field through reflection. lock and unlock repeat the same lookup and differ
 * only in the flag passed to setHideable. Any failure along the way is rethrown unchanged through
 * sneakyThrow.
 */
package com.dorviria.landroid.extensions;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j.k0.d.Intrinsics;

import java.lang.reflect.Field;

public final class BottomSheetExtensions {
    /**
     * Reads BottomSheet's field "bottomSheetBehavior" by reflection and, when it is non-null, makes
     * it not hideable. unlock() makes it hideable again.
     */
    public static final void lock(final BottomSheet $this$lock) {
        try {
            Intrinsics.c($this$lock, "$this$lock");
            // getDeclaredField throws NoSuchFieldException if the class has no such field, and
            // that checked exception reaches the caller undeclared through the catch below.
            final Field behaviourField = BottomSheet.class.getDeclaredField("bottomSheetBehavior");
            Intrinsics.b(behaviourField, "BottomSheet::class.java.\u2026ld(\"bottomSheetBehavior\")");
            behaviourField.setAccessible(true);
            final Object bottomSheetBehaviour = behaviourField.get($this$lock);
            // A null behaviour leaves the sheet untouched, while a non-null value of another type
            // fails the cast with ClassCastException.
            if (bottomSheetBehaviour != null) {
                ((BottomSheetBehavior)bottomSheetBehaviour).setHideable(false);
            }
        }
        catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached and only gives the method
            // an ending.
            throw sneakyThrow(t);
        }
    }

    public static final void unlock(final BottomSheet $this$unlock) {
        try {
            Intrinsics.c($this$unlock, "$this$unlock");
            final Field behaviourField = BottomSheet.class.getDeclaredField("bottomSheetBehavior");
            Intrinsics.b(behaviourField, "BottomSheet::class.java.\u2026ld(\"bottomSheetBehavior\")");
            behaviourField.setAccessible(true);
            final Object bottomSheetBehaviour = behaviourField.get($this$unlock);
            if (bottomSheetBehaviour != null) {
                ((BottomSheetBehavior)bottomSheetBehaviour).setHideable(true);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast do nothing at run time, so a checked exception leaves a
        // method that has no throws clause for it.
        throw (T) thrown;
    }
}
