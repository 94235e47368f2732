/*
 * Dagger factory that builds MapViewModelFactory from a map of view model classes to providers.
 * Each get call resolves the map provider and passes the map to newInstance, which constructs a
 * new MapViewModelFactory. So repeated get calls return separate factories that may share the same
 * map. The static create and newInstance give direct entry points.
 */
package com.dorviria.landroid.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<MapViewModelFactory> {
    /**
     * Supplies the whole map, keyed by ViewModel class, with one provider per view model type.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
        return new ViewModelFactoryProvider(viewModelProviders);
    }

    public static MapViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new MapViewModelFactory(map);
    }

    @Override
    public MapViewModelFactory get() {
        return newInstance(this.viewModelProviders.get());
    }
}
