package unnamed;

/** The player profile response (v2/sports/players/{id}/profile): {status, data}, where data is the profile (null when absent). */
public final class ProfileResult2 {
    private final int status;
    private final PlayerProfile data;

    public ProfileResult2(int status, PlayerProfile data) {
        this.status = status;
        this.data = data;
    }

    public final PlayerProfile getProfile() {
        return this.data;
    }
}
