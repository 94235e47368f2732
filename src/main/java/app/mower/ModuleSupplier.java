/*
 * Creates an InstallableChecker for getAvailableModule through the public no-argument constructor
 * of moduleClass's Java class. Because Single.fromCallable runs it, a missing constructor or a
 * failed instantiation ends that Single with an error.
 */
package app.mower;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class ModuleSupplier implements Callable<InstallableChecker> {
    final KClass<?> moduleClass;

    ModuleSupplier(KClass<?> moduleClass) {
        this.moduleClass = moduleClass;
    }

    @Override
    public final InstallableChecker call() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        return (InstallableChecker) JvmClassMappingKt.getJavaClass(this.moduleClass).getConstructor().newInstance();
    }
}
