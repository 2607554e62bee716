package unnamed;

/** What a player key step yields: new content state, a remote key to forward, or an ignored key. */
public interface ActionResult {
}
