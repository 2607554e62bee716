/*
 * Adds two fixed flags, showBadge and showPreview, to Host and passes every other constructor
 * argument to Host unchanged.
 */
package unnamed;

public final class ExtendedMediaItem extends Host {
    public final boolean showBadge;
    public final boolean showPreview;

    public ExtendedMediaItem(String id, MediaMetadata metadata, long position, int state, long bufferedPosition, SubtitleData totalBufferedDuration, String currentAdId, String currentAdGroupIndex, long currentAdIndexInAdGroup, long durationMs, boolean isPlayingAd, boolean showBadge, boolean showPreview) {
        super(id, metadata, position, state, bufferedPosition, totalBufferedDuration, currentAdId, currentAdGroupIndex, currentAdIndexInAdGroup, durationMs, isPlayingAd);
        this.showPreview = showPreview;
        this.showBadge = showBadge;
    }
}
