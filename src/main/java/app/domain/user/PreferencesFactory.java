/*
 * Dagger factory that builds a ResetPushNotificationToken from two injected dependencies, a
 * WeedProxy and a SharedPrefsCache, each drawn from its own Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;
import app.storage.SharedPrefsCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<ResetPushNotificationToken> {
  private final Provider<WeedProxy> provider;
  private final Provider<SharedPrefsCache> storageProvider;

  public PreferencesFactory(Provider<WeedProxy> provider, Provider<SharedPrefsCache> storageProvider) {
    this.provider = provider;
    this.storageProvider = storageProvider;
  }

  public static PreferencesFactory create(Provider<WeedProxy> provider, Provider<SharedPrefsCache> storageProvider) {
    return new PreferencesFactory(provider, storageProvider);
  }

  public static ResetPushNotificationToken newInstance(WeedProxy weedProxy, SharedPrefsCache storage) {
    return new ResetPushNotificationToken(weedProxy, storage);
  }

  /**
   * Pulls both dependencies from their providers on every call, WeedProxy first, and passes them
   * in the constructor's order. Each call returns a new ResetPushNotificationToken.
   */
  @Override
  public ResetPushNotificationToken get() {
    return newInstance(this.provider.get(), this.storageProvider.get());
  }
}
