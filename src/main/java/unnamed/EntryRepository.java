package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

// A copy of media3's SubtitleParser.Factory (supportsFormat, getCueReplacementBehavior, create), on the served Format
// and SubtitleParser; only the left-out DispatchingHandlerRoles names it.
public interface EntryRepository {
    /**
     * Shared default instance, built once when the interface is loaded.
     */
    public static final SpliceComponent DEFAULT_INSTANCE = new SpliceComponent((byte) 4);

    boolean contains(Format chronology);

    int countFor(Format chronology);

    SubtitleParser lookup(Format chronology);
}
