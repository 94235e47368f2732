/*
 * Dagger factory for CameraPermissionViewModel. Each get call pulls a CameraDenialStore from the
 * injected provider and constructs a new view model, so two calls never share an instance. create
 * and newInstance are static entry points for wiring code that needs the factory or a view model
 * directly.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import com.dorviria.landroid.common.permissions.CameraDenialStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraPermissionViewModel_Factory implements Factory<CameraPermissionViewModel> {
   private final Provider<CameraDenialStore> permissionsStorageProvider;

   public CameraPermissionViewModel_Factory(Provider<CameraDenialStore> permissionsStorageProvider) {
      this.permissionsStorageProvider = permissionsStorageProvider;
   }

   public static CameraPermissionViewModel_Factory create(Provider<CameraDenialStore> permissionsStorageProvider) {
      return new CameraPermissionViewModel_Factory(permissionsStorageProvider);
   }

   public static CameraPermissionViewModel newInstance(CameraDenialStore permissionsStorage) {
      return new CameraPermissionViewModel(permissionsStorage);
   }

   @Override
   public CameraPermissionViewModel get() {
      return newInstance(this.permissionsStorageProvider.get());
   }
}
