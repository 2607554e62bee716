package unnamed;

/**
 * A standings zone (playoffs, relegation, ...): the legend label and the colour of its row stripe, as
 * the Kotlin StandingsZone holds them.
 */
public final class ZoneBadge {
    public final String label;
    public final int color;

    public ZoneBadge(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
