package unnamed;

/** The display's current mode as the stats overlay shows it: physical width, refresh rate, height. */
public final class DisplayMode {
    public final int width;
    public final float frameRate;
    public final int height;

    public DisplayMode(int width, float frameRate, int height) {
        this.width = width;
        this.frameRate = frameRate;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DisplayMode)) {
            return false;
        }
        DisplayMode o = (DisplayMode) other;
        return width == o.width && Float.compare(frameRate, o.frameRate) == 0 && height == o.height;
    }

    @Override
    public int hashCode() {
        return (width * 31 + Float.hashCode(frameRate)) * 31 + height;
    }
}
