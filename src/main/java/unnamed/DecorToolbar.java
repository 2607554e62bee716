package unnamed;

/**
 * The decor toolbar role of ToolbarWrapper (AppCompat's DecorToolbar, whose members that copy does not carry):
 * written from that one implementer, which nothing calls through it, so it declares no members.
 */
public interface DecorToolbar {
}
