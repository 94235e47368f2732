// Stands for dagger.internal.Factory (dagger 2.27).
package g.a;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
