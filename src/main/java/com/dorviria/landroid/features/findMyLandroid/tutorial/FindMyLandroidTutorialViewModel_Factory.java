/*
 * Dagger factory that builds FindMyLandroidTutorialViewModel from two providers, one for each
 * constructor argument.
 */
package com.dorviria.landroid.features.findMyLandroid.tutorial;

import app.domain.mower.UpdateMowerSettings;
import app.pairing.GetMowerPreview;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindMyLandroidTutorialViewModel_Factory implements Factory<FindMyLandroidTutorialViewModel> {
  private final Provider<UpdateMowerSettings> updateMowerSettingsProvider;

  private final Provider<GetMowerPreview> getMowerPreviewProvider;

  public FindMyLandroidTutorialViewModel_Factory(
      Provider<UpdateMowerSettings> updateMowerSettingsProvider,
      Provider<GetMowerPreview> getMowerPreviewProvider) {
    this.updateMowerSettingsProvider = updateMowerSettingsProvider;
    this.getMowerPreviewProvider = getMowerPreviewProvider;
  }

  @Override
  public FindMyLandroidTutorialViewModel get() {
    // Each get() asks both providers again and returns a new view model. The provider values are
    // passed in constructor-argument order.
    return newInstance(updateMowerSettingsProvider.get(), getMowerPreviewProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and calls neither, so
   * nothing is built until get().
   */
  public static FindMyLandroidTutorialViewModel_Factory create(
      Provider<UpdateMowerSettings> updateMowerSettingsProvider,
      Provider<GetMowerPreview> getMowerPreviewProvider) {
    return new FindMyLandroidTutorialViewModel_Factory(updateMowerSettingsProvider, getMowerPreviewProvider);
  }

  /**
   * Takes ready instances rather than providers, and is the path get() goes through to call the
   * constructor.
   */
  public static FindMyLandroidTutorialViewModel newInstance(UpdateMowerSettings updateMowerSettings,
      GetMowerPreview getMowerPreview) {
    return new FindMyLandroidTutorialViewModel(updateMowerSettings, getMowerPreview);
  }
}
