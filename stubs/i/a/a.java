// Stands for javax.inject.Provider (javax.inject 1).
package i.a;

public interface a<T> extends javax.inject.Provider<T> {
}
