/*
 * Equal instances need the same status number and equal payloads, and hashCode mixes those same
 * two fields.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder pairing a status code with a required MediaItem payload. toString reports identity, not
 * field values.
 */
public final class StatusPayload {
    private final int status;

    private final MediaItem data;

    /**
     * data.getClass() throws NullPointerException for a null payload; the status is stored as
     * given.
     */
    public StatusPayload(int i, MediaItem data) {
        data.getClass();
        this.status = i;
        this.data = data;
    }

    public final MediaItem getData() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusPayload)) {
            return false;
        }
        StatusPayload statusPayload = (StatusPayload) obj;
        if (this.status != statusPayload.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, statusPayload.data);
    }

    /**
     * Payload hash plus 31 times the status: status 2 adds 62.
     */
    public final int hashCode() {
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    public final String toString() {
        String name = StatusPayload.class.getName();
        StringBuilder sb = new StringBuilder(name);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
