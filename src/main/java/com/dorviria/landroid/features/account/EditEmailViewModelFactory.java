/*
 * Dagger factory for EditEmailViewModel. Each get call pulls a ChangeEmail from the provider and
 * passes it to newInstance, which builds a new view model. So every get returns a separate
 * instance. The static create and newInstance give direct ways to build the factory and the view
 * model.
 */
package com.dorviria.landroid.features.account;

import app.domain.user.ChangeEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModelFactory implements Factory<EditEmailViewModel> {
    private final Provider<ChangeEmail> changeEmail;

    public EditEmailViewModelFactory(Provider<ChangeEmail> provider) {
        this.changeEmail = provider;
    }

    public static EditEmailViewModelFactory create(Provider<ChangeEmail> provider) {
        return new EditEmailViewModelFactory(provider);
    }

    public static EditEmailViewModel newInstance(ChangeEmail changeEmail) {
        return new EditEmailViewModel(changeEmail);
    }

    @Override
    public EditEmailViewModel get() {
        // The provider is resolved at every call, not once when the factory is built.
        return newInstance(this.changeEmail.get());
    }
}
