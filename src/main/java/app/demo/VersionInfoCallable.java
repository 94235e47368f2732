/*
 * Builds a firmware description from the request's mower without touching storage. Each version
 * string is the mower's firmware version, or 3.13 when it has none, plus a suffix: version 2.5
 * gives "2.5.1" and "2.5.1-release", and no version gives "3.13.1".
 */
package app.demo;

import app.mower.Firmware;
import app.mower.api.Mower;

import java.util.concurrent.Callable;

import org.joda.time.Instant;

final class VersionInfoCallable implements Callable<Firmware> {
    final VersionInfoOp owner;

    VersionInfoCallable(VersionInfoOp versionInfoOp) {
        this.owner = versionInfoOp;
    }

    @Override
    public final Firmware call() {
        Mower mower = VersionInfoOp.getMower(this.owner);
        if (mower != null) {
            Double version = mower.getFirmwareVersion();
            Double buildVersion = mower.getFirmwareVersion();
            Double releaseVersion = mower.getFirmwareVersion();
            Firmware firmware = new Firmware(version != null ? version.doubleValue() : 3.13d, Integer.valueOf(1), Integer.valueOf(1), String.valueOf(buildVersion != null ? buildVersion.doubleValue() : 3.13d) + ".1", String.valueOf(releaseVersion != null ? releaseVersion.doubleValue() : 3.13d) + ".1-release", "release", Instant.now());
            return firmware;
        }
        // A missing mower becomes the Maybe's error.
        throw new IllegalStateException("Required value was null.");
    }
}
