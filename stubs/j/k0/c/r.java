// Stands for kotlin.jvm.functions.Function4.
package j.k0.c;

public interface r<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
