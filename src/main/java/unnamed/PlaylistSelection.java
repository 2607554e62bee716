package unnamed;

/** Index of the account shown in the account dialog; Playlist row clicks move it on. */
public final class PlaylistSelection {
    public int index;
}
