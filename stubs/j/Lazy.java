// Stands for kotlin.Lazy (real name in the minified package).
package j;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
