// Stands for kotlin.reflect.KDeclarationContainer.
package j.p0;

public interface e_2 extends kotlin.reflect.KDeclarationContainer {
}
