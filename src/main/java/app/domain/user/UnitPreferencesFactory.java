/*
 * Dagger factory that builds the SetUnitUseCase defined in this package from a SharedPrefsCache
 * taken from an injected Provider.
 */
package app.domain.user;

import app.storage.SharedPrefsCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitPreferencesFactory implements Factory<SetUnitUseCase> {
  private final Provider<SharedPrefsCache> storageProvider;

  public UnitPreferencesFactory(Provider<SharedPrefsCache> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static UnitPreferencesFactory create(Provider<SharedPrefsCache> storageProvider) {
    return new UnitPreferencesFactory(storageProvider);
  }

  public static SetUnitUseCase newInstance(SharedPrefsCache storage) {
    return new SetUnitUseCase(storage);
  }

  /**
   * Every call returns a new SetUnitUseCase wrapping whatever SharedPrefsCache the provider yields
   * at that moment.
   */
  @Override
  public SetUnitUseCase get() {
    return newInstance(this.storageProvider.get());
  }
}
