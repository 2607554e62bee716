/*
 * Immutable program-guide entry: title, start and end times, description, channel, category,
 * rating, image and a recording flag. equals and hashCode cover all nine fields, while toString
 * shows identity only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramEntry {
    public final String title;
    public final String startTime;
    public final String description;
    public final String endTime;
    public final String channelId;
    public final String category;
    public final String rating;
    public final String imageUrl;
    public final boolean isRecording;

    /**
     * No null checks here, yet equals calls equals on title, startTime, endTime, channelId,
     * category and rating, and hashCode calls hashCode on title, so those must be non-null;
     * description and imageUrl may be null.
     */
    public ProgramEntry(String title, String startTime, String description, String endTime, String channelId, String category, String rating, String imageUrl, boolean isRecording) {
        this.title = title;
        this.startTime = startTime;
        this.description = description;
        this.endTime = endTime;
        this.channelId = channelId;
        this.category = category;
        this.rating = rating;
        this.imageUrl = imageUrl;
        this.isRecording = isRecording;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProgramEntry)) {
                return false;
            }
            ProgramEntry programEntry = (ProgramEntry) obj;
            // Nullable description and imageUrl go through Intrinsics.areEqual; the rest use plain
            // equals in declaration order, stopping at the first mismatch.
            if (!this.title.equals(programEntry.title) || !this.startTime.equals(programEntry.startTime) || !Intrinsics.areEqual(this.description, programEntry.description) || !this.endTime.equals(programEntry.endTime) || !this.channelId.equals(programEntry.channelId) || !this.category.equals(programEntry.category) || !this.rating.equals(programEntry.rating) || !Intrinsics.areEqual(this.imageUrl, programEntry.imageUrl) || this.isRecording != programEntry.isRecording) {
                return false;
            }
            else {
                return true;
            }
        } else return true;

    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null description or
        // imageUrl adds 0.
        int hash = this.title.hashCode() * 31;
        hash = HashUtils.mixString(this.startTime, hash, 31);
        hash = (hash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hash = HashUtils.mixString(this.endTime, hash, 31);
        hash = HashUtils.mixString(this.channelId, hash, 31);
        hash = HashUtils.mixString(this.category, hash, 31);
        hash = HashUtils.mixString(this.rating, hash, 31);
        hash = (hash + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        // The flag is added last without a multiply, contributing 1231 for true or 1237 for false.
        return Boolean.hashCode(this.isRecording) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ProgramEntry.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
