/*
 * Tracks an ultrasonic module on a mower. start stores the mower and returns a Completable. When
 * that Completable runs and a status arrives, it caches whether a reading exists, whether the
 * alarm is enabled and the latest reading. isAvailable, isAlarmEnabled and getCellularInfo read
 * that cache, and startOnce and startContinuous send a counter flag through the stored mower's
 * repository.
 */
package app.mower;

import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesData;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import j.k0.d.Intrinsics;

public final class UltrasonicSensor extends InstallableChecker {

        /**
         * These three fields stay at their defaults (false, null, false) until start's status
         * callback runs.
         */
        private boolean readingAvailable;
        private ModulesData.Ultrasonic reading;
        private boolean alarmEnabled;

        @Override
        public boolean isAvailable() {
            return this.readingAvailable;
        }

        @Override
        public Completable start(Mower mower) {
            String s = "mower";
            Intrinsics.c(mower, s);
            setMower(mower);
            Completable completable = mower.status().e0().h(new Consumer<MowerStatus>() {
                @Override
                public void accept(MowerStatus status) {
                    // Available only when both halves of the modules pair, the data side and the
                    // config side, carry an ultrasonic entry.
                    UltrasonicSensor.this.readingAvailable = ((ModulesData) status.getModules().getFirst()).getUltrasonic() != null && ((ModulesConfig) status.getModules().getSecond()).getUltrasonic() != null;
                    ModulesConfig.Ultrasonic config = ((ModulesConfig) status.getModules().getSecond()).getUltrasonic();
                    // A missing config leaves the alarm disabled.
                    UltrasonicSensor.this.alarmEnabled = config != null ? config.getEnabled() : false;
                    UltrasonicSensor.this.reading = ((ModulesData) status.getModules().getFirst()).getUltrasonic();
                }
            }).q();
            Intrinsics.b(completable, "mower.status()\n         \u2026         .ignoreElement()");
            return completable;
        }

        public final Completable startOnce() {
            // Uses the mower stored by start, so start must run first. This sends false, and
            // startContinuous sends true.
            return this.getMower().getApi().setCounterFlag(this.getMower(), false);
        }

        public final Completable startContinuous() {
            return this.getMower().getApi().setCounterFlag(this.getMower(), true);
        }

        public final boolean isAlarmEnabled() {
            return this.alarmEnabled;
        }

        public final Task.Status getCellularInfo() {
            // Throws until a status showed a reading. Availability and the reading are set from
            // the same status, so when available the reading is non-null.
            if (!this.isAvailable()) {
                throw new UnsupportedOperationException("Cellular not available");
            } else {
                Task.Status.Companion companion = Task.Status.Companion;
                ModulesData.Ultrasonic reading = this.reading;
                if (reading == null) {
                    Intrinsics.i();
                    throw null;
                }
                // Converts the reading's raw status through Task.Status.Companion.fromValue.
                return companion.fromValue(reading.getStatus());
            }
        }

        public UltrasonicSensor() {
            // Registers under the name "ultrasonic" with a null second argument to
            // InstallableChecker.
            super("ultrasonic", null);
        }
    }
