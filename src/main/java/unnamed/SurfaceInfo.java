package unnamed;

/** The video surface as the stats overlay shows it: its size and whether it is usable. */
public final class SurfaceInfo {
    public final int width;
    public final int height;
    public final boolean valid;

    public SurfaceInfo(int width, int height, boolean valid) {
        this.width = width;
        this.height = height;
        this.valid = valid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SurfaceInfo)) {
            return false;
        }
        SurfaceInfo o = (SurfaceInfo) other;
        return width == o.width && height == o.height && valid == o.valid;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + Boolean.hashCode(valid);
    }
}
