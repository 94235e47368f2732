// Stands for kotlin.collections.CollectionsKt (real name in the minified package); see p.
package j.e0;

public class CollectionsKt extends p {
    protected CollectionsKt() {
    }
}
