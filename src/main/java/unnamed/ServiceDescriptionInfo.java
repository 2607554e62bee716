package unnamed;

/**
 * A DASH manifest's service description element; DashManifest keeps it and hands it to the
 * copy it makes.
 */
public final class ServiceDescriptionInfo {
}
