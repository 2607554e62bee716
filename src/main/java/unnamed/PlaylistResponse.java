/*
 * Immutable reply carrying an int status, one playlist, a list of playlists, two nullable flags, a
 * token and an error message, each exposed by a getter. Every field except status may be null.
 * equals and hashCode cover all seven fields null-safely, so equal responses always hash alike,
 * while toString shows only identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.fenvarex.player.Playlist;

public final class PlaylistResponse {
    /**
     * A primitive, so it can never be null and is compared with != in equals.
     */
    private final int status;

    private final Playlist playlist;

    /**
     * The constructor keeps the caller's list reference, so later changes to that list show
     * through getPlaylists and change equals and hashCode.
     */
    private final List<Playlist> playlists;

    /**
     * Both flags are nullable Booleans, so null is a third state and never equals false.
     */
    private final Boolean requiresSetup;

    private final Boolean hasPremium;

    private final String token;

    private final String error;

    public final int getStatus() {
        return this.status;
    }

    public final Playlist getPlaylist() {
        return this.playlist;
    }

    /**
     * Returned as a raw List, so callers get no element type from this getter.
     */
    public final List getPlaylists() {
        return this.playlists;
    }

    public final Boolean getRequiresSetup() {
        return this.requiresSetup;
    }

    public final Boolean getHasPremium() {
        return this.hasPremium;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getError() {
        return this.error;
    }

    public PlaylistResponse(int status, Playlist playlist, List<Playlist> playlists, Boolean requiresSetup, Boolean hasPremium, String token, String error) {
        this.status = status;
        this.playlist = playlist;
        this.playlists = playlists;
        this.requiresSetup = requiresSetup;
        this.hasPremium = hasPremium;
        this.token = token;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistResponse)) {
            return false;
        }
        PlaylistResponse playlistResponse = (PlaylistResponse) other;
        if (this.status != playlistResponse.status) {
            return false;
        }
        // Playlist equality rests on Playlist's own equals, and list equality follows the List
        // contract of comparing elements in order.
        if (!Intrinsics.areEqual(this.playlist, playlistResponse.playlist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlists, playlistResponse.playlists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiresSetup, playlistResponse.requiresSetup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasPremium, playlistResponse.hasPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, playlistResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, playlistResponse.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash·31 plus the next field's hash, with null counting as 0;
        // for example, status 1 with every other field null gives 31^6 = 887503681.
        int iHashCode = Integer.hashCode(this.status) * 31;
        Playlist playlist = this.playlist;
        int iHashCode2 = 31 * (iHashCode + (playlist == null ? 0 : playlist.hashCode()));
        List<Playlist> playlists = this.playlists;
        int iHashCode3 = 31 * (iHashCode2 + (playlists == null ? 0 : playlists.hashCode()));
        Boolean requiresSetup = this.requiresSetup;
        int iHashCode4 = 31 * (iHashCode3 + (requiresSetup == null ? 0 : requiresSetup.hashCode()));
        Boolean hasPremium = this.hasPremium;
        int iHashCode5 = 31 * (iHashCode4 + (hasPremium == null ? 0 : hasPremium.hashCode()));
        String token = this.token;
        int iHashCode6 = 31 * (iHashCode5 + (token == null ? 0 : token.hashCode()));
        String error = this.error;
        return iHashCode6 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        // Equal responses usually print differently, since only the identity hash is shown.
        return new StringBuilder(PlaylistResponse.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
