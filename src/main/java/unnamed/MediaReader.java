/*
 * Fills a target object from a metadata retriever, or from an extractor's tracks, which may throw
 * IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
    void readMetadata(MediaMetadataRetriever retriever, Object target);

    void readTracks(MediaExtractor extractor, Object target) throws IOException;
}
