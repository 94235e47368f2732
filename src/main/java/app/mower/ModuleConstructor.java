/*
 * Builds an InstallableChecker through the public no-argument constructor of the Java class behind
 * moduleClass. checkModuleInstallable runs it inside Single.fromCallable, so a reflection failure
 * ends that Single with an error.
 */
package app.mower;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class ModuleConstructor implements Callable<InstallableChecker> {
    final KClass<?> moduleClass;

    ModuleConstructor(KClass<?> moduleClass) {
        this.moduleClass = moduleClass;
    }

    @Override
    public final InstallableChecker call() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        return (InstallableChecker) JvmClassMappingKt.getJavaClass(this.moduleClass).getConstructor().newInstance();
    }
}
