/*
 * Collects support-form prefill data for a signed-in user through a chain of asynchronous use-case
 * callbacks, then publishes it once in state as an AutoCompleteInfo. loadSupportInfo checks the
 * app mode first. Outside demo mode it starts a mutable map, then addSupportDetails adds user
 * fields, addSerialNumber adds the mower serial and addFirmwareVersion the firmware. Each step
 * calls the next from inside its callback. Each non-throwing path ends in postResult. The same map
 * instance is passed down the chain, so it must stay mutable past the mode check.
 */
package com.dorviria.landroid.features.support;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;

import app.constants.UseCase;
import app.weed.GetAppModeUseCase;
import app.weed.WeedFactory;
import app.result.AppError;
import app.mower.client.domain.country.model.Country;
import app.domain.mower.GetCurrentMower;
import app.mower.firmware.GetMowerFirmware;
import domain.mower.status.DeviceInfo;
import domain.mower.status.MowerInfo;
import app.domain.user.GetCurrentUser;
import app.user.profile.UserProfile;

import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.features.support.autocomplete.AutoCompleteInfo;

import it.positec.landroid.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class SupportViewModel extends BaseViewModel {
   private final GetAppModeUseCase appMode;
   private final GetCurrentUser currentUser;
   private final GetCurrentMower currentMower;
   private final GetMowerFirmware mowerFirmware;
   /**
    * Holds the last posted AutoCompleteInfo and stays unset until the chain reaches postResult, so
    * observers get nothing while loading runs.
    */
   private final MutableLiveData<AutoCompleteInfo> state;

   public SupportViewModel(
      @NotNull GetAppModeUseCase getAppMode,
      @NotNull GetCurrentUser getCurrentUser,
      @NotNull GetCurrentMower getCurrentMower,
      @NotNull GetMowerFirmware getMowerFirmware
   ) {
      Intrinsics.checkParameterIsNotNull(getAppMode, "getAppMode");
      Intrinsics.checkParameterIsNotNull(getCurrentUser, "getCurrentUser");
      Intrinsics.checkParameterIsNotNull(getCurrentMower, "getCurrentMower");
      Intrinsics.checkParameterIsNotNull(getMowerFirmware, "getMowerFirmware");
      this.appMode = getAppMode;
      this.currentUser = getCurrentUser;
      this.currentMower = getCurrentMower;
      this.mowerFirmware = getMowerFirmware;
      new MutableLiveData<>();
      this.state = new MutableLiveData<>();
   }

   /**
    * Keeps a non-empty caller URL as given; only null or empty falls back by country, so a null
    * url with a country of code 840 takes the fixed help address, while a null country or any
    * other code takes the support_url string resource.
    */
   private final String resolveUrl(Context context, @Nullable String url, @Nullable Country currentCountry) {
      if (url == null || url.length() == 0) {
         // 840 is the numeric country code of the United States
         if (currentCountry != null && 840 == currentCountry.getCode()) {
            url = "https://www.mower-support.example/help";
         } else {
            String string = context.getString(R.string.support_url);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.support_url)");
            url = string;
         }
      }

      return url;
   }

   /**
    * The loading flag goes false before state changes, and the authenticated argument becomes
    * showForm: true for paths that passed the demo check, false for the demo and mode-failure
    * paths.
    */
   private final void postResult(Map<String, String> data, boolean authenticated) {
      this.getLoading().setValue(false);
      this.state.setValue(new AutoCompleteInfo(data, authenticated));
   }

   /**
    * Asks for the current mower; on success the serial is added under serial_number and the
    * firmware lookup runs next and does the posting, while on failure the map is posted as it
    * stands, without serial or firmware keys.
    */
   private final void addSerialNumber(Map<String, String> params) {
      this.currentMower.execute(new UseCase.Marker(), new Function1<Result<? extends AppError, ? extends DeviceInfo>, Unit>() {
         public final void handleResult(@NotNull Result<? extends AppError, ? extends DeviceInfo> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Result.Success) {
               DeviceInfo info = (DeviceInfo)((Result.Success)it).getValue();
               Map<String, String> serialNumberMap = MapsKt.mapOf(TuplesKt.to("serial_number", info.getSerialNumber()));
               params.putAll(serialNumberMap);
               addFirmwareVersion(info.getSerialNumber(), params);
            } else {
               // Result is handled as having only Success and Failure; any other subtype throws
               // NoWhenBranchMatchedException and nothing is posted.
               if (!(it instanceof Result.Failure)) {
                  throw new NoWhenBranchMatchedException();
               }

               AppError error = (AppError)((Result.Failure)it).getError();
               postResult(params, true);
            }
         }

         @Override
         public Unit invoke(Result<? extends AppError, ? extends DeviceInfo> o) {
            this.handleResult(o);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Looks up firmware by the serial just read and posts in both outcomes; on success the float
    * goes through String.valueOf, so 3.5 is stored as "3.5", and on failure firmware_version is
    * left out.
    */
   private final void addFirmwareVersion(String serialNumber, Map<String, String> params) {
      this.mowerFirmware
         .execute(
            new GetMowerFirmware.SerialNumberRequest(serialNumber),
            new Function1<Result<? extends AppError, ? extends Float>, Unit>() {
               public final void handleResult(@NotNull Result<? extends AppError, ? extends Float> it) {
                  Intrinsics.checkParameterIsNotNull(it, "it");
                  if (it instanceof Result.Success) {
                     Map<String, String> firmwareMap = MapsKt.mapOf(
                        TuplesKt.to("firmware_version", String.valueOf(((Number)((Result.Success)it).getValue()).floatValue()))
                     );
                     params.putAll(firmwareMap);
                  } else {
                     if (!(it instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                     }

                     AppError error = (AppError)((Result.Failure)it).getError();
                  }

                  postResult(params, true);
               }

               @Override
               public Unit invoke(Result<? extends AppError, ? extends Float> o) {
                  this.handleResult(o);
                  return Unit.INSTANCE;
               }
            }
         );
   }

   /**
    * Adds url, country_iso3, firstname, lastname and email from the user profile; a missing
    * country gives an empty country_iso3 and a missing surname an empty lastname. Whether the
    * profile loads or not, control moves on to addSerialNumber, so on failure params lacks even a
    * url key, since the map started by loadSupportInfo holds only app version and OS.
    */
   private final void addSupportDetails(Context context, Map<String, String> params, @Nullable String baseUrl) {
      this.currentUser.execute(new UseCase.Marker(), new Function1<Result<? extends AppError, ? extends UserProfile>, Unit>() {
         public final void handleResult(@NotNull Result<? extends AppError, ? extends UserProfile> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (it instanceof Result.Success) {
               UserProfile user = (UserProfile)((Result.Success)it).getValue();
               Country country = user.getCountry();
               String iso3Code = country != null ? country.getIso3() : null;
               Map<String, String> userMap = MapsKt.mapOf(
                  new Pair[]{
                     TuplesKt.to("url", resolveUrl(context, baseUrl, country)),
                     TuplesKt.to("country_iso3", iso3Code != null ? iso3Code : "")
                  }
               );
               Map<String, String> secureMap = MapsKt.mapOf(
                  new Pair[]{
                     TuplesKt.to("firstname", user.getName()),
                     TuplesKt.to("lastname", user.getSurname() != null ? user.getSurname() : ""),
                     TuplesKt.to("email", user.getEmail())
                  }
               );
               params.putAll(userMap);
               params.putAll(secureMap);
            } else {
               if (!(it instanceof Result.Failure)) {
                  throw new NoWhenBranchMatchedException();
               }

               AppError error = (AppError)((Result.Failure)it).getError();
            }

            addSerialNumber(params);
         }

         @Override
         public Unit invoke(Result<? extends AppError, ? extends UserProfile> o) {
            this.handleResult(o);
            return Unit.INSTANCE;
         }
      });
   }

   @NotNull
   public final MutableLiveData<AutoCompleteInfo> getState() {
      return this.state;
   }

   /**
    * The loading flag is set to authenticated, so a signed-out call leaves it false and never
    * posts a result. The single-entry params map with the resource URL serves only the demo and
    * mode-failure paths, which post it with showForm false.
    */
   public final void loadSupportInfo(@NotNull Context context, boolean authenticated, @Nullable String baseUrl) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.getLoading().setValue(authenticated);
      Map<String, String> params = MapsKt.mapOf(TuplesKt.to("url", context.getString(R.string.support_url)));
      if (authenticated) {
         this.appMode.execute(new UseCase.Marker(), new Function1<Result<? extends AppError, ? extends WeedFactory.Mode>, Unit>() {
            public final void handleResult(@NotNull Result<? extends AppError, ? extends WeedFactory.Mode> it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               if (it instanceof Result.Success) {
                  // Any mode other than DEMO continues with a fresh mutable map, and the return
                  // skips the postResult below, because the chain posts later.
                  if (((WeedFactory.Mode)((Result.Success)it).getValue()) != WeedFactory.Mode.DEMO) {
                     Map<String, String> mobileMap = MapsKt.mutableMapOf(
                        TuplesKt.to("mobile_app_version", "2.0.2"),
                        TuplesKt.to("mobile_os", "android")
                     );
                     addSupportDetails(context, mobileMap, baseUrl);
                     return;
                  }
               } else {
                  if (!(it instanceof Result.Failure)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  AppError error = (AppError)((Result.Failure)it).getError();
               }

               postResult(params, false);
            }

            @Override
            public Unit invoke(Result<? extends AppError, ? extends WeedFactory.Mode> o) {
               this.handleResult(o);
               return Unit.INSTANCE;
            }
         });
      }
   }
}
