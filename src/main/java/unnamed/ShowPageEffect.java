package unnamed;

import java.util.Objects;

/** Effect of the channel layer: go to the channel at this index. */
public final class ShowPageEffect implements PlaybackResult {
    public final int index;

    public ShowPageEffect(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowPageEffect && Objects.equals(index, ((ShowPageEffect) other).index);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(index);
    }
}
