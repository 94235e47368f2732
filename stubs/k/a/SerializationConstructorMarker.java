// kotlinx.serialization.SerializationConstructorMarker (real name in the minified package)
package k.a;

public final class SerializationConstructorMarker extends t {
    private SerializationConstructorMarker() {
    }
}
