// Stands for kotlin.TuplesKt.
package j;

public class w {
    protected w() {
    }

    /** to */
    public static <A, B> kotlin.Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
