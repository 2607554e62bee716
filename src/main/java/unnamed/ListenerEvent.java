package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * One event for each listener of a set: media3's ListenerSet.Event under the name its
 * implementers use.
 */
public interface ListenerEvent extends ListenerSet.Event {
}
