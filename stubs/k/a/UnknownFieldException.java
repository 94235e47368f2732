// kotlinx.serialization.UnknownFieldException (real name in the minified package)
package k.a;

public class UnknownFieldException extends z {
    public UnknownFieldException(int index) {
        super(index);
    }
}
