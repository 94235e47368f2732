/*
 * Carries one mower command: a fixed CommandIdentifier plus mower name, time, date and sequence
 * number, which stay null until prepare fills them from a Mower and a timestamp. writeSelf always
 * emits the identifier, and emits each of the other four fields only when it is set or output.B
 * allows it. The seen-mask constructor rebuilds an instance and requires only the identifier.
 * prepare changes this instance in place and returns it, so a reused payload keeps whatever values
 * were written last.
 */
package app.command.payloads;

import app.mower.Mower;
import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.Sized;

import k.a.d0.b0;
import k.a.d0.h1;

import org.joda.time.Instant;

public class CommandPayload {
    private final CommandIdentifier commandIdentifier;
    private String date;
    private String mowerName;
    private Integer sequenceNumber;
    private String time;

    /**
     * Eight commands with codes 0 to 7, returned by getSize.
     */
    public enum CommandIdentifier implements Sized {
        PING(0),
        START(1),
        STOP(2),
        HOME(3),
        ZONE_SEARCH(4),
        LOCK(5),
        UNLOCK(6),
        RESET_LOG(7);
        
        private final int code;

        private CommandIdentifier(int code) {
            this.code = code;
        }

        @Override
        public int getSize() {
            return this.code;
        }

        public static final class CommandIdentifierSerializer extends EnumSerializer<CommandIdentifier> {
            public static final CommandIdentifierSerializer INSTANCE = new CommandIdentifierSerializer();

            private CommandIdentifierSerializer() {
                super("CommandIdentifier", CommandIdentifier.values(), EnumArraysKt.collectIds(CommandIdentifier.values()));
            }
        }
    }

    public CommandPayload(CommandIdentifier commandIdentifier, String mowerName, String time, String date, Integer sequenceNumber) {
        this.commandIdentifier = commandIdentifier;
        this.mowerName = mowerName;
        this.time = time;
        this.date = date;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Bits 2, 4, 8 and 16 of mask replace mowerName, time, date and sequenceNumber with null.
     * Example: mask 30 keeps only the command. The marker is not read.
     */
    public CommandPayload(CommandIdentifier commandIdentifier, String mowerName, String time, String date, Integer sequenceNumber, int mask, j.k0.d.j_2 marker) {
        this(commandIdentifier, (mask & 2) != 0 ? null : mowerName, (mask & 4) != 0 ? null : time,
                (mask & 8) != 0 ? null : date, (mask & 16) != 0 ? null : sequenceNumber);
    }

    /**
     * Bit 1 is required and throws k.a.j_2 with "cmd" when missing; each optional field left
     * unmarked is set to null.
     */
    public CommandPayload(int seen1, CommandIdentifier commandIdentifier, String mowerName, String time, String date, Integer sequenceNumber, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            throw new k.a.j_2("cmd");
        }
        this.commandIdentifier = commandIdentifier;
        if ((seen1 & 2) != 0) {
            this.mowerName = mowerName;
        } else {
            this.mowerName = null;
        }
        if ((seen1 & 4) != 0) {
            this.time = time;
        } else {
            this.time = null;
        }
        if ((seen1 & 8) != 0) {
            this.date = date;
        } else {
            this.date = null;
        }
        if ((seen1 & 16) != 0) {
            this.sequenceNumber = sequenceNumber;
        } else {
            this.sequenceNumber = null;
        }
    }

    /**
     * Indexes 0 to 4 follow field order; the strings use h1.b and the sequence number uses b0.b.
     */
    public static final void writeSelf(CommandPayload self, k.a.b_2 output, k.a.n_2 serialDesc) {
        output.g(serialDesc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE, self.commandIdentifier);
        if (self.mowerName != null || output.B(serialDesc, 1)) {
            output.p(serialDesc, 1, h1.b, self.mowerName);
        }
        if (self.time != null || output.B(serialDesc, 2)) {
            output.p(serialDesc, 2, h1.b, self.time);
        }
        if (self.date != null || output.B(serialDesc, 3)) {
            output.p(serialDesc, 3, h1.b, self.date);
        }
        if (self.sequenceNumber != null || output.B(serialDesc, 4)) {
            output.p(serialDesc, 4, b0.b, self.sequenceNumber);
        }
    }

    public final Integer getSequenceNumber() {
        return this.sequenceNumber;
    }

    public final CommandPayload prepare(Mower mower, Instant timestamp, Integer sequenceNumber) {
        // Overwrites any earlier values, so preparing the same payload for another mower replaces
        // its name, time, date and sequence.
        this.mowerName = mower.getFirmwareName();
        // Both strings use the mower's time zone, not the system's. Example: an instant at 22:30
        // UTC for a zone two hours ahead gives time 00:30:00 and the following day's date.
        this.time = timestamp.toString(org.joda.time.format.DateTimeFormat.forPattern("HH:mm:ss").withZone(mower.getTimeZone()));
        this.date = timestamp.toString(org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy").withZone(mower.getTimeZone()));
        // A given number is used as is; null draws a random value from 1024 up to 65534, because
        // the upper bound 65535 is excluded.
        this.sequenceNumber = sequenceNumber != null ? sequenceNumber.intValue() : kotlin.random.Random.Default.nextInt(1024, 65535);
        return this;
    }

    /**
     * Bit 2 of mask replaces the timestamp with the current instant, and bit 4 forces a random
     * sequence number. Example: mask 6 applies both. A non-null handler always throws.
     */
    public static CommandPayload prepare$default(CommandPayload commandPayload, Mower mower, Instant instant, Integer sequenceNumber, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepare");
        }
        if ((mask & 2) != 0) {
            instant = Instant.now();
        }
        if ((mask & 4) != 0) {
            sequenceNumber = null;
        }
        return commandPayload.prepare(mower, instant, sequenceNumber);
    }
}
