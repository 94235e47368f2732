/*
 * Dagger factory that builds CameraDenialStore instances. Each get() asks the provider for a
 * SharedPrefsCache once and passes it to newInstance, which constructs a new store. create only
 * wraps the provider in a factory.
 */
package com.dorviria.landroid.common.permissions;

import app.storage.SharedPrefsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraDenialStoreFactory implements Factory<CameraDenialStore> {
  private final Provider<SharedPrefsCache> sharedPreferencesStorageProvider;

  public CameraDenialStoreFactory(Provider<SharedPrefsCache> sharedPreferencesStorageProvider) {
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public CameraDenialStore get() {
    return newInstance(sharedPreferencesStorageProvider.get());
  }

  public static CameraDenialStoreFactory create(
      Provider<SharedPrefsCache> sharedPreferencesStorageProvider) {
    return new CameraDenialStoreFactory(sharedPreferencesStorageProvider);
  }

  /**
   * Also usable directly when a SharedPrefsCache is already at hand, without going through a
   * provider.
   */
  public static CameraDenialStore newInstance(SharedPrefsCache sharedPreferencesStorage) {
    return new CameraDenialStore(sharedPreferencesStorage);
  }
}
