// kotlinx.serialization.SerialDescriptor (real name in the minified package); n_2 extends it
package k.a;

public interface SerialDescriptor extends kotlinx.serialization.SerialDescriptor {
}
