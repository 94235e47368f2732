// Stands for kotlin.Lazy (real name in the minified package); see h_2.
package j;

public interface Lazy<T> extends h_2<T> {
}
