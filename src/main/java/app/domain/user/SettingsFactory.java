/*
 * Dagger factory that builds a GetCurrentUser from a WeedProxy and a SharedPrefsCache, each
 * obtained from its own injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;
import app.storage.SharedPrefsCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<GetCurrentUser> {
  /**
   * Despite its name, this supplies the WeedProxy, which goes first in the GetCurrentUser
   * constructor.
   */
  private final Provider<WeedProxy> unitProvider;
  private final Provider<SharedPrefsCache> storageProvider;

  public SettingsFactory(Provider<WeedProxy> unitProvider, Provider<SharedPrefsCache> storageProvider) {
    this.unitProvider = unitProvider;
    this.storageProvider = storageProvider;
  }

  public static SettingsFactory create(Provider<WeedProxy> unitProvider, Provider<SharedPrefsCache> storageProvider) {
    return new SettingsFactory(unitProvider, storageProvider);
  }

  public static GetCurrentUser newInstance(WeedProxy weedProxy, SharedPrefsCache storage) {
    return new GetCurrentUser(weedProxy, storage);
  }

  /**
   * Each call fetches both dependencies and returns a new GetCurrentUser.
   */
  @Override
  public GetCurrentUser get() {
    return newInstance(this.unitProvider.get(), this.storageProvider.get());
  }
}
