package unnamed;

/** The trailing "view all" row of MyTeamsAdapter, shown when teams exist and the adapter has a view-all action. */
public final class ViewAllRow {
    public static final ViewAllRow INSTANCE = new ViewAllRow();

    private ViewAllRow() {
    }
}
