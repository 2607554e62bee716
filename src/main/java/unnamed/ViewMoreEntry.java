package unnamed;

/** The trailing "view more" row of HighlightCardAdapter, shown when the highlights exceed the cap. */
public final class ViewMoreEntry implements HighlightListItem {
    public static final ViewMoreEntry INSTANCE = new ViewMoreEntry();

    private ViewMoreEntry() {
    }
}
