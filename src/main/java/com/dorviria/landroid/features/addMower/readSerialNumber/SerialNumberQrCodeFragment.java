package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.common.permissions.PermissionDialogManager;
import com.dorviria.landroid.common.permissions.PermissionDialogSpec;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import it.positec.landroid.R;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Scans the QR code of a mower's serial number, or of the SIM card of a 4G module, with the camera
 * (zxing-android-embedded). The camera permission is asked through PermissionDialogManager and its
 * denial is kept by CameraPermissionViewModel. A scanned text is checked by
 * SerialNumberValidatorViewModel; a valid one continues to the connection mode, or, when the
 * screen was opened for a result, goes back to the caller under the result key. The user can fall
 * back to typing the number.
 */
public final class SerialNumberQrCodeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    private static final int MANUAL_INPUT_REQUEST = 1001;

    public Navigator navigator;

    private CameraPermissionViewModel cameraPermissionViewModel;
    private SerialNumberValidatorViewModel serialNumberValidatorViewModel;
    private PermissionDialogManager permissions;
    /** The last scanned text, sent on once the validator accepts it. */
    private String scannedText;

    public final Navigator getNavigator() {
        return navigator;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_sn_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ViewModelProvider provider = new ViewModelProvider(this, getViewModelFactory());
        cameraPermissionViewModel = provider.get(CameraPermissionViewModel.class);
        serialNumberValidatorViewModel = provider.get(SerialNumberValidatorViewModel.class);
        // true means the camera permission is recorded as denied: the scanner stops and the
        // "allow camera access" button shows; false starts the scanner.
        LiveDataExtKt.observe(this, cameraPermissionViewModel.getCameraPermissionLiveData(), (Boolean denied) -> {
            boolean isDenied = Boolean.TRUE.equals(denied);
            View allowButton = findCachedView(ViewIds.allow_camera_access_btn);
            if (allowButton != null) {
                allowButton.setVisibility(isDenied ? View.VISIBLE : View.GONE);
            }
            if (isDenied) {
                barcodeView().pause();
            } else {
                startScanning();
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, serialNumberValidatorViewModel.getResult(), (Boolean valid) -> {
            hideProgress();
            if (Boolean.TRUE.equals(valid) && scannedText != null) {
                finishWithSerialNumber(scannedText);
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observeFailure(this, serialNumberValidatorViewModel.getFailure(), (AppError failure) -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        String thing = getString(arguments.getInt(ARG_OVER_CAMERA_TEXT));
        ((AppCompatTextView) findCachedView(ViewIds.qr_header_view)).setText(getString(R.string.mowers_qr_over_camera_text, thing));
        findCachedView(ViewIds.add_mower_qr_show_info_button).setOnClickListener((View it) ->
                showInfoDialog(arguments.getInt(ARG_INFO_TITLE), arguments.getInt(ARG_INFO_BODY), R.drawable.ic_serial_number_info, false, null));
        findCachedView(ViewIds.add_mower_qr_manual_input_action).setOnClickListener((View it) -> openManualInput());
        findCachedView(ViewIds.allow_camera_access_btn).setOnClickListener((View it) -> permissions().start());
    }

    /**
     * Checked on every resume, so coming back from the system settings checks again. A granted
     * camera starts the scanner; a denial already recorded shows the allow button without asking
     * again; otherwise the permission is asked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionViewModel.denyCameraPermission();
        } else {
            cameraPermissionViewModel.checkCameraPermission();
            if (!Boolean.TRUE.equals(cameraPermissionViewModel.getCameraPermissionLiveData().getValue())) {
                permissions().start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView().pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The typed number comes back from the manual input screen under the same result key and
        // goes on to this screen's caller.
        if (requestCode == MANUAL_INPUT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            String typed = data.getStringExtra(requireArguments().getString(ARG_RESULT_KEY));
            if (typed != null) {
                finishWithSerialNumber(typed);
            }
        }
    }

    @Override
    public void showFailure(AppError failure) {
        hideProgress();
        super.showFailure(failure);
        // A refused code lets the user scan again.
        startScanning();
    }

    private DecoratedBarcodeView barcodeView() {
        return (DecoratedBarcodeView) findCachedView(ViewIds.qr_code_scanner);
    }

    private void startScanning() {
        DecoratedBarcodeView view = barcodeView();
        if (view == null) {
            return;
        }
        view.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                onScanned(result.getText());
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
        view.resume();
    }

    private void onScanned(String text) {
        barcodeView().pause();
        scannedText = text == null ? "" : text.trim();
        showProgress();
        serialNumberValidatorViewModel.validateSerialNumber(scannedText, requireArguments().getBoolean(ARG_IS_SIM));
    }

    private void openManualInput() {
        Bundle arguments = requireArguments();
        String resultKey = arguments.getString(ARG_RESULT_KEY);
        if (resultKey == null) {
            navigator.startSerialNumberManualInput(requireContext(), false, arguments.getInt(ARG_TITLE), arguments.getInt(ARG_SERIAL_TITLE), arguments.getInt(ARG_SERIAL_BODY));
        } else {
            navigator.startManualSerialNumberForResult(this, arguments.getInt(ARG_TITLE), arguments.getInt(ARG_SERIAL_TITLE), arguments.getInt(ARG_SERIAL_BODY), arguments.getBoolean(ARG_IS_SIM), MANUAL_INPUT_REQUEST, resultKey);
        }
    }

    /**
     * Without a result key the flow continues to the connection mode; with one, the number goes
     * back to the caller with RESULT_OK. The screen closes in both cases.
     */
    private void finishWithSerialNumber(String serialNumber) {
        Activity activity = requireActivity();
        String resultKey = requireArguments().getString(ARG_RESULT_KEY);
        if (resultKey == null) {
            navigator.showChooseConnectionMode(activity, serialNumber);
        } else {
            Intent intent = new Intent();
            intent.putExtra(resultKey, serialNumber);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }

    private PermissionDialogManager permissions() {
        if (permissions == null) {
            PermissionDialogManager.Builder builder = new PermissionDialogManager.Builder();
            builder.setPermissions(Collections.singletonList(new PermissionDialogSpec(Collections.singletonList("android.permission.CAMERA"),
                    R.string.mowers_allow_camera_access, R.drawable.ic_serial_number_info, R.string.mowers_camera_access_text)));
            // Granted: the stored denial is cleared and false is posted, which starts the scanner.
            builder.setAllGrantedHandler(() -> {
                cameraPermissionViewModel.denyCameraPermission();
                return Unit.INSTANCE;
            });
            // Refused: the denial is recorded and true is posted, which shows the allow button.
            builder.setRationaleHandler((List<String> refused) -> {
                cameraPermissionViewModel.requestCameraPermission();
                return Unit.INSTANCE;
            });
            builder.setDeniedHandler((List<String> refused) -> {
                cameraPermissionViewModel.requestCameraPermission();
                return Unit.INSTANCE;
            });
            builder.setActivity(requireActivity());
            permissions = builder.build();
        }
        return permissions;
    }

    private static final String ARG_TITLE = "TITLE";
    private static final String ARG_OVER_CAMERA_TEXT = "OVER_CAMERA_TEXT";
    private static final String ARG_INFO_TITLE = "INFO_DIALOG_TITLE";
    private static final String ARG_INFO_BODY = "INFO_DIALOG_BODY";
    private static final String ARG_SERIAL_TITLE = "INFO_DIALOG_SERIAL_TITLE";
    private static final String ARG_SERIAL_BODY = "INFO_DIALOG_SERIAL_BODY";
    private static final String ARG_IS_SIM = "INFO_DIALOG_SIM";
    private static final String ARG_RESULT_KEY = "RESULT_INTENT_KEY";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Pass a null resultKey to continue to connection mode instead of returning the scanned
         * number to the caller.
         */
        public final SerialNumberQrCodeFragment newInstance(int title, int overCameraText, int infoTitle, int infoBody, int serialTitle, int serialBody, boolean isSim, String resultKey) {
            SerialNumberQrCodeFragment fragment = new SerialNumberQrCodeFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TITLE, title);
            args.putInt(ARG_OVER_CAMERA_TEXT, overCameraText);
            args.putInt(ARG_INFO_TITLE, infoTitle);
            args.putInt(ARG_INFO_BODY, infoBody);
            args.putInt(ARG_SERIAL_TITLE, serialTitle);
            args.putInt(ARG_SERIAL_BODY, serialBody);
            args.putBoolean(ARG_IS_SIM, isSim);
            args.putString(ARG_RESULT_KEY, resultKey);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
