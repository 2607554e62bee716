/*
 * Immutable value with two version ints, ten strings, a flag, a drm config, a session, a retry
 * count, a source item and a token. copy rebuilds a spec with a new flagged or drmConfig, and mask
 * bits choose which old values to keep. The second constructor uses mask bits to replace the last
 * three values with null. equals and hashCode cover all 17 fields, while toString prints identity
 * only.
 */
package unnamed;

import app.fenvarex.player.CollectionItem;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpec
{
    public final int majorVersion;
    public final int minorVersion;
    public final String label;
    public final String title;
    public final String subtitle;
    public final String artist;
    public final String album;
    public final String genre;
    public final String lyrics;
    public final String url;
    public final String path;
    public final boolean flagged;
    public final IntFlagPair drmConfig;
    public final RatingInfo session;
    public final Integer retryCount;
    public final CollectionItem source;
    public final String token;

    /**
     * Copies every field except flagged and drmConfig, which come from the arguments unless their
     * mask bit is set. Bit 0x800 keeps the old flagged and bit 0x1000 keeps the old drmConfig. For
     * example, mask 0x800 with newFlagged true keeps the old flag but takes the given drmConfig.
     */
    public static PlaybackSpec copy(final PlaybackSpec playbackSpec, final boolean newFlagged, IntFlagPair drmConfig, final int mask) {
        final int majorVersion = playbackSpec.majorVersion;
        final int minorVersion = playbackSpec.minorVersion;
        final String label = playbackSpec.label;
        final String title = playbackSpec.title;
        final String subtitle = playbackSpec.subtitle;
        final String artist = playbackSpec.artist;
        final String album = playbackSpec.album;
        final String genre = playbackSpec.genre;
        final String lyrics = playbackSpec.lyrics;
        final String url = playbackSpec.url;
        final String path = playbackSpec.path;
        final boolean flagged = (mask & 0x800) != 0x0 ? playbackSpec.flagged : newFlagged;
        if ((mask & 0x1000) != 0x0) {
            // The drmConfig parameter is overwritten here, so the same variable feeds the
            // constructor in both cases.
            drmConfig = playbackSpec.drmConfig;
        }
        final RatingInfo session = playbackSpec.session;
        final Integer retryCount = playbackSpec.retryCount;
        final CollectionItem source = playbackSpec.source;
        final String token = playbackSpec.token;
        return new PlaybackSpec(majorVersion, minorVersion, label, title, subtitle, artist, album, genre, lyrics, url, path, flagged, drmConfig, session, retryCount, source, token);
    }

    public PlaybackSpec(final int majorVersion, final int minorVersion, final String label, final String title, final String subtitle, final String artist, final String album, final String genre, final String lyrics, final String url, final String path, final boolean flagged, final IntFlagPair drmConfig, final RatingInfo session, Integer retryCount, final CollectionItem source, final String token) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.lyrics = lyrics;
        this.url = url;
        this.path = path;
        this.flagged = flagged;
        this.drmConfig = drmConfig;
        this.session = session;
        this.retryCount = retryCount;
        this.source = source;
        this.token = token;
    }

    /**
     * Bits 0x4000, 0x8000 and 0x10000 of defaultsMask replace retryCount, source and token with
     * null, ignoring the values passed; no other bit is read. For example, mask 0xC000 nulls
     * retryCount and source but keeps token.
     */
    public PlaybackSpec(final int majorVersion, final int minorVersion, final String label, final String title, final String subtitle, final String artist, final String album, final String genre, final String lyrics, final String url, final String path, final boolean flagged, final IntFlagPair drmConfig, final RatingInfo session, final Integer retryCount, final CollectionItem source, final String token, final int defaultsMask) {
        this(majorVersion, minorVersion, label, title, subtitle, artist, album, genre, lyrics, url, path, flagged, drmConfig, session, (defaultsMask & 0x4000) != 0x0 ? null : retryCount, (defaultsMask & 0x8000) != 0x0 ? null : source, (defaultsMask & 0x10000) != 0x0 ? null : token);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackSpec)) {
            return false;
        }
        final PlaybackSpec playbackSpec = (PlaybackSpec)o;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields compare safely here
        // even where hashCode would not.
        return this.majorVersion == playbackSpec.majorVersion && this.minorVersion == playbackSpec.minorVersion && Intrinsics.areEqual(this.label, playbackSpec.label) && Intrinsics.areEqual(this.title, playbackSpec.title) && Intrinsics.areEqual(this.subtitle, playbackSpec.subtitle) && Intrinsics.areEqual(this.artist, playbackSpec.artist) && Intrinsics.areEqual(this.album, playbackSpec.album) && Intrinsics.areEqual(this.genre, playbackSpec.genre) && Intrinsics.areEqual(this.lyrics, playbackSpec.lyrics) && Intrinsics.areEqual(this.url, playbackSpec.url) && Intrinsics.areEqual(this.path, playbackSpec.path) && this.flagged == playbackSpec.flagged && Intrinsics.areEqual(this.drmConfig, playbackSpec.drmConfig) && Intrinsics.areEqual(this.session, playbackSpec.session) && Intrinsics.areEqual(this.retryCount, playbackSpec.retryCount) && Intrinsics.areEqual(this.source, playbackSpec.source) && Intrinsics.areEqual(this.token, playbackSpec.token);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over all 17 fields, in declaration order.
        int result = Integer.hashCode(this.majorVersion);
        result = result * 31 + Integer.hashCode(this.minorVersion);
        // label, title, subtitle, url, path and drmConfig are hashed without a null check, so a
        // null in any of them makes hashCode throw NullPointerException. Nullable fields add 0
        // instead.
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + ((this.artist == null) ? 0 : this.artist.hashCode());
        result = result * 31 + ((this.album == null) ? 0 : this.album.hashCode());
        result = result * 31 + ((this.genre == null) ? 0 : this.genre.hashCode());
        result = result * 31 + ((this.lyrics == null) ? 0 : this.lyrics.hashCode());
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + Boolean.hashCode(this.flagged);
        result = result * 31 + this.drmConfig.hashCode();
        result = result * 31 + ((this.session == null) ? 0 : this.session.hashCode());
        result = result * 31 + ((this.retryCount == null) ? 0 : this.retryCount.hashCode());
        result = result * 31 + ((this.source == null) ? 0 : this.source.hashCode());
        return result * 31 + ((this.token == null) ? 0 : this.token.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash in hex rather than field values, so two equal
        // specs print differently.
        return PlaybackSpec.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
