/*
 * Dagger factory that builds FirmwareTutorialViewModel from a single GetMowerPreview provider.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import app.pairing.GetMowerPreview;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirmwareTutorialViewModel_Factory implements Factory<FirmwareTutorialViewModel> {
  private final Provider<GetMowerPreview> getMowerPreviewProvider;

  public FirmwareTutorialViewModel_Factory(Provider<GetMowerPreview> getMowerPreviewProvider) {
    this.getMowerPreviewProvider = getMowerPreviewProvider;
  }

  @Override
  public FirmwareTutorialViewModel get() {
    // Each call reads the provider again and constructs a new view model.
    return newInstance(getMowerPreviewProvider.get());
  }

  public static FirmwareTutorialViewModel_Factory create(
      Provider<GetMowerPreview> getMowerPreviewProvider) {
    // Only wraps the provider; nothing is built until get() is called.
    return new FirmwareTutorialViewModel_Factory(getMowerPreviewProvider);
  }

  /**
   * Takes a ready GetMowerPreview rather than a provider; get() goes through here.
   */
  public static FirmwareTutorialViewModel newInstance(GetMowerPreview getMowerPreview) {
    return new FirmwareTutorialViewModel(getMowerPreview);
  }
}
