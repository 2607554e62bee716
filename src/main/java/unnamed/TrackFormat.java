/*
 * A mutable holder for a media track's format properties, filled field by field. The no-argument
 * constructor marks most numeric properties as unset, using -1 and Long.MAX_VALUE for
 * subsampleOffsetUs. In that constructor scaleRatio and unitCount start at 1, selectionIndex and
 * dataType start at 0, and colorInfo is ConfigLock.DEFAULT.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import java.util.List;

public final class TrackFormat {
    public int encoderDelay;
    public boolean encrypted;
    public byte[] initData;
    public Object subtitleInfo;
    public int bitrate;
    public int maxInputSize;
    public String description;
    public String label;
    public String language;
    public int roleFlags;
    public int averageBitrate;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public String mimeType;
    public List initializationData;
    public DrmInitData drmInitData;
    public boolean forced;
    public ImmutableList2 colorInfo;
    public float frameRate;
    public int width;
    public int height;
    public int channelCount;
    public int sampleRate;
    public long subsampleOffsetUs;
    public int stereoMode;
    public int rotationDegrees;
    public int colorTransfer;
    public int colorSpace;
    public int colorRange;
    public float pixelAspectRatio;
    public float scaleRatio;
    public int stereoLayout;
    public int accessibilityChannel;
    public int tileRows;
    public int tileColumns;
    public int cryptoType;
    public int seekPreRollSamples;
    public int codecDelay;
    public int unitCount;
    public int tileFormat;
    public int maxSubLayers;
    public int selectionIndex;
    public int dataType;

    public TrackFormat() {
        ColorInfoHolder colorInfoHolder = ImmutableList2.EMPTY_ITERATOR;
        this.colorInfo = ConfigLock.DEFAULT;
        this.frameRate = -1.0f;
        this.width = -1;
        this.height = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        // Long.MAX_VALUE is this field's unset marker, as -1 is for the other numeric fields.
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.stereoMode = -1;
        this.rotationDegrees = -1;
        this.colorTransfer = -1;
        this.colorSpace = -1;
        this.colorRange = -1;
        this.pixelAspectRatio = -1.0f;
        this.scaleRatio = 1.0f;
        this.stereoLayout = -1;
        this.accessibilityChannel = -1;
        this.tileRows = -1;
        this.tileColumns = -1;
        this.cryptoType = -1;
        this.seekPreRollSamples = -1;
        this.codecDelay = -1;
        this.unitCount = 1;
        this.tileFormat = -1;
        this.maxSubLayers = -1;
        this.selectionIndex = 0;
        this.dataType = 0;
    }

    /**
     * Only -1 (unset) or a positive ratio passes. Zero, negatives and NaN hand false to
     * SportsUiUtils.checkArgumentOrFail before the assignment, because NaN > 0 is false; for
     * example 1.5 passes and 0 does not.
     */
    public final void setPixelAspectRatio(float f) {
        boolean z = true;
        if (f != -1.0f) {
            if (!(f > 0.0f)) {
                z = false;
            }
        }
        SportsUiUtils.checkArgumentOrFail(z);
        this.pixelAspectRatio = f;
    }

    // Leaves every field at its zero value.
    public TrackFormat(int flags) {
    }
}
