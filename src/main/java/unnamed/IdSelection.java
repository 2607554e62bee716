package unnamed;

/** The subtitle track whose id is given beside this choice. */
public final class IdSelection implements DrmInfo {
    public static final IdSelection INSTANCE = new IdSelection();

    private IdSelection() {
    }
}
