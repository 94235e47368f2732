// Stands for kotlin.jvm.functions.Function1 (real name in the minified package); see l_2.
package j.k0.c;

public interface Function1<P1, R> extends l_2<P1, R> {
}
