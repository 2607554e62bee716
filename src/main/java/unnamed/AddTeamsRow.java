package unnamed;

/** The leading "add teams" row of MyTeamsAdapter, shown when the adapter has an add action. */
public final class AddTeamsRow {
    public static final AddTeamsRow INSTANCE = new AddTeamsRow();

    private AddTeamsRow() {
    }
}
