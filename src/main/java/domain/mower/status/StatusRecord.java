package domain.mower.status;

/**
 * Immutable: all three fields are final and exposed only through getters.
 */
public final class StatusRecord {
    private final MowerStatus.MowerState status;
    private final o.b.a.m_2 date;
    private final boolean valid;

    public StatusRecord(MowerStatus.MowerState status, o.b.a.m_2 date, boolean valid) {
        j.k0.d.q.c(status, "status");
        j.k0.d.q.c(date, "date");
        this.status = status;
        this.date = date;
        this.valid = valid;
    }

    public final o.b.a.m_2 getDate() {
        return this.date;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final MowerStatus.MowerState getStatus() {
        return this.status;
    }
}
