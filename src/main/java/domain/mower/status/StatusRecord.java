/*
 * Immutable record pairing a MowerStatus.MowerState with a Joda Instant named date and a validity
 * flag, all fixed at construction.
 */
package domain.mower.status;

public final class StatusRecord {
    private final MowerStatus.MowerState status;
    private final org.joda.time.Instant date;
    private final boolean valid;

    public StatusRecord(MowerStatus.MowerState status, org.joda.time.Instant date, boolean valid) {
        j.k0.d.q.c(status, "status");
        j.k0.d.q.c(date, "date");
        this.status = status;
        this.date = date;
        this.valid = valid;
    }

    public final org.joda.time.Instant getDate() {
        return this.date;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final MowerStatus.MowerState getStatus() {
        return this.status;
    }
}
