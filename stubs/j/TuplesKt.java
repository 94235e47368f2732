// Stands for kotlin.TuplesKt (real name in the minified package); see w.
package j;

public class TuplesKt extends w {
    protected TuplesKt() {
    }
}
