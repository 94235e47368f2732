// Stands for kotlin.jvm.functions.Function0 (real name in the minified package); see a.
package j.k0.c;

public interface Function0<R> extends a<R> {
}
