/*
 * Saves the chosen UnitSystem in SharedPrefsCache under the key preferred_unit_of_measure and
 * reports success. run casts its argument to UnitParams and forwards it to execute.
 */
package app.domain.user;

import app.constants.UseCase;
import app.result.AppError;
import app.storage.SharedPrefsCache;
import app.user.profile.UnitSystem;

import app.result.Result;
import j.k0.d.q;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SetUnitUseCase extends UseCase {
   private final SharedPrefsCache storage;

   // untyped entry point, delegates to the typed overload
   @Override
   public Object run(Object request, Continuation continuation) {
      return execute((SetUnitUseCase.UnitParams)request, continuation);
   }

   public Object execute(SetUnitUseCase.UnitParams request, Continuation<? super Result<? extends AppError, Unit>> continuation) {
      // Stores the enum constant's name, so renaming a constant changes the stored string. Nothing
      // is caught here, so an exception from put reaches the caller instead of becoming a failure
      // Result.
      this.storage.put("preferred_unit_of_measure", request.getUnitSystem().name());
      return Result.Factory.success(Unit.INSTANCE);
   }

   public SetUnitUseCase(SharedPrefsCache storage) {
      super();
      q.c(storage, "storage");
      this.storage = storage;
   }

   public static final class UnitParams {
      private final UnitSystem unitSystem;

      public final UnitSystem getUnitSystem() {
         return this.unitSystem;
      }

      public UnitParams(UnitSystem unitSystem) {
         q.c(unitSystem, "unitSystem");
         this.unitSystem = unitSystem;
      }
   }
}
