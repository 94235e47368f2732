/*
 * Dagger factory that builds a DeviceInfoViewModel by taking the current-mower and firmware use
 * cases from their providers.
 */
package com.dorviria.landroid.features.deviceInfo;

import app.domain.mower.GetCurrentMower;
import app.mower.firmware.GetMowerFirmware;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModel_Factory implements Factory<DeviceInfoViewModel> {
  private final Provider<GetCurrentMower> currentMowerProvider;

  private final Provider<GetMowerFirmware> mowerFirmwareProvider;

  public DeviceInfoViewModel_Factory(Provider<GetCurrentMower> currentMowerProvider,
      Provider<GetMowerFirmware> mowerFirmwareProvider) {
    this.currentMowerProvider = currentMowerProvider;
    this.mowerFirmwareProvider = mowerFirmwareProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    // Each call reads both providers and builds a new view model; argument order is current-mower
    // first, firmware second.
    return newInstance(currentMowerProvider.get(), mowerFirmwareProvider.get());
  }

  public static DeviceInfoViewModel_Factory create(Provider<GetCurrentMower> currentMowerProvider,
      Provider<GetMowerFirmware> mowerFirmwareProvider) {
    return new DeviceInfoViewModel_Factory(currentMowerProvider, mowerFirmwareProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, in the same order the
   * constructor expects.
   */
  public static DeviceInfoViewModel newInstance(GetCurrentMower currentMower,
      GetMowerFirmware mowerFirmware) {
    return new DeviceInfoViewModel(currentMower, mowerFirmware);
  }
}
