// Stands for kotlin.jvm.internal.DefaultConstructorMarker (real name in the minified package); see j_2.
package j.k0.d;

public final class DefaultConstructorMarker extends j_2 {
    private DefaultConstructorMarker() {
    }
}
