// Stands for kotlin.jvm.functions.Function1.
package j.k0.c;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
