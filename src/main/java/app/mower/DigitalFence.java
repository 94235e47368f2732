/*
 * Reports whether the digital fence module is present. start keeps the mower and, through the
 * Consumer passed to h, records the first module's digital fence entry from each mower status it
 * receives, setting active when that entry is non-null.
 */
package app.mower;

import app.command.payloads.ModulesData;
import h.b.b_2;
import io.reactivex.functions.Consumer;
import j.k0.d.q;

public final class DigitalFence extends InstallableChecker {

    private ModulesData.DigitalFence zone;
    private boolean active;

    public DigitalFence() {
        super("digital_fence", null);
    }

    @Override
    public boolean isAvailable() {
        // Stays false until the first status reaches the consumer in start.
        return active;
    }

    @Override
    public b_2 start(Mower mower) {
        q.c(mower, "mower");
        setMower(mower);

        return mower.status().e0().h(new Consumer<MowerStatus>() {
            @Override
            public final void accept(MowerStatus status) {
                active = ((ModulesData) status.getModules().getFirst()).getDigitalFence() != null;
                zone = ((ModulesData) status.getModules().getFirst()).getDigitalFence();
            }
        }).q();
    }
}
