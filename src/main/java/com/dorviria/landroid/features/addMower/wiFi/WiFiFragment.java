/*
 * Collects the Wi-Fi SSID and password used to pair the device whose serial number is passed in
 * the fragment arguments. onCreate gets a WiFiConnectionViewModel and observes its LiveData
 * values. Wi-Fi info fills the SSID field, the loading flag disables or enables the inputs, and
 * the connection-issue and SSID-valid flags open or dismiss dialogs. Failures are routed to
 * handleFailure. onResume asks for fine location permission and, once it is granted, calls connect
 * on the view model. The Next button only submits the password; when the view model reports it as
 * submitted, proceedToNext either navigates to pairing or calls connect again.
 */
package com.dorviria.landroid.features.addMower.wiFi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;
import app.result.AppError;
import app.network.ConnectionState;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.EditTextExtensions;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.common.permissions.PermissionDialogManager;
import com.dorviria.landroid.common.permissions.PermissionDialogSpec;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;
import java.util.List;

/**
 *
 * WiFiFragment to enter wifi credentials
 *
 */
public final class WiFiFragment extends BaseFragment {

    /**
     * Builds instances with the serial number in their arguments; proceedToNext reads it back
     * under the same key.
     */
    public static final WiFiFragmentFactory FACTORY = new WiFiFragmentFactory(null);

    /**
     * Public so WiFiFragmentInjector can assign it; proceedToNext is the only reader.
     */
    public Navigator navigator;

    /**
     * Holds the last band or no-connection dialog opened by the observers, not a progress
     * indicator; handleFailure and the observers dismiss it through this field.
     */
    private MaterialDialog progressDialog;

    /**
     * Assigned only on the last line of onCreate; read it through getWiFiViewModel to get a clear
     * error before that.
     */
    public WiFiConnectionViewModel wiFiViewModel;

    /**
     * Inputs are re-enabled and any open dialog is closed before the error shows. An empty
     * password gets its own message, and every other failure goes to the base class's showError.
     */
    private final void handleFailure(AppError failure) {
        hideProgress();
        MaterialDialog appDialog = progressDialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        if (failure instanceof AppError.ErrorStatus.EmptyPassword) {
            createDialogFromResource(R.string.error_empty_wi_fi_password);
        } else {
            super.showError(failure);
        }
    }

    /**
     * Runs only when the password-submitted flag becomes true. The SSID currently in the text
     * field, which may have been typed by the user, decides the branch: a valid SSID navigates to
     * pairing, and an invalid one asks the view model to connect again.
     */
    private final void proceedToNext() {
        WiFiConnectionViewModel wiFiConnectionViewModel = this.wiFiViewModel;

        EditText wifi_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_edit_text, "wifi_edit_text");
        if (wiFiConnectionViewModel.isSsidValid(String.valueOf(wifi_edit_text.getText()))) {
            Navigator navigator = this.navigator;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            EditText wifi_edit_text2 = (AppCompatEditText)findCachedView(ViewIds.wifi_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(wifi_edit_text2, "wifi_edit_text");
            String ssid = String.valueOf(wifi_edit_text2.getText());

            WiFiConnectionViewModel viewModel = this.wiFiViewModel;
            // The BSSID comes from the latest Wi-Fi info, not the text field, so it is null when
            // no info has arrived and is passed on as null.
            ConnectionState wifiInfo = (ConnectionState) viewModel.getWifiInfo().getValue();
            String bssid = null;

            if (wifiInfo != null) {
                bssid = wifiInfo.getBssid();
            }

            EditText wifi_password_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text, "wifi_password_edit_text");
            String password = String.valueOf(wifi_password_edit_text.getText());

            Bundle arguments = requireArguments();
            // Written by WiFiFragmentFactory.newInstance; if it is missing, throwNpe raises a
            // NullPointerException before navigation.
            String string = arguments.getString("SERIAL_NUMBER_PARAM");
            if (string == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(string, "requireArguments().getSt\u2026ng(SERIAL_NUMBER_PARAM)!!");
            navigator.showWiFiPairing(activity, ssid, bssid, password, string);
        } else {
            WiFiConnectionViewModel viewModel = this.wiFiViewModel;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            // Reconnecting refreshes the Wi-Fi info, whose observer rewrites the SSID field.
            viewModel.connect(activity);
        }
    }

