// kotlinx.serialization.MissingFieldException (final in the library: a u carrying its message)
package k.a;

import kotlinx.serialization.MissingFieldException;

public class j_2 extends u {
    public j_2(String fieldName) {
        super(new MissingFieldException(fieldName).getMessage(), null);
    }
}
