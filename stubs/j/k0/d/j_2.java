// Stands for kotlin.jvm.internal.DefaultConstructorMarker (package-private in the stdlib): a plain marker type, only ever passed as null.
package j.k0.d;

public class j_2 {
    protected j_2() {
    }
}
