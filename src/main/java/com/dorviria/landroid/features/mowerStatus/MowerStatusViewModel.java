package com.dorviria.landroid.features.mowerStatus;

import androidx.lifecycle.MutableLiveData;

import app.domain.mower.GetCurrentMower;
import com.app.domain.features.mower.entity.Mower;
import com.app.domain.shared.exception.Failure;
import com.app.domain.usecase.NoParams;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the current mower and publishes it through mower. Failed loads are passed to
 * handleFailure.
 */
public final class MowerStatusViewModel extends BaseViewModel {

    private final GetCurrentMower getCurrentMower;

    private MutableLiveData<Mower> mower;

    public MowerStatusViewModel(GetCurrentMower getCurrentMower) {
        Intrinsics.checkParameterIsNotNull(getCurrentMower, "getCurrentMower");
        this.getCurrentMower = getCurrentMower;
        this.mower = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the nested result callback reach handleFailure.
     */
    public static final void access$handleFailure(MowerStatusViewModel mowerStatusViewModel, Failure failure) {
        mowerStatusViewModel.handleFailure(failure);
    }

    /**
     * Each call starts a new load. The result comes back only through the callback, never as a
     * return value.
     */
    public final void loadMower() {

        // Forwards a failed result to the failure handling and publishes a loaded mower.
        final class MowerResultCallback extends Lambda implements Function1 {
            MowerResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((e.b.a) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(e.b.a<? extends Failure, Mower> result) {
                Intrinsics.checkParameterIsNotNull(result, "it");
                // Only these two result shapes are acted on. Any other result is dropped without
                // being published or reported.
                if (result instanceof e.b.a.b_2) {
                    MowerStatusViewModel.access$handleFailure(MowerStatusViewModel.this, (Failure) ((e.b.a.b_2) result).g());
                } else if (result instanceof e.b.a.c_2) {
                    ((MutableLiveData) MowerStatusViewModel.this.getMower()).m(((e.b.a.c_2) result).g());
                }
            }
        }

        // The use case takes no input, so a NoParams value is passed.
        this.getCurrentMower.execute(new NoParams(), new MowerResultCallback());
    }

    /**
     * Exposed as mutable LiveData. The activity observes it, and the callback above writes to it.
     */
    public final MutableLiveData<Mower> getMower() {
        return this.mower;
    }
}
