// kotlinx.serialization.json.JsonException (a k.a.u; Json rethrows the runtime's as this)
package k.a.e0;

public class k_2 extends k.a.u {
    public k_2(String message) {
        super(message, null);
    }

    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
