// Stands for kotlin.jvm.functions.Function0.
package j.k0.c;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
