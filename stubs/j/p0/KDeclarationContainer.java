// Stands for kotlin.reflect.KDeclarationContainer (real name in the minified package); see e_2.
package j.p0;

public interface KDeclarationContainer extends e_2 {
}
