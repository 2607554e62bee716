package unnamed;

/**
 * A DASH manifest's UTC timing element; DashManifest keeps it and hands it to the copy it
 * makes.
 */
public final class UtcTimingInfo {
}
