// Stands for androidx.arch.core.util.Function (core-common 2.1.0), under its real name.
package d.b.a.c;

public interface Function<I, O> extends androidx.arch.core.util.Function<I, O> {
}
