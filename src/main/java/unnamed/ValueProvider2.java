/*
 * Exposes an untyped value together with a media3 Timeline returned as its source.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface ValueProvider2 {
    Object getValue();

    Timeline getSource();
}
