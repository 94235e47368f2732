// Stands for androidx.lifecycle.LifecycleObserver (lifecycle-common 2.2.0).
package androidx.lifecycle;

public interface k_2 extends LifecycleObserver {
}
