// kotlinx.serialization.json.JsonDecodingException (a k_2; Json rethrows the runtime's as this)
package k.a.e0;

import kotlinx.serialization.json.JsonDecodingException;

public final class e_2 extends k_2 {
    public e_2(JsonDecodingException cause) {
        super(cause.getMessage(), cause);
    }
}
