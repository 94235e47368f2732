// Stands for dagger.internal.Factory (dagger 2.27), under its real name; same as d_2.
package g.a;

public interface Factory<T> extends d_2<T> {
}