    /**
     * Only hands the password text to the view model; navigation waits for its password-submitted
     * flag.
     */
    private final void updatePassword() {
        WiFiConnectionViewModel wiFiConnectionViewModel = this.wiFiViewModel;
        EditText wifi_password_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text, "wifi_password_edit_text");
        wiFiConnectionViewModel.submitPassword(String.valueOf(wifi_password_edit_text.getText()));
    }

    /**
     * Disables the Next button, the visibility toggle and both text fields so the credentials
     * can't change while work is running; hideProgress re-enables the same four views.
     */
    @Override
    public void showProgress() {
        super.showProgress();
        MaterialButton wi_fi_next_button = (MaterialButton)findCachedView(ViewIds.wi_fi_next_button);
        Intrinsics.checkExpressionValueIsNotNull(wi_fi_next_button, "wi_fi_next_button");
        wi_fi_next_button.setEnabled(false);
        AppCompatImageView password_visibility_toggler = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
        Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler, "password_visibility_toggler");
        password_visibility_toggler.setEnabled(false);
        AppCompatEditText wifi_password_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text, "wifi_password_edit_text");
        wifi_password_edit_text.setEnabled(false);
        AppCompatEditText wifi_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_edit_text, "wifi_edit_text");
        wifi_edit_text.setEnabled(false);
    }

    private HashMap viewCache;

    /**
     * Returns null without caching anything when the fragment has no view yet or any more. Cached
     * views belong to one view hierarchy, which is why onDestroyView empties the map.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View)hashMap.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(i);
            hashMap.put(i, view);
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * field; the permission handlers in onResume use it.
     */
    public final WiFiConnectionViewModel getWiFiViewModel() {
        WiFiConnectionViewModel wiFiConnectionViewModel = this.wiFiViewModel;
        if (wiFiConnectionViewModel != null) {
            return wiFiConnectionViewModel;
        }

        Intrinsics.throwUninitializedPropertyAccessException("wiFiViewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getAppComponent().inject(this);

        ViewModelProvider.Factory factory = getViewModelFactory();
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment is retained, including across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(WiFiConnectionViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        WiFiConnectionViewModel connectionViewModel = (WiFiConnectionViewModel) viewModel;

        // Each Wi-Fi info update ends any progress state and copies its SSID into the SSID field;
        // a null state or a null SSID clears the field to empty text.
        LiveDataExtKt.observe(this, connectionViewModel.getWifiInfo(), new Function1<ConnectionState, Unit>() {
            public final void applyWifiText(ConnectionState connectionState) {
                WiFiFragment.this.hideProgress();
                EditText text = (AppCompatEditText)WiFiFragment.this.findCachedView(ViewIds.wifi_edit_text);
                String ssid;
                if (connectionState == null || (ssid = connectionState.getSsid()) == null) {
                    ssid = "";
                }
                text.setText(ssid);
            }

            @Override
            public Unit invoke(ConnectionState connectionState) {
                applyWifiText(connectionState);
                return Unit.INSTANCE;
            }
        });

        // Only an exact TRUE shows progress; false or null both hide it.
        LiveDataExtKt.observe(this, connectionViewModel.getLoading(), new Function1<Boolean, Unit>() {

            public final void applyConnectionState(Boolean bool) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    WiFiFragment.this.showProgress();
                } else {
                    WiFiFragment.this.hideProgress();
                }
            }

            @Override
            public Unit invoke(Boolean bool) {
                applyConnectionState(bool);
                return Unit.INSTANCE;
            }
        });

        // TRUE opens a confirm dialog pointing to the Wi-Fi settings and keeps it in
        // progressDialog, so a later non-true value dismisses it.
        LiveDataExtKt.observe(this, connectionViewModel.getConnectionIssue(), new Function1<Boolean, Unit>() {

            public final void applyWifiBandState(Boolean bool) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    WiFiFragment mowerWifiSetupFragment = WiFiFragment.this;

                    mowerWifiSetupFragment.progressDialog = mowerWifiSetupFragment.showConfirmDialog(
                            R.string.common_invalid_wifi_band, R.string.common_go_to_settings, R.string.common_cancel,
                            new Function0<Unit>() {
                                private final void openWifiSettings() {
                                    // Opens the system Wi-Fi settings screen through the standard
                                    // settings action.
                                    requireActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                                }

                                @Override
                                public Unit invoke() {
                                    openWifiSettings();
                                    return Unit.INSTANCE;
                                }
                            });
                } else {
                    MaterialDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public Unit invoke(Boolean bool) {
                applyWifiBandState(bool);
                return Unit.INSTANCE;
            }
        });

        // TRUE closes whichever dialog is stored and showing, then relabels the button as Next.
        // Any other value opens the no-connection error and stores it so the next TRUE can dismiss
        // it.
        LiveDataExtKt.observe(this, connectionViewModel.getSsidValid(), new Function1<Boolean, Unit>() {

            public final void applyWifiConnectionState(Boolean bool) {
                if (Boolean.valueOf(Intrinsics.areEqual(bool, Boolean.TRUE)).booleanValue()) {
                    MaterialDialog dialog = progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        MaterialDialog shownDialog = progressDialog;
                        if (shownDialog != null) shownDialog.dismiss();
                    }
                    ((MaterialButton) findCachedView(ViewIds.wi_fi_next_button)).setText(R.string.common_next);
                } else {
                    progressDialog =
                            createDialogFromResource(R.string.error_no_wi_fi_connection);
                }
            }

            @Override
            public Unit invoke(Boolean bool) {
                applyWifiConnectionState(bool);
                return Unit.INSTANCE;
            }
        });

        // Only TRUE moves on; false or null leaves the screen as it is.
        LiveDataExtKt.observe(this, connectionViewModel.getPasswordSubmitted(), new Function1<Boolean, Unit>() {
            public final void onNavigate(Boolean bool) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    proceedToNext();
                }
            }

            @Override
            public Unit invoke(Boolean bool) {
                onNavigate(bool);
                return Unit.INSTANCE;
            }
        });

        // Failures pass through FailureObserver, which forwards each one to handleFailure.
        LiveDataExtKt.observeFailure(this, connectionViewModel.getFailure(), new WiFiFragment.FailureObserver(this));

        wiFiViewModel = connectionViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops a recreated view from getting stale views of the destroyed
        // hierarchy.
        clearViewCache();
    }

    /**
     * The permission flow runs on every resume, including a return from the Wi-Fi settings screen
     * opened by the band dialog.
     */
    @Override
    public void onResume() {
        super.onResume();

        PermissionDialogManager.Builder builder = new PermissionDialogManager.Builder();
        builder.setPermissions(CollectionsKt.listOf(new PermissionDialogSpec(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"),
                R.string.location_access_location_access, R.drawable.ic_wifi_permission,
                R.string.location_access_wi_fi_text)));
        builder.setAllGrantedHandler(new Function0<Unit>() {
            private final void onPermissionGranted() {
                // Setting the issue flag to FALSE first lets its observer dismiss any open band
                // dialog before a new connect starts.
                getWiFiViewModel().getConnectionIssue().setValue(Boolean.FALSE);
                WiFiConnectionViewModel viewModel = getWiFiViewModel();
                FragmentActivity fragmentActivity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
                viewModel.connect(fragmentActivity);
            }

            @Override
            public Unit invoke() {
                onPermissionGranted();
                return Unit.INSTANCE;
            }
        });

        builder.setRationaleHandler(new Function1<List<String>, Unit>() {
            // Any call to the rationale handler closes the host activity, so setup does not go on
            // without the permission.
            public final void onPermissionsDenied(List<String> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public Unit invoke(List<String> list) {
                onPermissionsDenied(list);
                return Unit.INSTANCE;
            }
        });
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        builder.setActivity(activity);
        builder.build().start();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ImageView password_visibility_toggler = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
        Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler, "password_visibility_toggler");
        // The tag string records whether the password is masked; it starts masked, and the click
        // listener compares against these exact strings.
        password_visibility_toggler.setTag("password is hidden");
        ((AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageView password_visibility_toggler = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
                Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler, "password_visibility_toggler");
                Object tag = password_visibility_toggler.getTag();
                // The masked state switches to a visible-password input type with the open-eye
                // icon. Any other tag restores masking through the password transformation and the
                // closed-eye icon.
                if (Intrinsics.areEqual(tag, (Object) "password is hidden")) {
                    ((AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler)).setImageResource(R.drawable.ic_password_visible);
                    EditText wifi_password_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
                    Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text, "wifi_password_edit_text");
                    // 145 = text with visible password variation
                    wifi_password_edit_text.setInputType(145);
                    ImageView password_visibility_toggler2 = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
                    Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler2, "password_visibility_toggler");
                    password_visibility_toggler2.setTag("password is not hidden");
                } else {
                    ImageView password_visibility_toggler3 = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
                    Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler3, "password_visibility_toggler");
                    password_visibility_toggler3.setTag("password is hidden");
                    ((AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler)).setImageResource(R.drawable.ic_password_invisible);
                    EditText wifi_password_edit_text2 = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
                    Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text2, "wifi_password_edit_text");
                    wifi_password_edit_text2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                EditText wifi_password_edit_text3 = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
                Editable editable = ((AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text)).getText();
                // Puts the cursor at the end of the text after switching; a null text puts it at
                // 0.
                wifi_password_edit_text3.setSelection(editable != null ? editable.length() : 0);
            }
        });
        EditText wifi_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_edit_text, "wifi_edit_text");
        // Pressing Enter in the SSID field moves focus to the password field.
        EditTextExtensions.onEnter(wifi_edit_text, new Function0<Unit>() {
            private final void focusPasswordField() {
                ((AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text)).requestFocus();
                ((AppCompatEditText)findCachedView(ViewIds.wifi_edit_text)).clearFocus();
            }

            @Override
            public Unit invoke() {
                focusPasswordField();
                return Unit.INSTANCE;
            }
        });
        ((MaterialButton)findCachedView(ViewIds.wi_fi_next_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Submitting is the only action here; the password-submitted observer decides what
                // happens next.
                updatePassword();
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        MaterialButton wi_fi_next_button = (MaterialButton)findCachedView(ViewIds.wi_fi_next_button);
        Intrinsics.checkExpressionValueIsNotNull(wi_fi_next_button, "wi_fi_next_button");
        wi_fi_next_button.setEnabled(true);
        AppCompatImageView password_visibility_toggler = (AppCompatImageView)findCachedView(ViewIds.password_visibility_toggler);
        Intrinsics.checkExpressionValueIsNotNull(password_visibility_toggler, "password_visibility_toggler");
        password_visibility_toggler.setEnabled(true);
        AppCompatEditText wifi_password_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_password_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_password_edit_text, "wifi_password_edit_text");
        wifi_password_edit_text.setEnabled(true);
        AppCompatEditText wifi_edit_text = (AppCompatEditText)findCachedView(ViewIds.wifi_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(wifi_edit_text, "wifi_edit_text");
        wifi_edit_text.setEnabled(true);
    }

    public static final class WiFiFragmentFactory {
        private WiFiFragmentFactory() {
        }

        public WiFiFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null serial number fails this check, so every fragment built here carries the argument
         * that proceedToNext requires.
         */
        public final WiFiFragment newInstance(String serialNumber) {
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            WiFiFragment mowerWifiSetupFragment = new WiFiFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SERIAL_NUMBER_PARAM", serialNumber);
            mowerWifiSetupFragment.setArguments(bundle);
            return mowerWifiSetupFragment;
        }
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_wifi;
    }

    /**
     * Function-reference object bound to one fragment through the receiver passed to super. invoke
     * casts its argument to AppError and calls handleFailure, so anything else posted to the
     * failure LiveData throws a ClassCastException. getName, getOwner and getSignature only
     * describe the reference for reflection.
     */
    final class FailureObserver extends FunctionReference implements Function1 {

        @Override
        public Unit invoke(Object failure) {
            ((WiFiFragment) this.receiver).handleFailure((AppError) failure);
            return Unit.INSTANCE;
        }

        @Override
        public final String getName() {
            return "onFailure";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(WiFiFragment.class);
        }

        @Override
        public final String getSignature() {
            return "onFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
        }

        FailureObserver(WiFiFragment wiFiFragment) {
            // Arity 1 means the function takes one argument, the failure.
            super(1, wiFiFragment);
        }

    }

}
