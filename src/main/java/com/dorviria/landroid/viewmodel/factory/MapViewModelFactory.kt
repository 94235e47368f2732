/*
 * Builds ViewModels from a map of class to Provider. It tries an exact key first, then the first
 * key in the map's iteration order that is a subtype of the requested class. If neither matches,
 * it throws IllegalArgumentException.
 */
package com.dorviria.landroid.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MapViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered creator whose key is a subtype of the requested class
        val creator = creators[modelClass] ?: let {
            creators.asSequence().find {
                modelClass.isAssignableFrom(it.key)
            }?.value
        } ?: let {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        try {
            // The cast is unchecked because of type erasure, so a provider returning the wrong
            // type fails only where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception thrown by the provider is wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
