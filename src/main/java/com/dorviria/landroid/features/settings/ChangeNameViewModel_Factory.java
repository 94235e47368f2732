/*
 * Builds ChangeNameViewModel for dependency injection: each get() takes an UpdateMowerName from
 * the provider and passes it to newInstance.
 */
package com.dorviria.landroid.features.settings;

import app.domain.mower.UpdateMowerName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  private final Provider<UpdateMowerName> updateMowerNameProvider;

  public ChangeNameViewModel_Factory(Provider<UpdateMowerName> updateMowerNameProvider) {
    this.updateMowerNameProvider = updateMowerNameProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // The provider is queried on every call, so the factory itself holds no use case instance.
    return newInstance(updateMowerNameProvider.get());
  }

  public static ChangeNameViewModel_Factory create(Provider<UpdateMowerName> updateMowerNameProvider) {
    return new ChangeNameViewModel_Factory(updateMowerNameProvider);
  }

  public static ChangeNameViewModel newInstance(UpdateMowerName updateMowerName) {
    return new ChangeNameViewModel(updateMowerName);
  }
}
