/*
 * Tracks whether the mower reports a voice control module, under the feature key voice_control.
 * start records the mower, reads the first status it emits, stores that module's voice control
 * data and sets the availability flag from whether the data is present. Until the Completable from
 * start has completed, isAvailable returns false.
 */
package app.mower;

import app.command.payloads.ModulesData;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceControlFeature extends InstallableChecker {
    private boolean active;
    private ModulesData.VoiceControl voiceCommand;

    public VoiceControlFeature() {
        super("voice_control", null);
    }

    @Override
    public boolean isAvailable() {
        return this.active;
    }

    @Override
    public Completable start(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        setMower(mower);
        // firstOrError makes the Completable fail if the status stream completes without emitting,
        // and ignoreElement drops the status once it has been recorded.
        Completable completable = mower.status().firstOrError().doOnSuccess(new Consumer<MowerStatus>() {
            @Override
            public final void accept(MowerStatus status) {
                VoiceControlFeature.this.active = ((ModulesData) status.getModules().getFirst()).getVoiceControl() != null;
                VoiceControlFeature.this.voiceCommand = ((ModulesData) status.getModules().getFirst()).getVoiceControl();
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "mower.status()\n         …         .ignoreElement()");
        return completable;
    }

    public static final void setActive(VoiceControlFeature feature, boolean active) {
        feature.active = active;
    }

    public static final void setVoiceCommand(VoiceControlFeature feature, ModulesData.VoiceControl voiceCommand) {
        feature.voiceCommand = voiceCommand;
    }
}
