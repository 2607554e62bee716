package unnamed;

/** HallOfFameAdapter's "view more" row, added after the first players when more are left; one shared instance. */
public final class ViewMoreRow extends ListItem {
    public static final ViewMoreRow INSTANCE = new ViewMoreRow();

    private ViewMoreRow() {
    }
}
