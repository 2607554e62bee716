package unnamed;

/**
 * The action menu presenter that ToolbarWrapper holds (AppCompat's ActionMenuPresenter, package-private in the
 * served library): nothing reads that field, so it has no members.
 */
public class ActionMenuPresenter {
}
