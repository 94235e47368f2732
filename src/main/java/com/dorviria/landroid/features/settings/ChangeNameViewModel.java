package com.dorviria.landroid.features.settings;

import androidx.lifecycle.MutableLiveData;

import com.app.domain.shared.exception.Failure;
import app.domain.mower.UpdateMowerName;
import com.dorviria.landroid.core.platform.BaseViewModel;

import j.Unit;
import j.k0.c.Function1;
import j.k0.d.Intrinsics;
import j.k0.d.Lambda;

/**
 * Runs UpdateMowerName and reports its outcome to observers of nameUpdateResult or to the base
 * failure handling.
 */
public final class ChangeNameViewModel extends BaseViewModel {
    private final UpdateMowerName updateMowerName;
    private MutableLiveData<Boolean> nameUpdateResult;

    public final MutableLiveData<Boolean> getNameUpdateResult() {
        return this.nameUpdateResult;
    }

    public ChangeNameViewModel(UpdateMowerName updateMowerName) {
        super();
        Intrinsics.c(updateMowerName, "updateMowerName");
        this.updateMowerName = updateMowerName;
        this.nameUpdateResult = new MutableLiveData();
    }

    public final void updateName(String name) {
        // Posts the success value or hands the failure to the base view model.
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onResult(e.b.a<? extends Failure, Boolean> it) {
                Intrinsics.c(it, "it");
                // A result of neither subtype is dropped, so no observer hears of it.
                if (it instanceof e.b.a.c_2) {
                    ((MutableLiveData)getNameUpdateResult()).m(((e.b.a.c_2)it).g());
                } else if (it instanceof e.b.a.b_2) {
                    handleFailure((Failure)((e.b.a.b_2)it).g());
                }

            }

            @Override
            public Object invoke(Object o) {
                this.onResult((e.b.a)o);
                return Unit.INSTANCE;
            }
        }
        // Each call starts a new update; nothing here prevents overlapping calls.
        updateMowerName.execute(new UpdateMowerName.NameParams(name), new ResultHandler());


    }
}
