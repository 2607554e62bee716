/*
 * Adds up the rendered width of each label passed to setLabel, using the host's fill paint, so the
 * total covers every label seen since construction.
 */
package unnamed;

public final class TextWidthMeasurer extends LeagueScheduleUtils {
    public final Headers2 host;
    public float textWidth = 0.0f;

    @Override // unnamed.LeagueScheduleUtils
    public final void setLabel(String str) {
        // Widths accumulate across calls; nothing here resets the total.
        this.textWidth = ((PaintSet) this.host.config).fillPaint.measureText(str) + this.textWidth;
    }

    public TextWidthMeasurer(Headers2 headers2) {
        this.host = headers2;
    }
}
