// Stands for javax.inject.Provider (javax.inject 1), under its real name.
package i.a;

public interface Provider<T> extends javax.inject.Provider<T> {
}
