/*
 * Abstract listener whose three callbacks do nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class PlaybackListener4 {
    public void onIndexChanged(final int n) {
    }

    public void onSizeChanged(final int n, final float n2, final int n3) {
    }

    public void onStateChanged(final int n) {
    }
}
