/*
 * Holds a key, a timestamp and two lists wrapped as read-only views. The lists are wrapped, not
 * copied, so later changes to the passed lists still show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamInfo {

    public final String key;
    public final long timestamp;
    public final List items;
    public final List labels;

    public StreamInfo(String uri, long timestampUs, ArrayList itemsBuilder, List labelsBuilder) {
        key = uri;
        timestamp = timestampUs;
        items = Collections.unmodifiableList(itemsBuilder);
        labels = Collections.unmodifiableList(labelsBuilder);
    }
}
