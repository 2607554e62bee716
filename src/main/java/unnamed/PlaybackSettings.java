/*
 * Holds twelve final playback fields and compares them by value: equals checks every field, and
 * hashCode folds the same twelve through HashUtils, so instances that are equal feed identical
 * inputs to the hash. toString ignores the fields and prints the class name with the identity
 * hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSettings {
    public final boolean additional;
    public final SportCategory direction;
    public final boolean enabled;
    public final String iconRes;
    public final String mediaType;
    /**
     * Holds the constructor's mediaId argument, and direction likewise holds its value argument.
     */
    public final String name;
    public final boolean onLeft;
    public final String posterPath;
    public final String previewUrl;
    public final String publicId;
    public final String streamId;
    public final String title;

    public PlaybackSettings(String mediaId, String title, SportCategory value, boolean enabled, boolean onLeft, boolean additional, String iconRes, String publicId, String mediaType, String streamId, String posterPath, String previewUrl) {
        // Rejects a null title with a NullPointerException before any field is assigned; no other
        // argument is checked here.
        title.getClass();
        this.name = mediaId;
        this.title = title;
        this.direction = value;
        this.enabled = enabled;
        this.onLeft = onLeft;
        this.additional = additional;
        this.iconRes = iconRes;
        this.publicId = publicId;
        this.mediaType = mediaType;
        this.streamId = streamId;
        this.posterPath = posterPath;
        this.previewUrl = previewUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlaybackSettings) {
            PlaybackSettings playbackSettings = (PlaybackSettings) obj;
            // name and the strings from iconRes onward are compared by calling equals on this
            // instance's value, so they must be non-null. title goes through the null-tolerant
            // Intrinsics.areEqual, and direction is compared by reference.
            if (this.name.equals(playbackSettings.name) && Intrinsics.areEqual(this.title, playbackSettings.title) && this.direction == playbackSettings.direction && this.enabled == playbackSettings.enabled && this.onLeft == playbackSettings.onLeft && this.additional == playbackSettings.additional && this.iconRes.equals(playbackSettings.iconRes) && this.publicId.equals(playbackSettings.publicId) && this.mediaType.equals(playbackSettings.mediaType) && this.streamId.equals(playbackSettings.streamId) && this.posterPath.equals(playbackSettings.posterPath) && this.previewUrl.equals(playbackSettings.previewUrl)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Starts from name.hashCode() * 31 and folds in title, then direction, then the booleans
        // enabled, onLeft and additional, then iconRes through posterPath. It passes 31 to each
        // HashUtils step and adds previewUrl's hash last.
        return this.previewUrl.hashCode() + HashUtils.hashWithString(this.posterPath, HashUtils.hashWithString(this.streamId, HashUtils.hashWithString(this.mediaType, HashUtils.hashWithString(this.publicId, HashUtils.hashWithString(this.iconRes, HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean((this.direction.hashCode() + HashUtils.hashWithString(this.title, str.hashCode() * 31, 31)) * 31, 31, this.enabled), 31, this.onLeft), 31, this.additional), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Two instances that are equal still print differently, because only the identity hash
        // appears.
        return PlaybackSettings.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
