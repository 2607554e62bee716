package unnamed;

/**
 * Video caps a player is built for: largest width, height, frame rate and bitrate a track may
 * have, and the pixel limit (width x height). Equal by value: the player is rebuilt only when they
 * change.
 */
public final class VideoLimits {
    public final int maxWidth;
    public final int maxHeight;
    public final int maxFrameRate;
    public final int maxBitrate;
    public final int pixelLimit;

    public VideoLimits(int maxWidth, int maxHeight, int maxFrameRate, int maxBitrate, int pixelLimit) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxFrameRate = maxFrameRate;
        this.maxBitrate = maxBitrate;
        this.pixelLimit = pixelLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoLimits)) {
            return false;
        }
        VideoLimits o = (VideoLimits) other;
        return maxWidth == o.maxWidth && maxHeight == o.maxHeight && maxFrameRate == o.maxFrameRate
                && maxBitrate == o.maxBitrate && pixelLimit == o.pixelLimit;
    }

    @Override
    public int hashCode() {
        return (((maxWidth * 31 + maxHeight) * 31 + maxFrameRate) * 31 + maxBitrate) * 31 + pixelLimit;
    }
}
