/*
 * Value object for a device link code: an id, the code, an expiry string, an optional poll
 * interval in milliseconds and an error string, any of which may be null. The error field has no
 * getter and is read only by equals and hashCode. Equality and hashing cover all five fields,
 * while toString gives only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLinkCode {

    private final String code;
    private final String device_link_code_id;
    private final String expires_at;
    private final String error;
    private final Long poll_interval_ms;

    /**
     * The parameter order (id first, then code) differs from the field declaration order, so
     * callers must pass the id first.
     */
    public DeviceLinkCode(String deviceLinkCodeId, String code, String expiresAt, Long pollIntervalMs, String error) {
        this.device_link_code_id = deviceLinkCodeId;
        this.code = code;
        this.expires_at = expiresAt;
        this.poll_interval_ms = pollIntervalMs;
        this.error = error;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDeviceLinkCodeId() {
        return this.device_link_code_id;
    }

    public final String getExpiresAt() {
        return this.expires_at;
    }

    /**
     * A boxed Long, so it is null when no interval was given rather than 0.
     */
    public final Long getPollIntervalMs() {
        return this.poll_interval_ms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLinkCode that)) {
            return false;
        }
        // Fields are compared one by one with Intrinsics.areEqual, where two nulls are equal.
        if (!Intrinsics.areEqual(this.device_link_code_id, that.device_link_code_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires_at, that.expires_at)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poll_interval_ms, that.poll_interval_ms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. An
        // object whose fields are all null therefore hashes to 0.
        int hash = (this.device_link_code_id != null ? this.device_link_code_id.hashCode() : 0) * 31;
        int i = (hash + (this.code != null ? this.code.hashCode() : 0)) * 31;
        int i2 = (i + (this.expires_at != null ? this.expires_at.hashCode() : 0)) * 31;
        Long l = this.poll_interval_ms;
        int hashCode2 = (i2 + (l != null ? l.hashCode() : 0)) * 31;
        return hashCode2 + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return DeviceLinkCode.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
