/*
 * Lets the user pick how a mower, identified by a serial number from the fragment arguments, is
 * connected: the Wi-Fi, cellular or radio buttons. onCreate obtains a SerialNumberViewModel and
 * subscribes to its LiveData. These subscriptions toggle the cellular and radio buttons, the
 * warranty views and the progress indicator, and trigger navigation. onViewCreated wires the
 * buttons and starts the loads. The cellular path leaves the screen and returns: the QR scan is
 * started with request code 1000 and result key SCAN_RESULT_KEY, and onActivityResult hands the
 * scanned code to the view model. Views are reached through a per-view cache that onDestroyView
 * empties.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.core.view.OpacityButton;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KDeclarationContainer;

import java.util.Arrays;
import java.util.HashMap;

public final class ChooseConnectionModeFragment extends BaseFragment {
   public static final ChooseConnectionModeFragment.Companion Companion = new ChooseConnectionModeFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Assigned at the end of onCreate. Its getter throws UninitializedPropertyAccessException if
    * onCreate has not yet run.
    */
   public SerialNumberViewModel chooseConnectionModeViewModel;
   /**
    * Never assigned in this class, so getNavigator throws until something outside sets it.
    */
   public Navigator navigator;
   /**
    * Set in onCreate from the SERIAL_NUMBER_PARAM argument, falling back to an empty string, so it
    * is never null once onCreate has run.
    */
   public String serialNumber;
   /**
    * Maps view ids to views found under getView(). It must be emptied when the view is destroyed,
    * because the cached views belong to that hierarchy.
    */
   private HashMap _$_findViewCache;

   /**
    * Static bridges that the anonymous listeners and observers below use to reach the private
    * helpers.
    */
   public static final String access$formatAccessoryWarning(ChooseConnectionModeFragment fragment, int accessoryNameRes) {
      return fragment.formatAccessoryWarning(accessoryNameRes);
   }

   public static final void access$updateWarrantyVisibility(ChooseConnectionModeFragment fragment, boolean withWarranty) {
      fragment.updateWarrantyVisibility(withWarranty);
   }

   public final SerialNumberViewModel getChooseConnectionModeViewModel() {
      SerialNumberViewModel viewModel = this.chooseConnectionModeViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("chooseConnectionModeViewModel");
      }

      return viewModel;
   }

   /**
    * Fills the warning text's placeholder with the localized name from the given string resource.
    * The cellular button passes accessories_cellular_name and the radio button passes
    * accessories_radio_link_name.
    */
   private final String formatAccessoryWarning(int accessoryNameRes) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String format = this.getString(R.string.serial_number_connection_selection_accessory_warning);
      Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.seria\u2026ection_accessory_warning)");
      String accessoryName = this.getString(accessoryNameRes);
      // The one-element copy is just the varargs array, so the format string must consume exactly
      // one argument.
      String warning = String.format(format, Arrays.copyOf(new Object[]{accessoryName}, 1));
      Intrinsics.checkExpressionValueIsNotNull(warning, "java.lang.String.format(format, *args)");
      return warning;
   }

   /**
    * Shows both warranty views when withWarranty is true and sets them to GONE (8) when false. The
    * two conditionals are written in opposite order but agree: false yields 8 for both, true
    * yields 0 for both.
    */
   private final void updateWarrantyVisibility(boolean withWarranty) {
      AppCompatTextView warrantyTitle = (AppCompatTextView)this._$_findCachedViewById(ViewIds.warranty_title);
      // Throws if the lookup returned null, which is what the cache returns whenever getView() is
      // null.
      Intrinsics.checkExpressionValueIsNotNull(warrantyTitle, "warranty_title");
      warrantyTitle.setVisibility(withWarranty ? 0 : 8);
      OpacityButton warrantyButton = (OpacityButton)this._$_findCachedViewById(ViewIds.choose_connection_mode_warranty);
      Intrinsics.checkExpressionValueIsNotNull(warrantyButton, "choose_connection_mode_warranty");
      warrantyButton.setVisibility(!withWarranty ? 8 : 0);
   }

   /**
    * While the fragment has no view, for example after onDestroyView, returns null without
    * caching. Otherwise caches the lookup result; a cached null is looked up again on the next
    * call.
    */
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cachedView;
      if(cachedView == null) {
         View rootView = this.getView();
         if(rootView == null) {
            view = null;
         } else {
            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
         }
      }

      return view;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Throws instead of returning null, so a listener that runs before navigator is set fails at
    * this call.
    */
   public final Navigator getNavigator() {
      Navigator navigator = this.navigator;
      if(navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
      }

      return navigator;
   }

   /**
    * Throws only before onCreate has run; afterwards the value is at worst an empty string.
    */
   public final String getSerialNumber() {
      String serialNumber = this.serialNumber;
      if(serialNumber == null) {
         Intrinsics.throwUninitializedPropertyAccessException("serialNumber");
      }

      return serialNumber;
   }

   @Override
   public int layoutId() {
      return R.layout.fragment_choose_connection_mode;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Handles only a RESULT_OK (-1) answer to the scan launched with request code 1000.
      // Cancelled scans and other request codes are ignored.
      if(resultCode == -1 && requestCode == 1000) {
         SerialNumberViewModel viewModel = this.chooseConnectionModeViewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooseConnectionModeViewModel");
         }

         String scanResult;
         // A missing Intent or a missing SCAN_RESULT_KEY extra becomes an empty code, and
         // registerCellular is still called with "" as the scanned value.
         if(data == null || (scanResult = data.getStringExtra("SCAN_RESULT_KEY")) == null) {
            scanResult = "";
         }

         String serialNumber = this.serialNumber;
         if(serialNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serialNumber");
         }

         // The scanned code comes first and the mower serial number second.
         viewModel.registerCellular(scanResult, serialNumber);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection into this fragment happens before the view model factory is fetched below.
      this.getAppComponent().inject(this);
      // requireArguments throws when no arguments were set; newInstance always sets them. If only
      // the key is absent, the serial number becomes "".
      Bundle arguments = this.requireArguments();
      String argument = arguments.getString("SERIAL_NUMBER_PARAM");
      String serialNumber = argument;
      if(argument == null) {
         serialNumber = "";
      }

      this.serialNumber = serialNumber;
      ViewModelProvider.Factory factory = this.getViewModelFactory();
      // The provider is scoped to this fragment, so it hands back the same SerialNumberViewModel
      // while the fragment's ViewModelStore lives, for example across a rotation.
      ViewModel model = new ViewModelProvider(this, factory).get(SerialNumberViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, factory)[T::class.java]");
      SerialNumberViewModel viewModel = (SerialNumberViewModel)model;
      // Each observer is bound to this fragment's lifecycle. Here only true shows the cellular
      // button; false or null sets it to GONE.
      LiveDataExtKt.observe(this, viewModel.getCellularSupported(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean supported) {
            OpacityButton findButton = (OpacityButton)ChooseConnectionModeFragment.this._$_findCachedViewById(ViewIds.choose_connection_mode_find);
            Intrinsics.checkExpressionValueIsNotNull(findButton, "choose_connection_mode_find");
            findButton.setVisibility(Intrinsics.areEqual(supported, Boolean.valueOf(true))?0:8);
            return Unit.INSTANCE;
         }
      });
      // Same rule for the radio button: only true makes it visible.
      LiveDataExtKt.observe(this, viewModel.getRadioLinkSupported(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean supported) {
            OpacityButton radioButton = (OpacityButton)ChooseConnectionModeFragment.this._$_findCachedViewById(ViewIds.choose_connection_mode_radio);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "choose_connection_mode_radio");
            radioButton.setVisibility(Intrinsics.areEqual(supported, Boolean.valueOf(true))?0:8);
            return Unit.INSTANCE;
         }
      });
      // The emitted value is ignored: any emission, true or false, hides both warranty views.
      LiveDataExtKt.observe(this, viewModel.getTester(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean tester) {
            ChooseConnectionModeFragment.access$updateWarrantyVisibility(ChooseConnectionModeFragment.this, false);
            return Unit.INSTANCE;
         }
      });
      // Only true shows progress; false or null hides it.
      LiveDataExtKt.observe(this, viewModel.getLoading(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean loading) {
            if(Intrinsics.areEqual(loading, Boolean.valueOf(true))) {
               ChooseConnectionModeFragment.this.showProgress();
            } else {
               ChooseConnectionModeFragment.this.hideProgress();
            }

            return Unit.INSTANCE;
         }
      });
      // Only true navigates, opening the firmware pre-tutorial for this serial number; false or
      // null does nothing.
      LiveDataExtKt.observe(this, viewModel.getRadioLinkRegistered(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean registered) {
            if(Intrinsics.areEqual(registered, Boolean.valueOf(true))) {
               Navigator navigator = ChooseConnectionModeFragment.this.getNavigator();
               Context context = ChooseConnectionModeFragment.this.requireContext();
               Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
               navigator.showFirmwarePreTutorial(context, ChooseConnectionModeFragment.this.getSerialNumber());
            }

            return Unit.INSTANCE;
         }
      });
      // Only true opens the Wi-Fi screen through the navigator, which needs the host activity
      // rather than a plain context.
      LiveDataExtKt.observe(this, viewModel.getShowPairingTutorial(), new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean show) {
            if(Intrinsics.areEqual(show, Boolean.valueOf(true))) {
               Navigator navigator = ChooseConnectionModeFragment.this.getNavigator();
               FragmentActivity activity = ChooseConnectionModeFragment.this.requireActivity();
               Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
               navigator.showWiFi(activity, ChooseConnectionModeFragment.this.getSerialNumber());
            }

            return Unit.INSTANCE;
         }
      });
      // Reference to showFailure carrying the Kotlin reflection metadata of the original function reference.
      final class ShowFailureReference extends FunctionReference implements Function1 {
         ShowFailureReference(ChooseConnectionModeFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final String getName() {
            return "showFailure";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ChooseConnectionModeFragment.class);
         }

         @Override
         public final String getSignature() {
            return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
         }

         @Override
         public Unit invoke(Object failure) {
            ((ChooseConnectionModeFragment)this.receiver).showFailure((AppError) failure);
            return Unit.INSTANCE;
         }
      }
      // Failures from the view model are routed to showFailure through the reference declared
      // above.
      LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new ShowFailureReference(this));
      // onViewCreated, the click handlers and onActivityResult read this field. onCreate runs
      // before them in the fragment lifecycle.
      this.chooseConnectionModeViewModel = viewModel;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views of the destroyed hierarchy, so the next onViewCreated finds the new
      // ones instead of stale views.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ((OpacityButton)this._$_findCachedViewById(ViewIds.choose_connection_mode_wifi)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            SerialNumberViewModel viewModel = ChooseConnectionModeFragment.this.getChooseConnectionModeViewModel();
            String serialNumber = ChooseConnectionModeFragment.this.getSerialNumber();
            FragmentActivity activity = ChooseConnectionModeFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            viewModel.navigateToPairingTutorial(ChooseConnectionModeFragment.this.getNavigator(), activity, serialNumber);
         }
      });
      ((OpacityButton)this._$_findCachedViewById(ViewIds.choose_connection_mode_find)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            ChooseConnectionModeFragment fragment = ChooseConnectionModeFragment.this;
            fragment.askUser(ChooseConnectionModeFragment.access$formatAccessoryWarning(fragment, R.string.accessories_cellular_name), R.string.common_ok, R.string.common_cancel, new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  ChooseConnectionModeFragment.this.getNavigator().startQrCodeScanForResult(ChooseConnectionModeFragment.this, false, R.string.accessories_cellular_name, R.string.accessories_cellular_name, R.string.serial_number_qr_info_title, R.string.serial_number_qr_info_sim_text, R.string.serial_number_serial_number_info_title, R.string.serial_number_serial_number_info_sim_text, true, 1000, "SCAN_RESULT_KEY");
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ((OpacityButton)this._$_findCachedViewById(ViewIds.choose_connection_mode_radio)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            ChooseConnectionModeFragment fragment = ChooseConnectionModeFragment.this;
            fragment.askUser(ChooseConnectionModeFragment.access$formatAccessoryWarning(fragment, R.string.accessories_radio_link_name), R.string.common_ok, R.string.common_cancel, new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  ChooseConnectionModeFragment.this.getChooseConnectionModeViewModel().registerRadioLink(ChooseConnectionModeFragment.this.getSerialNumber());
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ((OpacityButton)this._$_findCachedViewById(ViewIds.choose_connection_mode_warranty)).setOnClickListener(WarrantyClickListener.INSTANCE);
      // The loads start only after every listener is attached; the inline null checks repeat what
      // the getters do.
      SerialNumberViewModel viewModel = this.chooseConnectionModeViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("chooseConnectionModeViewModel");
      }

      String serialNumber = this.serialNumber;
      if(serialNumber == null) {
         Intrinsics.throwUninitializedPropertyAccessException("serialNumber");
      }

      // Loads the pairing methods for this serial number, then the tester status. Both run again
      // each time the view is recreated.
      viewModel.loadSupportedPairingMethods(serialNumber);
      viewModel = this.chooseConnectionModeViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("chooseConnectionModeViewModel");
      }

      viewModel.loadTesterStatus();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the serial number under the argument key that onCreate reads back; a null
       * serialNumber throws here.
       */
      public final ChooseConnectionModeFragment newInstance(String serialNumber) {
         Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
         ChooseConnectionModeFragment fragment = new ChooseConnectionModeFragment();
         Bundle arguments = new Bundle();
         arguments.putString("SERIAL_NUMBER_PARAM", serialNumber);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
