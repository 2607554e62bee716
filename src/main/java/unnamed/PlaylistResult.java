/*
 * Carries the outcome of a playlist load as a status code, an optional list of playlists and an
 * optional error message. Equality and hashing go by all three fields, with null allowed for the
 * list and the message. toString gives only the class name and identity hash, not the field
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.fenvarex.player.Playlist;

public final class PlaylistResult {
    private final int status;

    private final List<Playlist> playlists;

    private final String error;

    public PlaylistResult(int status, List<Playlist> playlists, String error) {
        this.status = status;
        this.playlists = playlists;
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    public final List getPlaylists() {
        return this.playlists;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // A subclass cannot occur because the class is final, so instanceof acts as an exact type
        // check.
        if (!(other instanceof PlaylistResult)) {
            return false;
        }

        PlaylistResult result = (PlaylistResult) other;

        if (this.status != result.status) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so two results that both have no
        // playlists can still match.
        if (!Intrinsics.areEqual(this.playlists, result.playlists)) {
            return false;
        }

        if (Intrinsics.areEqual(this.error, result.error)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Builds (31 * status + hash(playlists)) * 31 + hash(error), counting null as 0. For
        // example, status 2 with both fields null gives (62 + 0) * 31 + 0 = 1922.
        int hash = Integer.hashCode(this.status) * 31;
        List playlists = this.playlists;
        int none = 0;

        int total = hash;

        String error;
        if (playlists == null) {
            hash = 0;
        } else {
            hash = playlists.hashCode();
        }

        total = (total + hash) * 31;
        error = this.error;
        hash = none;

        if (error != null) {
            hash = error.hashCode();
        }

        return total + hash;
    }

    @Override
    public final String toString() {
        // Prints identity, not contents, so two equal results still print differently.
        return new StringBuilder(PlaylistResult.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
