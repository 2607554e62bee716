/*
 * Identifies a media item within a playlist by an int id, a non-null type string and an optional
 * playlist id, with equality and hashing over all three. A second constructor serves Kotlin
 * default arguments by dropping playlistId when its mask bit is set. The string form uses
 * identity, not the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistMedia {
    private final int mediaId;

    private final String mediaType;

    private final String playlistId;

    public PlaylistMedia(int mediaId, String mediaType, String playlistId) {
        // The getClass call rejects a null mediaType with an exception before any field is set.
        mediaType.getClass();
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.playlistId = playlistId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistMedia)) {
            return false;
        }
        PlaylistMedia playlistMedia = (PlaylistMedia) other;
        // The int id is compared first, as the cheapest check, and the strings afterward
        // null-safely.
        if (this.mediaId != playlistMedia.mediaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, playlistMedia.mediaType)) {
            return false;
        }
        return Intrinsics.areEqual(this.playlistId, playlistMedia.playlistId);
    }

    public final int getMediaId() {
        return this.mediaId;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from mediaId times 31 (Integer.hashCode returns the value itself), mixes
        // in mediaType through combineHash, and then adds the playlistId hash, or 0 when it is
        // null.
        int iHashCode = UrlJoiner.combineHash(this.mediaType, Integer.hashCode(this.mediaId) * 31, 31);
        String playlistId = this.playlistId;
        return iHashCode + (playlistId == null ? 0 : playlistId.hashCode());
    }

    @Override
    public final String toString() {
        // Two equal instances usually print differently, since only the identity hash is shown.
        return new StringBuilder(PlaylistMedia.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    public PlaylistMedia(int mediaId, String mediaType, String playlistId, int defaultMask, DefaultConstructorMarker defaultArgs) {
        // Bit 4 marks the third parameter as omitted, so mask 4 stores null whatever was passed,
        // while mask 0 keeps the given playlistId; other bits are ignored here.
        this(mediaId, mediaType, (defaultMask & 4) != 0 ? null : playlistId);
    }
}
