// Stands for kotlin.jvm.functions.Function2 (real name in the minified package).
package j.k0.c;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
