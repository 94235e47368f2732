/*
 * Builds NoWorkingTimeEditorViewModel objects for dagger from two providers, one for a
 * TimeRangeValidator and one for a Context. Each get call pulls a fresh value from both providers
 * and passes them to newInstance, so every call makes a new view model. create and newInstance let
 * other code build the factory or the view model directly.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.schedule.TimeRangeValidator;

public final class NoWorkingTimePresenterFactory implements Factory<NoWorkingTimeEditorViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<TimeRangeValidator> repositoryProvider;

    /**
     * The validator provider comes first and the context provider second, the same order
     * newInstance uses.
     */
    public NoWorkingTimePresenterFactory(Provider<TimeRangeValidator> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NoWorkingTimeEditorViewModel get() {
        // The providers are queried on every call; whether they return the same objects each time
        // depends on how they were bound.
        return newInstance(this.repositoryProvider.get(), this.contextProvider.get());
    }

    public static NoWorkingTimePresenterFactory create(Provider<TimeRangeValidator> repositoryProvider, Provider<Context> contextProvider) {
        return new NoWorkingTimePresenterFactory(repositoryProvider, contextProvider);
    }

    public static NoWorkingTimeEditorViewModel newInstance(TimeRangeValidator timeRangeValidator, Context context) {
        return new NoWorkingTimeEditorViewModel(timeRangeValidator, context);
    }
}
