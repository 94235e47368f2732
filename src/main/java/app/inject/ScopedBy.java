package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides a type annotation for injection modules to define a scoped binding.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScopedBy {

    /**
     * The annotated type scope.
     * @return The module scope to use to scope the base binding.
     */
    Class<? extends Injectable> value();
}
