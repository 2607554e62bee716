package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A sink of the playback event log (VariantHolder's log role): each logged event and error is handed to every sink
 * with its tags and the recent events (oldest first, at most 200).
 */
public interface EventLogSink {
    void onEvent(String name, Map tags, List recent);

    void onError(String name, Throwable error, Map tags, List recent);
}
