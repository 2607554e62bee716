/*
 * Immutable value type under TeamStatus holding a title, url and label plus two nullable Integers,
 * count and position. equals and hashCode cover the same five fields in the same order, so equal
 * instances hash alike, while toString shows identity rather than content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStatus extends TeamStatus {
    public final Integer count;
    public final String label;
    public final Integer position;
    public final String title;
    public final String url;

    public LiveStatus(String str, String str2, Integer num, String str3, Integer num2) {
        this.title = str;
        this.url = str2;
        this.count = num;
        this.label = str3;
        this.position = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // title, url and label are compared with equals and must be non-null; the Integers go
        // through areEqual, which accepts null on either side.
        if (obj instanceof LiveStatus && this.title.equals(((LiveStatus) obj).title) && this.url.equals(((LiveStatus) obj).url) && Intrinsics.areEqual(this.count, ((LiveStatus) obj).count) && this.label.equals(((LiveStatus) obj).label) && Intrinsics.areEqual(this.position, ((LiveStatus) obj).position)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        int c = HashUtils.mixString(this.url, hashCode, 31);
        Integer num = this.count;
        // A null count adds 0 to the running hash instead of throwing, matching equals, which
        // treats two null counts as equal.
        int i = (c + (num == null ? 0 : num.hashCode())) * 31;
        int c2 = HashUtils.mixString(this.label, i, 31);
        Integer num2 = this.position;
        return c2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Class<LiveStatus> cls = LiveStatus.class;
        // Yields class name and identity hash, so two equal instances still print differently.
        return cls.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
