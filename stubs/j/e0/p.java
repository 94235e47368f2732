// Stands for kotlin.collections.CollectionsKt.
package j.e0;

import j.StaticHandles;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each call to kotlinx CollectionsKt under a one-letter name; V reaches the synthetic
 * joinToString$default through a method handle looked up when the class loads, so a missing method
 * makes loading p fail.
 */
public class p {
    /** The synthetic CollectionsKt.joinToString$default, which javac cannot name. */
    private static final MethodHandle JOIN_TO_STRING_DEFAULT = StaticHandles.find(CollectionsKt.class,
            "joinToString$default", MethodType.methodType(String.class, Iterable.class, CharSequence.class,
                    CharSequence.class, CharSequence.class, int.class, CharSequence.class, Function1.class, int.class,
                    Object.class));

    protected p() {
    }

    /** emptyList */
    public static <T> List<T> d() {
        return CollectionsKt.emptyList();
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow */
    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static <T> int n(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** asReversed (MutableList receiver: asReversedMutable) */
    public static <T> List<T> z(List<T> list) {
        return CollectionsKt.asReversedMutable(list);
    }

    /** distinct */
    public static <T> List<T> H(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** dropLast */
    public static <T> List<T> J(List<? extends T> list, int n) {
        return CollectionsKt.dropLast(list, n);
    }

    /** first */
    public static <T> T M(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T O(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static <T> T P(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default */
    @SuppressWarnings("rawtypes")
    public static String V(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        try {
            return (String) JOIN_TO_STRING_DEFAULT.invoke(iterable, separator, prefix, postfix, limit, truncated,
                    transform, mask, marker);
        } catch (Throwable e) {
            // Unlike a direct Kotlin call, which lets any throwable through unchanged, a checked
            // throwable arrives here wrapped in IllegalStateException.
            throw StaticHandles.rethrow(e);
        }
    }

    /** last */
    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static <T> T Z(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(element) */
    public static <T> List<T> j0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sum */
    public static int r0(Iterable<Integer> iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    /** toList */
    public static <T> List<T> y0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> A0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> A0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
