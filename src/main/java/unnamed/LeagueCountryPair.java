/*
 * Holds two counts as an immutable value that compares and hashes by both fields, while toString
 * shows only the class name and identity hash.
 */
package unnamed;

public final class LeagueCountryPair {
    private final int leagueCount;
    private final int countryCount;

    public LeagueCountryPair(int leagueCount, int countryCount) {
        this.leagueCount = leagueCount;
        this.countryCount = countryCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeagueCountryPair)) {
            return false;
        }
        LeagueCountryPair leagueCountryPair = (LeagueCountryPair) other;
        if (leagueCount != leagueCountryPair.leagueCount) {
            return false;
        }
        return countryCount == leagueCountryPair.countryCount;
    }

    @Override
    public final int hashCode() {
        // Example: leagueCount 2 and countryCount 5 give 2*31+5 = 67, while (5, 2) gives 157, so
        // field order matters.
        int n = Integer.hashCode(leagueCount) * 31;
        return Integer.hashCode(countryCount) + n;
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal pairs print different text.
        return new StringBuilder(LeagueCountryPair.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
