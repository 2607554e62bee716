package unnamed;

/**
 * One display mode the screen supports: refresh rate, mode id and physical size. The frame-rate
 * matching code reads the refresh rate also as length and width.
 */
public final class Dimensions {
    public final float refreshRate;
    public final float length;
    public final float width;
    public final int modeId;
    public final int physicalWidth;
    public final int physicalHeight;

    public Dimensions(float refreshRate, int modeId, int physicalWidth, int physicalHeight) {
        this.refreshRate = refreshRate;
        this.length = refreshRate;
        this.width = refreshRate;
        this.modeId = modeId;
        this.physicalWidth = physicalWidth;
        this.physicalHeight = physicalHeight;
    }

    public int getModeId() {
        return modeId;
    }
}
