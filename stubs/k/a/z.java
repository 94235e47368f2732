// kotlinx.serialization.UnknownFieldException (final in the library: a u carrying its message)
package k.a;

import kotlinx.serialization.UnknownFieldException;

public class z extends u {
    public z(int index) {
        super(new UnknownFieldException(index).getMessage(), null);
    }
}
