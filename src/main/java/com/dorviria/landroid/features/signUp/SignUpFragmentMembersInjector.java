/*
 * Static setters that assign the fragment's three public fields, so injection code can fill them
 * without a constructor; each call simply overwrites the field.
 */
package com.dorviria.landroid.features.signUp;

import com.dorviria.landroid.navigation.Navigator;

public final class SignUpFragmentMembersInjector {

  public static void injectCountriesViewModel(SignUpFragment instance,
      CountriesViewModel countriesViewModel) {
    instance.countriesViewModel = countriesViewModel;
  }

  public static void injectMNavigator(SignUpFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectSignUpUserViewModel(SignUpFragment instance,
      SignUpUserViewModel signUpUserViewModel) {
    instance.signUpUserViewModel = signUpUserViewModel;
  }
}
