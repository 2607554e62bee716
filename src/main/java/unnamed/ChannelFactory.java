/*
 * Builds a ContentState from a PlayerEvent and handler; not skippable by default.
 */
package unnamed;

public interface ChannelFactory {
	ContentState create(PlayerEvent event, ApiResponseHandler handler);

	default boolean isSkippable() {
		return false;
	}
}
