package unnamed;

/** The pixel size of one grid card, as AnalyticsClient.computeGridItemSize works it out. */
public final class GridItemSize {
    public final int width;
    public final int height;

    public GridItemSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
