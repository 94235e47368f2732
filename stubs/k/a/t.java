// kotlinx.serialization.internal.SerializationConstructorMarker (final in the library and never
// instantiated: only a parameter type, always passed null)
package k.a;

public class t {
    protected t() {
    }
}
