// Stands for kotlin.Lazy.
package j;

public interface h_2<T> extends kotlin.Lazy<T> {
}
