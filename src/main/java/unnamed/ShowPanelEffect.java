package unnamed;

import java.util.Objects;

/** Effect of the volume panel: show it at this level (0..100). */
public final class ShowPanelEffect implements PlaybackResult {
    public final int level;

    public ShowPanelEffect(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowPanelEffect && Objects.equals(level, ((ShowPanelEffect) other).level);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(level);
    }
}
