/*
 * Dagger wiring for SerialNumberValidatorViewModel. create() wraps the two providers in a factory,
 * and get() resolves both and passes them to newInstance, which only calls the constructor. The
 * first provider feeds the mower serial number check and the second feeds the SIM number check.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import app.weed.ValidateSerialNumber;
import app.weed.ValidateSerialNumberUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model with the two use cases taken from the
 * providers at that moment.
 */
public final class SerialNumberValidatorViewModel_Factory implements Factory<SerialNumberValidatorViewModel> {
   private final Provider<ValidateSerialNumber> validateSerialNumberProvider;
   private final Provider<ValidateSerialNumberUseCase> validateSimNumberProvider;

   public SerialNumberValidatorViewModel_Factory(Provider<ValidateSerialNumber> validateSerialNumberProvider, Provider<ValidateSerialNumberUseCase> validateSimNumberProvider) {
      this.validateSerialNumberProvider = validateSerialNumberProvider;
      this.validateSimNumberProvider = validateSimNumberProvider;
   }

   /**
    * newInstance builds a view model from use cases the caller already has, without going through
    * the providers.
    */
   public static SerialNumberValidatorViewModel_Factory create(Provider<ValidateSerialNumber> validateSerialNumberProvider, Provider<ValidateSerialNumberUseCase> validateSimNumberProvider) {
      return new SerialNumberValidatorViewModel_Factory(validateSerialNumberProvider, validateSimNumberProvider);
   }

   public static SerialNumberValidatorViewModel newInstance(ValidateSerialNumber validateSerialNumber, ValidateSerialNumberUseCase validateSimNumber) {
      return new SerialNumberValidatorViewModel(validateSerialNumber, validateSimNumber);
   }

   @Override
   public SerialNumberValidatorViewModel get() {
      // Both use cases are resolved on every call, even though each validation uses only one of
      // them, chosen by isSim.
      return newInstance(this.validateSerialNumberProvider.get(), this.validateSimNumberProvider.get());
   }
}
