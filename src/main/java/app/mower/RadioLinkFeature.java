/*
 * Tracks whether the first modules entry a mower reports has a radio link, for the radio_link
 * installable. start stores the mower and attaches a consumer to mower.status().e0(). Each status
 * the consumer handles rewrites both fields, and isAvailable reads connected.
 */
package app.mower;

import app.command.payloads.ModulesData;

/**
 * Activation and state of the `radio_link` module.
 */
public final class RadioLinkFeature extends app.mower.InstallableChecker {
    /**
     * Whether the mower reports a radio link; set in {@link #checkActivation(Mower)}.
     */
    private boolean connected;
    /**
     * The radio link data last reported by the mower.
     */
    private ModulesData.RadioLink linkState;

    public RadioLinkFeature() {
        super("radio_link", null);
    }

    public static final void setConnected(RadioLinkFeature feature, boolean connected) {
        feature.connected = connected;
    }

    public static final void setLinkState(RadioLinkFeature feature, ModulesData.RadioLink linkState) {
        feature.linkState = linkState;
    }

    @Override
    public boolean isAvailable() {
        return connected;
    }

    @Override
    public h.b.b_2 start(app.mower.Mower mower) {
        j.k0.d.q.c(mower, "mower");
        setMower(mower);
        h.b.b_2 result = mower.status().e0().h(new io.reactivex.functions.Consumer<MowerStatus>() {
            @Override
            public final void accept(MowerStatus response) {
                // getModules().getFirst() is read twice, once for the null test and once for the
                // stored value. connected stays false until a status whose first module has a
                // radio link is handled, and turns false again if a later status lacks one.
                RadioLinkFeature.setConnected(RadioLinkFeature.this,
                        ((ModulesData) response.getModules().getFirst()).getRadioLink() != null);
                RadioLinkFeature.setLinkState(RadioLinkFeature.this,
                        ((ModulesData) response.getModules().getFirst()).getRadioLink());
            }
        }).q();
        j.k0.d.q.b(result, "mower.status()\n         \u2026         .ignoreElement()");
        return result;
    }
}
