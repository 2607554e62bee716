package unnamed;

/**
 * The player profile screen's state as ProfileLoader publishes it: loading flag, the loaded
 * player, whether the user follows that player, an error message and the team fanart URL. The
 * constructor and copy take a mask as Kotlin default arguments do: a set bit (1 isLoading,
 * 2 player, 4 isFavorited, 8 error, 16 teamFanartUrl) means "use the default" (loading, no
 * player, not followed, no error, no fanart) in the constructor, and "keep the old value" in copy.
 */
public final class ProfileState {
    public final boolean isLoading;
    public final PlayerProfile player;
    public final boolean isFavorited;
    public final String error;
    public final String teamFanartUrl;

    public ProfileState(boolean isLoading, PlayerProfile player, boolean isFavorited, String error, String teamFanartUrl) {
        this.isLoading = isLoading;
        this.player = player;
        this.isFavorited = isFavorited;
        this.error = error;
        this.teamFanartUrl = teamFanartUrl;
    }

    public ProfileState(boolean isLoading, PlayerProfile player, boolean isFavorited, String error, int mask) {
        this((mask & 1) != 0 || isLoading, (mask & 2) != 0 ? null : player, (mask & 4) == 0 && isFavorited,
                (mask & 8) != 0 ? null : error, null);
    }

    /** A copy with isFavorited replaced unless bit 4 of mask is set; the other fields are kept. */
    public static ProfileState copy(ProfileState state, boolean isFavorited, Object marker, int mask) {
        return new ProfileState(state.isLoading, state.player, (mask & 4) != 0 ? state.isFavorited : isFavorited,
                state.error, state.teamFanartUrl);
    }
}
