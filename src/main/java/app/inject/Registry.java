package app.inject;

import app.inject.module.Key;
import app.inject.module.Module;

/**
 * Low-level registry that provides injection instances and tracks defined bindings.
 */
public interface Registry {
    /**
     * Registers a new binding.
     * @param binding The binding to register with this registry.
     */
    void register(final Binding binding);

    /**
     * Retrieves a new or existing provider for a given target type.
     * @param type The base target type to get a provider for.
     * @return The provider to use.
     */
    Provider getProvider(final Class type);

    /**
     * Retrieves a provider for the singleton of the given base type.
     * @param type The base type to get a provider for.
     * @return The provider instance to obtain the type instance from.
     */
    Provider getSingleton(final Class type);

    /**
     * Retrieves the provider instance for the specified base type and the given scope.
     * @param scope The scope to use.
     * @param type The base type to look up.
     * @return The provider instance bound to the base type and its scope.
     */
    Provider getScopedProvider(final Module scope, final Class type);

    /**
     * Resolves the provider for the given tag.
     * @param tag The tag to obtain the provider for.
     * @return The target provider for the tagged instance target type.
     */
    Provider getByTag(final int tag);

    /**
     * Resolves the provider for the given type key.
     * @param typeKey The type key to get the provider for.
     * @return The target provider for the provider target type.
     */
    Provider getByKey(final Key typeKey);

    /**
     * Gets a provider instance that produces the instance the given provider provides,
     * but bound to the scope the provider was created for.
     * @param sourceProvider The source provider to get the bound instance for.
     * @return The target provider with the same underlying instance though taking scoping into consideration.
     */
    Provider getBound(final Provider sourceProvider);

    /**
     * Resets any created instances.
     */
    void reset();
}
