/*
 * Holds the units screen's state. unitSystem carries the current selection, unitsSaved signals a
 * successful save, and the inherited loading flag tracks running work. refresh fetches the current
 * user's profile and maps its preferred system onto unitSystem. The select methods only change the
 * LiveData. saveUnitSystem maps the selection to the profile enum and runs the save use case. Each
 * callback clears loading and sends failures to handleFailure. A failed save re-fetches the
 * profile so the switch returns to the stored system.
 */
package com.dorviria.landroid.features.units;

import androidx.lifecycle.MutableLiveData;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.constants.UseCase;
import app.result.AppError;
import app.domain.user.GetCurrentUser;
import app.domain.user.SetUnitUseCase;
import app.user.profile.UserProfile;

public final class UnitsViewModel extends BaseViewModel {
   private final GetCurrentUser getCurrentUser;
   private final SetUnitUseCase setUserPreferredUnitSystem;
   /**
    * Starts with no value. Observers receive nothing, and saveUnitSystem is a no-op, until a fetch
    * or a selection sets it.
    */
   private final MutableLiveData<UnitSystem> unitSystem;
   private final MutableLiveData<Boolean> unitsSaved;

   public final MutableLiveData<UnitSystem> getUnitSystem() {
      return this.unitSystem;
   }

   public final MutableLiveData<Boolean> getUnitsSaved() {
      return this.unitsSaved;
   }

   public final void selectImperial() {
      this.unitSystem.setValue(UnitSystem.IMPERIAL);
   }

   public final void selectMetric() {
      this.unitSystem.setValue(UnitSystem.METRIC);
   }

   public final void saveUnitSystem() {
      UnitSystem metricUnit = this.unitSystem.getValue();
      if (metricUnit != null) {
         // Loading turns on before execute so progress shows while the save runs.
         // SaveUnitSystemObserver turns it off again.
         this.getLoading().setValue(Boolean.TRUE);
         app.user.profile.UnitSystem preferredUnitSystem;
         // Each local constant maps one-to-one onto the profile enum, so the default branch is not
         // reached with UnitSystem's two constants.
         switch (metricUnit) {
            case METRIC:
               preferredUnitSystem = app.user.profile.UnitSystem.METRIC;
               break;
            case IMPERIAL:
               preferredUnitSystem = app.user.profile.UnitSystem.IMPERIAL;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         this.setUserPreferredUnitSystem.execute(new SetUnitUseCase.UnitParams(preferredUnitSystem), new SaveUnitSystemObserver());
      }
   }

   public final void refresh() {
      // refresh raises loading itself, whereas onUnitsSaved calls fetchUnitSystem directly and
      // leaves loading untouched.
      this.getLoading().setValue(Boolean.TRUE);
      fetchUnitSystem();
   }

   private final void fetchUnitSystem() {
      this.getCurrentUser.execute(new UseCase.None(), new FetchUnitSystemObserver());
   }

   public UnitsViewModel(GetCurrentUser getCurrentUser, SetUnitUseCase setUserPreferredUnitSystem) {
      super();
      Intrinsics.checkParameterIsNotNull(getCurrentUser, "getCurrentUser");
      Intrinsics.checkParameterIsNotNull(setUserPreferredUnitSystem, "setUserPreferredUnitSystem");
      this.getCurrentUser = getCurrentUser;
      this.setUserPreferredUnitSystem = setUserPreferredUnitSystem;
      this.unitSystem = new MutableLiveData<>();
      this.unitsSaved = new MutableLiveData<>();
   }

   /**
    * Called from the inner observers. It forwards the error to the inherited handleFailure.
    */
   public static final void showError(UnitsViewModel viewModel, AppError error) {
      viewModel.handleFailure(error);
   }

   /**
    * It only starts a fetch and does not raise loading. The failure branch of
    * SaveUnitSystemObserver calls it.
    */
   public static final void onUnitsSaved(UnitsViewModel viewModel) {
      viewModel.fetchUnitSystem();
   }

   private final class FetchUnitSystemObserver extends Lambda implements Function1 {
      FetchUnitSystemObserver() {
         super(1);
      }

      public final void onResult(Result<? extends AppError, UserProfile> it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         // A Result that is neither Success nor Failure skips both branches and only clears
         // loading.
         if (it instanceof Result.Success) {
            MutableLiveData<UnitSystem> data = UnitsViewModel.this.getUnitSystem();
            app.user.profile.UnitSystem preferredUnitSystem = ((UserProfile)((Result.Success)it).getValue()).getPreferredUnitSystem();
            UnitSystem selected;
            switch (preferredUnitSystem) {
               case METRIC:
                  selected = UnitSystem.METRIC;
                  break;
               case IMPERIAL:
                  selected = UnitSystem.IMPERIAL;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            // setValue notifies observers even when the value equals the current one, so the
            // fragment re-runs its switch animation.
            data.setValue(selected);
         } else if (it instanceof Result.Failure) {
            showError(UnitsViewModel.this, (AppError)((Result.Failure)it).getError());
         }

         UnitsViewModel.this.getLoading().setValue(Boolean.FALSE);
      }

      @Override
      public Object invoke(Object p1) {
         onResult((Result)p1);
         return Unit.INSTANCE;
      }
   }

   private final class SaveUnitSystemObserver extends Lambda implements Function1 {
      SaveUnitSystemObserver() {
         super(1);
      }

      public final void onResult(Result<? extends AppError, Unit> it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         if (it instanceof Result.Success) {
            // TRUE makes the fragment navigate to the main screen. Nothing in this class sets it
            // back to false.
            UnitsViewModel.this.getUnitsSaved().setValue(Boolean.TRUE);
         } else if (it instanceof Result.Failure) {
            showError(UnitsViewModel.this, (AppError)((Result.Failure)it).getError());
            // reload the stored unit system after a failed save
            onUnitsSaved(UnitsViewModel.this);
         }

         // This runs on success and failure alike. After a failed save, the re-fetch started above
         // clears loading again when its own result arrives.
         UnitsViewModel.this.getLoading().setValue(Boolean.FALSE);
      }

      @Override
      public Object invoke(Object p1) {
         onResult((Result)p1);
         return Unit.INSTANCE;
      }
   }
}
