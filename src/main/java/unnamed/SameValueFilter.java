/*
 * A predicate that matches media items whose media id equals the captured item's. Both kind values
 * run the same test, and a null argument fails at getClass.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.WatchedTvActivity;

public final class SameValueFilter implements ValueTransform {
    public final byte kind;
    public final MediaItem mediaItem;

    public SameValueFilter(MediaItem mediaItem, byte b) {
        this.kind = b;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        switch (this.kind) {
            case 0:
                mediaItem.getClass();
                return mediaItem.getMediaId() == this.mediaItem.getMediaId();
            default:
                mediaItem.getClass();
                return mediaItem.getMediaId() == this.mediaItem.getMediaId();
        }
    }
}
