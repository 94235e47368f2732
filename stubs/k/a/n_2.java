// kotlinx.serialization.SerialDescriptor: a real SerialDescriptor (w0/c1 are the real
// PluginGeneratedSerialDescriptor; library descriptors are wrapped in n_2.Wrap)
package k.a;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.SerialKind;

public interface n_2 extends SerialDescriptor {

    /** An n_2 handing every call on to a real SerialDescriptor. */
    final class Wrap implements n_2 {
        public final kotlinx.serialization.SerialDescriptor real;

        private Wrap(kotlinx.serialization.SerialDescriptor real) {
            this.real = real;
        }

        /**
         * A descriptor that is already an n_2, such as a w0, comes back unchanged. Any other
         * descriptor gets a new Wrap on each call, while the library passes its descriptors around
         * as they are.
         */
        public static n_2 of(kotlinx.serialization.SerialDescriptor descriptor) {
            return descriptor instanceof n_2 ? (n_2) descriptor : new Wrap(descriptor);
        }

        @Override
        public String getSerialName() {
            return real.getSerialName();
        }

        @Override
        public String getName() {
            return real.getName();
        }

        @Override
        public SerialKind getKind() {
            return real.getKind();
        }

        @Override
        public boolean isNullable() {
            return real.isNullable();
        }

        @Override
        public int getElementsCount() {
            return real.getElementsCount();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return real.getAnnotations();
        }

        @Override
        public List<Annotation> getEntityAnnotations() {
            return real.getEntityAnnotations();
        }

        @Override
        public String getElementName(int index) {
            return real.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return real.getElementIndex(name);
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return real.getElementAnnotations(index);
        }

        @Override
        public kotlinx.serialization.SerialDescriptor getElementDescriptor(int index) {
            return real.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return real.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(other instanceof Wrap ? ((Wrap) other).real : other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
