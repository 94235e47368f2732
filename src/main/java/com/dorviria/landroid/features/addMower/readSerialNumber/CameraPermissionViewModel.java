/*
 * Keeps a camera flag for the android.permission.CAMERA string in a CameraDenialStore and mirrors
 * it into a LiveData that a screen can observe. checkCameraPermission publishes what the store
 * reports. The other two actions write the store first, then publish a fixed value, and return the
 * Storage the store call gave back.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import androidx.lifecycle.MutableLiveData;

import app.mower.storage.Storage;

import com.dorviria.landroid.common.permissions.CameraDenialStore;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionViewModel extends BaseViewModel {
   private final MutableLiveData<Boolean> cameraPermissionLiveData;
   private final CameraDenialStore permissionsStorage;

   public CameraPermissionViewModel(CameraDenialStore permissionsStorage) {
      super();
      // A null store throws here at once, so later calls can use the field without checking it.
      Intrinsics.checkParameterIsNotNull(permissionsStorage, "permissionsStorage");
      this.permissionsStorage = permissionsStorage;
      this.cameraPermissionLiveData = new MutableLiveData<>();
   }

   public final void checkCameraPermission() {
      this.cameraPermissionLiveData.setValue(this.permissionsStorage.isCameraDenied("android.permission.CAMERA"));
   }

   public final MutableLiveData<Boolean> getCameraPermissionLiveData() {
      return this.cameraPermissionLiveData;
   }

   public final Storage requestCameraPermission() {
      // markCameraDenied runs before true is published, so an observer reacting to true finds the
      // store already updated.
      Storage result = this.permissionsStorage.markCameraDenied("android.permission.CAMERA");
      this.cameraPermissionLiveData.setValue(Boolean.valueOf(true));
      return result;
   }

   public final Storage denyCameraPermission() {
      // clearCameraDenial runs before false is published, in the same order as
      // requestCameraPermission.
      Storage result = this.permissionsStorage.clearCameraDenial("android.permission.CAMERA");
      this.cameraPermissionLiveData.setValue(Boolean.valueOf(false));
      return result;
   }
}
