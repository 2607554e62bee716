package unnamed;

/** LiveNowAdapter's "view more" row, added after the visible matches when more are left; one shared instance. */
public final class ViewMoreListItem extends LiveNowListItem {
    public static final ViewMoreListItem INSTANCE = new ViewMoreListItem();

    private ViewMoreListItem() {
    }
}
