package unnamed;

/**
 * The action menu presenter that ToolbarWrapper holds (AppCompat's ActionMenuPresenter, package-private in the
 * served library): written from that field, which nothing reads, so it has no members.
 */
public class ActionMenuPresenter {
}
