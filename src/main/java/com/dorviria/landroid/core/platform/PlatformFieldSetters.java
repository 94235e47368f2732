/*
 * Writes an error message formatter and a view model factory straight into fields of a
 * BaseFragment, one static setter per field, overwriting prior values without checks.
 */
package com.dorviria.landroid.core.platform;

import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.common.error.ErrorMessageFormatter;

public final class PlatformFieldSetters {
  public static void injectMessageUtils(BaseFragment fragment, ErrorMessageFormatter messageUtils) {
    fragment.messageUtils = messageUtils;
  }

  public static void injectViewModelFactory(BaseFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
