/*
 * Accepts a form-and-status pair when the map has a non-empty title and any body entry; the status
 * half is never looked at.
 */
package app.mower;

import io.reactivex.functions.Predicate;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;

final class CompleteFormFilter<T> implements Predicate<Pair<? extends Map<String, String>, MowerStatus>> {
    public static final CompleteFormFilter instance = new CompleteFormFilter();

    @Override
    public final boolean test(Pair<? extends Map<String, String>, MowerStatus> it) {
        // Only an empty string fails the title test, so a title key mapped to null passes.
        return it.getFirst().containsKey("title") && !Objects.equals(it.getFirst().get("title"), "") && it.getFirst().containsKey("body");
    }
}
