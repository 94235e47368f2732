// kotlinx.serialization.MissingFieldException (real name in the minified package)
package k.a;

public class MissingFieldException extends j_2 {
    public MissingFieldException(String fieldName) {
        super(fieldName);
    }
}
