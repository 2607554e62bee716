package unnamed;

/**
 * The decor toolbar role of ToolbarWrapper (AppCompat's DecorToolbar, whose members that copy does not carry):
 * nothing calls that one implementer through it, so it declares no members.
 */
public interface DecorToolbar {
}
