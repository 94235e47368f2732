// Stands for javax.inject.Provider (javax.inject 1), under its real name; same as a.
package i.a;

public interface Provider<T> extends a<T> {
}
