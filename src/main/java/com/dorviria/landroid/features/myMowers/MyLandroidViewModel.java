/*
 * Loads the mowers for the My mowers screen, publishes them as ViewMower rows and makes a tapped
 * mower current. refresh chains two use cases: the mower list is fetched first, and only on
 * success is the current mower fetched, whose serial number marks the matching row as selected.
 * Failures go to BaseViewModel.handleFailure. A failed list publishes nothing, while a failed
 * current-mower lookup still publishes every row unselected. selectMower stores the chosen serial
 * number and, on success, asks the navigator to show that mower's status.
 */
package com.dorviria.landroid.features.myMowers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase.NoParams;
import app.domain.mower.GetCurrentMower;
import app.domain.mower.GetMowersList;
import app.domain.mower.SetCurrentMower;
import domain.mower.status.DeviceInfo;
import domain.mower.status.MowerInfo;
import app.result.AppError;

import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.navigation.Navigator;

import app.result.Result;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class MyLandroidViewModel extends BaseViewModel {
    private final GetMowersList getMowersList;
    private final GetCurrentMower getCurrentMower;
    private final SetCurrentMower setCurrentMower;
    /**
     * Observed by MyMowersFragment through MowersObserver; within this class it is written only by
     * the current-mower callback in loadMowers.
     */
    private MutableLiveData<List<ViewMower>> mowersLiveData;

    public MyLandroidViewModel(GetMowersList getMowersList, GetCurrentMower getCurrentMower, SetCurrentMower setCurrentMower) {
        super();
        this.getMowersList = getMowersList;
        this.getCurrentMower = getCurrentMower;
        this.setCurrentMower = setCurrentMower;
        mowersLiveData = new MutableLiveData<>();
    }

    /**
     * These static accessors let the nested callback classes reach the private use case and the
     * inherited failure handler of a given instance.
     */
    public static final GetCurrentMower currentMowerUseCase(MyLandroidViewModel viewModel) {
        return viewModel.getCurrentMower;
    }

    public static final void notifyFailure(MyLandroidViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final void loadMowers() {
        final class LoadMowersCallback extends Lambda implements Function1 {
            LoadMowersCallback() {
                super(1);
            }

            /**
             * Receives the list result from GetMowersList. A Success starts the current-mower
             * request, a Failure is forwarded, and any other Result kind is ignored.
             */
            public final void onResult(Result<? extends AppError, ? extends List<? extends MowerInfo>> result) {
                if (result instanceof Result.Success) {
                    final class CurrentMowerCallback extends Lambda implements Function1 {
                        CurrentMowerCallback() {
                            super(1);
                        }

                        /**
                         * Runs only after the list request succeeded, so the captured result here
                         * is that earlier Success, whose value holds the mowers.
                         */
                        public final void onResult(Result<? extends AppError, DeviceInfo> currentMower) {
                            MutableLiveData data;
                            Collection collection;
                            if (currentMower instanceof Result.Success) {
                                data = MyLandroidViewModel.this.getMowersLiveData();
                                Iterable iterable = (Iterable) ((Result.Success) result).getValue();
                                // collectionSizeOrDefault sizes the list from the source when it
                                // is a Collection and falls back to 10 otherwise.
                                collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                // For example, with mowers A (serial 1) and B (serial 2) and a
                                // current serial of 2, the rows become A unselected and B
                                // selected; Objects.equals also counts two null serials as a
                                // match.
                                for (DeviceInfo mower : (Iterable<DeviceInfo>) iterable) {
                                    // The mower matching the current one is marked as selected
                                    collection.add(new ViewMower(mower.getName(), mower.getSerialNumber(),
                                            Objects.equals(mower.getSerialNumber(), ((DeviceInfo) ((Result.Success) currentMower).getValue()).getSerialNumber())));
                                }
                            } else {
                                // A result that is neither Success nor Failure leaves the LiveData
                                // unchanged.
                                if (!(currentMower instanceof Result.Failure)) {
                                    return;
                                }
                                data = MyLandroidViewModel.this.getMowersLiveData();
                                Iterable iterable = (Iterable) ((Result.Success) result).getValue();
                                collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (DeviceInfo mower : (Iterable<DeviceInfo>) iterable) {
                                    collection.add(new ViewMower(mower.getName(), mower.getSerialNumber(), false));
                                }
                                // The failure is reported, but the unselected rows are still
                                // published below, so the screen lists the mowers even though none
                                // is marked current.
                                MyLandroidViewModel.notifyFailure(MyLandroidViewModel.this, (AppError) ((Result.Failure) currentMower).getError());
                            }
                            // Each load replaces the whole list with a single setValue, which
                            // makes MowersObserver rebuild the adapter.
                            data.setValue(collection);
                        }

                        @Override
                        public Object invoke(Object o) {
                            onResult((Result) o);
                            return Unit.INSTANCE;
                        }
                    }
                    MyLandroidViewModel.currentMowerUseCase(MyLandroidViewModel.this).execute(new NoParams(), new CurrentMowerCallback());
                } else if (result instanceof Result.Failure) {
                    MyLandroidViewModel.notifyFailure(MyLandroidViewModel.this, (AppError) ((Result.Failure) result).getError());
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }
        }
        // Both callbacks capture MyLandroidViewModel.this, so results land in the LiveData and
        // failure handler of the instance that started the load.
        getMowersList.execute(new NoParams(), new LoadMowersCallback());
    }

    public final MutableLiveData<List<ViewMower>> getMowersLiveData() {
        return mowersLiveData;
    }

    /**
     * MyMowersFragment calls this each time its view is created, and each call runs both use cases
     * again.
     */
    public final void refresh() {
        loadMowers();
    }

    @SuppressWarnings("rawtypes")
    public final void selectMower(String serialNumber, Navigator navigator, Context context) {
        final class SelectMowerCallback extends Lambda implements Function1 {
            SelectMowerCallback() {
                super(1);
            }

            /**
             * Navigation happens only when setting the current mower succeeds; the navigator and
             * context are the ones captured from this selectMower call.
             */
            public final void onResult(Result<? extends AppError, Boolean> result) {
                if (result instanceof Result.Success) {
                    navigator.showMowerStatus(context);
                } else if (result instanceof Result.Failure) {
                    MyLandroidViewModel.notifyFailure(MyLandroidViewModel.this, (AppError) ((Result.Failure) result).getError());
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }
        }
        this.setCurrentMower.execute(new SetCurrentMower.SetCurrentMowerRequest(serialNumber), new SelectMowerCallback());
    }
}
