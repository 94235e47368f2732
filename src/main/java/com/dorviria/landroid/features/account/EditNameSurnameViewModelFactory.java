/*
 * Dagger factory for EditNameSurnameViewModel. Each get call pulls a ChangeNameSurname from its
 * provider and passes it to newInstance, which builds a new view model, so repeated get calls
 * never share an instance. The static create and newInstance let generated code build the factory
 * or the view model directly.
 */
package com.dorviria.landroid.features.account;

import app.domain.user.ChangeNameSurname;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameSurnameViewModelFactory implements Factory<EditNameSurnameViewModel> {
    private final Provider<ChangeNameSurname> changeNameSurname;

    public EditNameSurnameViewModelFactory(Provider<ChangeNameSurname> provider) {
        this.changeNameSurname = provider;
    }

    public static EditNameSurnameViewModelFactory create(Provider<ChangeNameSurname> provider) {
        return new EditNameSurnameViewModelFactory(provider);
    }

    public static EditNameSurnameViewModel newInstance(ChangeNameSurname changeNameSurname) {
        return new EditNameSurnameViewModel(changeNameSurname);
    }

    @Override
    public EditNameSurnameViewModel get() {
        // The provider is resolved at every call, so the use case instance depends on how that
        // provider is scoped.
        return newInstance(this.changeNameSurname.get());
    }
}
