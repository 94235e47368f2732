package app.inject.module;

import app.inject.Injectable;

/**
 * An injection module: the scope that scoped providers are bound to.
 */
public interface Module extends Injectable {
}
