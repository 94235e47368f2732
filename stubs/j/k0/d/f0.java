// Stands for kotlin.jvm.internal.Reflection. Results are the stdlib's KClass wrapped so that they are also j.p0.KClass (and so j.p0.c_2), which the callers' getOwner() overrides return.
package j.k0.d;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

public class f0 {
    protected f0() {
    }

    /** getOrCreateKotlinClass */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j.p0.KClass b(Class javaClass) {
        return new Wrapped(Reflection.getOrCreateKotlinClass(javaClass));
    }

    private static final class Wrapped<T> implements j.p0.KClass<T>, ClassBasedDeclarationContainer {
        private final kotlin.reflect.KClass<T> kClass;

        Wrapped(kotlin.reflect.KClass<T> kClass) {
            this.kClass = kClass;
        }

        @Override
        public Class<?> getJClass() {
            return JvmClassMappingKt.getJavaClass(kClass);
        }

        @Override
        public String getSimpleName() {
            return kClass.getSimpleName();
        }

        @Override
        public String getQualifiedName() {
            return kClass.getQualifiedName();
        }

        @Override
        public Collection<KCallable<?>> getMembers() {
            return kClass.getMembers();
        }

        @Override
        public Collection<KFunction<T>> getConstructors() {
            return kClass.getConstructors();
        }

        @Override
        public Collection<kotlin.reflect.KClass<?>> getNestedClasses() {
            return kClass.getNestedClasses();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return kClass.getAnnotations();
        }

        @Override
        public T getObjectInstance() {
            return kClass.getObjectInstance();
        }

        @Override
        public boolean isInstance(Object value) {
            return kClass.isInstance(value);
        }

        @Override
        public List<KTypeParameter> getTypeParameters() {
            return kClass.getTypeParameters();
        }

        @Override
        public List<KType> getSupertypes() {
            return kClass.getSupertypes();
        }

        @Override
        public List<kotlin.reflect.KClass<? extends T>> getSealedSubclasses() {
            return kClass.getSealedSubclasses();
        }

        @Override
        public KVisibility getVisibility() {
            return kClass.getVisibility();
        }

        @Override
        public boolean isFinal() {
            return kClass.isFinal();
        }

        @Override
        public boolean isOpen() {
            return kClass.isOpen();
        }

        @Override
        public boolean isAbstract() {
            return kClass.isAbstract();
        }

        @Override
        public boolean isSealed() {
            return kClass.isSealed();
        }

        @Override
        public boolean isData() {
            return kClass.isData();
        }

        @Override
        public boolean isInner() {
            return kClass.isInner();
        }

        @Override
        public boolean isCompanion() {
            return kClass.isCompanion();
        }

        @Override
        public boolean equals(Object other) {
            return kClass.equals(other instanceof Wrapped ? ((Wrapped<?>) other).kClass : other);
        }

        @Override
        public int hashCode() {
            return kClass.hashCode();
        }

        @Override
        public String toString() {
            return kClass.toString();
        }
    }
}
