package unnamed;

/**
 * A DASH manifest's service description element; written from its callers (DashManifest keeps it and hands it to the
 * copy it makes).
 */
public final class ServiceDescriptionInfo {
}
