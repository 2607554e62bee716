package unnamed;

/**
 * A DASH manifest's location; DashManifest keeps it and hands it to the copy it makes.
 */
public final class LocationInfo {
}
