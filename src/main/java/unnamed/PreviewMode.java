package unnamed;

/**
 * How a channel preview is attached on the live TV screen: PREVIEW starts a new preview session,
 * SWAP changes the source of the session already shown.
 */
public enum PreviewMode {
    PREVIEW,
    SWAP
}
