// Stands for kotlin.NoWhenBranchMatchedException (real name in the minified package); see o_2.
package j;

public class NoWhenBranchMatchedException extends o_2 {
    public NoWhenBranchMatchedException() {
    }
}
