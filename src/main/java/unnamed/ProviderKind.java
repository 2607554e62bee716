package unnamed;

/** Where a subtitle choice comes from: none, a track of the stream, or an online provider. Saved lower-cased as its "mode". */
public enum ProviderKind {
    OFF,
    EMBEDDED,
    ONLINE
}
