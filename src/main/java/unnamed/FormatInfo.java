package unnamed;

/**
 * The format a playback failure names: MIME type, language tag, and the bitrate, frame rate,
 * colour transfer and channel count where known (null where not).
 */
public final class FormatInfo {
    public final String mimeType;
    public final String languageTag;
    public final Integer bitrate;
    public final Float frameRate;
    public final Integer colorTransfer;
    public final Integer channelCount;

    public FormatInfo(String mimeType, String languageTag, Integer bitrate, Float frameRate, Integer colorTransfer, Integer channelCount) {
        this.mimeType = mimeType;
        this.languageTag = languageTag;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.colorTransfer = colorTransfer;
        this.channelCount = channelCount;
    }
}
