// Stands for kotlin.coroutines.Continuation. A sub-interface, so every d_2 is a real Continuation; Java overrides of Kotlin suspend functions must still declare kotlin.coroutines.Continuation.
package j.h0;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
