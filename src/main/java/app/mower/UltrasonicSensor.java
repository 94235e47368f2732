package app.mower;

import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesData;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the ultrasonic reading and alarm setting from the latest observed mower status. Until one
 * is observed, no reading is available.
 */
public final class UltrasonicSensor extends InstallableChecker {

        private boolean readingAvailable;
        private ModulesData.Ultrasonic reading;
        private boolean alarmEnabled;

        @Override
        public boolean isReadingAvailable() {
            return this.readingAvailable;
        }

        @Override
        public Completable observeInstallable(Mower mower) {
            String s = "mower";
            Intrinsics.c(mower, s);
            checkInstallable(mower);
            Completable completable = mower.status().e0().h(new Consumer<MowerStatus>() {
                @Override
                public void accept(MowerStatus status) {
                    // A reading counts as available only when the data side and the config side of
                    // the status pair both carry an ultrasonic entry.
                    UltrasonicSensor.this.readingAvailable = ((ModulesData) status.getStatusPair().c()).getUltrasonic() != null && ((ModulesConfig) status.getStatusPair().d()).getUltrasonic() != null;
                    ModulesConfig.Ultrasonic config = ((ModulesConfig) status.getStatusPair().d()).getUltrasonic();
                    // A missing config entry means the alarm is treated as off.
                    UltrasonicSensor.this.alarmEnabled = config != null ? config.getEnabled() : false;
                    UltrasonicSensor.this.reading = ((ModulesData) status.getStatusPair().c()).getUltrasonic();
                }
            }).q();
            Intrinsics.b(completable, "mower.status()\n         \u2026         .ignoreElement()");
            return completable;
        }

        public final Completable startOnce() {
            // Same call as startContinuous, differing only in the flag: false here, true there.
            return this.getMower().getApi().setStatusFlag(this.getMower(), false);
        }

        public final Completable startContinuous() {
            return this.getMower().getApi().setStatusFlag(this.getMower(), true);
        }

        public final boolean isAlarmEnabled() {
            return this.alarmEnabled;
        }

        public final UltrasonicInfo.Status getCellularInfo() {
            // Throws until a status with both ultrasonic entries has been seen.
            if (!this.isReadingAvailable()) {
                throw new UnsupportedOperationException("Cellular not available");
            } else {
                UltrasonicInfo.Status.Companion companion = UltrasonicInfo.Status.Companion;
                ModulesData.Ultrasonic reading = this.reading;
                // The reading and the availability flag come from the same status, so this is not
                // null when the flag is true.
                if (reading == null) {
                    Intrinsics.i();
                    throw null;
                }
                return companion.fromValue(reading.getStatus());
            }
        }

        public UltrasonicSensor() {
            super("ultrasonic", null);
        }
    }
