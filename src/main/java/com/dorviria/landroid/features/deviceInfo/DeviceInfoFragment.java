/*
 * Shows the current mower's model, serial number, MAC address and firmware version, taken from
 * DeviceInfoViewModel. onCreate builds the view model and binds its mower, firmware and failure
 * streams to text views and showFailure; onViewCreated starts the load only on a first creation.
 * Views are cached by id and the cache is cleared when the view is destroyed so a recreated view
 * is looked up afresh.
 */
package com.dorviria.landroid.features.deviceInfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;

import it.positec.landroid.R;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Locale;

public final class DeviceInfoFragment extends BaseFragment {

    private DeviceInfoViewModel deviceInfoViewModel;
    private HashMap<Integer, View> viewCache;

    // Looks views up in the fragment's root view and caches them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no root view, null is returned and nothing is cached, so the lookup is retried
            // later.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // Fragment-scoped provider, so a retained view model keeps its loaded values across
        // recreation.
        DeviceInfoViewModel deviceInfoViewModel = new ViewModelProvider(this, getViewModelFactory())
                .get(DeviceInfoViewModel.class);

        LiveDataExtKt.observe(this, deviceInfoViewModel.getMowerLiveData(), mower -> {
            // A null mower leaves the three text views unchanged.
            if (mower != null) {
                AppCompatTextView mowerModel = (AppCompatTextView) findCachedViewById(ViewIds.mower_model);
                mowerModel.setText(mower.getModel());

                AppCompatTextView mowerSerialNumber = (AppCompatTextView) findCachedViewById(ViewIds.mower_serial_number);
                mowerSerialNumber.setText(mower.getSerialNumber());

                AppCompatTextView mowerMacAddress = (AppCompatTextView) findCachedViewById(ViewIds.mower_mac_address);
                mowerMacAddress.setText(mower.getMacAddress());
            }
            return Unit.INSTANCE;
        });

        LiveDataExtKt.observe(this, deviceInfoViewModel.getFirmwareVersionLiveData(), firm -> {
            AppCompatTextView mowerFirmwareVersion = (AppCompatTextView) findCachedViewById(ViewIds.mower_firmware_version);
            // Rendered with two decimals and a period whatever the device locale, for example 3.1f
            // becomes "3.10".
            mowerFirmwareVersion.setText(String.format(Locale.ROOT, "%.2f", firm));
            return Unit.INSTANCE;
        });

        LiveDataExtKt.observeFailure(
                this,
                deviceInfoViewModel.getFailure(),
                failure -> {
                    showFailure(failure);
                    return Unit.INSTANCE;
                }
        );

        // onViewCreated reads this field, so it must be set here before the view is created.
        this.deviceInfoViewModel = deviceInfoViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so the next view gets fresh lookups.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On restored state the load is skipped; the view model's live data is expected to still
        // hold the earlier values.
        if (isFirstCreation(savedInstanceState)) {
            deviceInfoViewModel.loadMowerInfo();
        }
    }

}
