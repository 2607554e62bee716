/*
 * Carries a category position from the browser as a playback result, compared by that position
 * alone.
 */
package unnamed;

import java.util.Objects;

/** Effect of the browser: show the category at this position. */
public final class ShowIndexEffect implements PlaybackResult {
    public final int position;

    public ShowIndexEffect(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowIndexEffect && Objects.equals(position, ((ShowIndexEffect) other).position);
    }

    @Override
    public int hashCode() {
        // The int is boxed, so the hash is the position itself: position 3 hashes to 3.
        return Objects.hashCode(position);
    }
}
