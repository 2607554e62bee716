/*
 * Joins PlaybackCallbacks and ItemsListener so one implementer can be registered as both.
 */
package unnamed;

public interface MediaMarker extends PlaybackCallbacks, ItemsListener {}
