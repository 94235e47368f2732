// Stands for kotlin.NoWhenBranchMatchedException.
package j;

public class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2() {
    }
}
