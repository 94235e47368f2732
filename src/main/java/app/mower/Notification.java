/*
 * Immutable notification made of a title, a body and a MowerStatus, each rejected when null, plus
 * a repository that setWeed fills in after construction. Equality, hash code and text form use
 * only the title, body and status.
 */
package app.mower;

import app.mower.time.CacheWriter;
import kotlin.jvm.internal.Intrinsics;

public final class Notification implements CacheWriter {
    /**
     * This field is public and takes no part in equals or hashCode; it is null until setWeed or a
     * direct assignment sets it.
     */
    public MowerRepository service;
    private final String body;
    private final MowerStatus status;
    private final String title;

    public Notification(String title, String body, MowerStatus status) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.title = title;
        this.body = body;
        this.status = status;
    }

    @Override
    public void setWeed(MowerRepository service) {
        Intrinsics.checkParameterIsNotNull(service, "<set-?>");
        this.service = service;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Notification) {
                Notification notification = (Notification) o;
                // Two notifications with the same title, body and status are equal even when they
                // hold different repositories.
                if (!Intrinsics.areEqual(this.title, notification.title) || !Intrinsics.areEqual(this.body, notification.body) || !Intrinsics.areEqual(this.status, notification.status)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.body;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;

        // Combines the title, body and status hashes with the usual 31 multiplier, so
        // notifications that are equal by those three fields share a hash.
        return (((hashCode * 31) + hashCode2) * 31) + (this.status != null ? this.status.hashCode() : 0);
    }

    public String toString() {
        return "Notification(title=" + title + ", body=" + body + ", status=" + status + ")";
    }
}
