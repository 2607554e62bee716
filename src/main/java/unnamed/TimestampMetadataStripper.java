/*
 * adjustFormat applies two rewrites to each incoming format before SampleQueue's own adjustment.
 * First, the subtitle data (overrideFormat when set, else the format's own) is looked up by key in
 * replacementFormats. Second, the metadata is rebuilt without the first PrivateFrame carrying the
 * transportStreamTimestamp owner string. A new Chronology is built only when either piece changed
 * by reference; otherwise the original format passes through.
 */
package unnamed;

import java.util.Map;

/**
 * A {@link SampleQueue} that swaps a format's subtitle data for a mapped replacement and drops the
 * transport stream timestamp entry from the format's metadata.
 */
public final class TimestampMetadataStripper extends SampleQueue {
  /**
   * Keyed by SubtitleData.key; each value replaces subtitle data with that key.
   */
  public final Map replacementFormats;
  /**
   * When set, used in place of each format's own subtitle data, and still subject to replacement.
   */
  public SubtitleData overrideFormat;

  public TimestampMetadataStripper(
          FlowBuilder allocator,
          DrmSessionProvider drmSessionManager,
          DrmEventDispatcher drmEventDispatcher,
          Map replacementFormats) {
    super(allocator, drmSessionManager, drmEventDispatcher);
    this.replacementFormats = replacementFormats;
  }

  @Override
  public final Chronology adjustFormat(Chronology format) {
    SubtitleData overrideFormat = this.overrideFormat;
    if (overrideFormat == null) {
      overrideFormat = format.subtitleData;
    }
    if (overrideFormat != null) {
      // Subtitle data with no mapping is kept as is.
      SubtitleData replacementFormat = (SubtitleData) replacementFormats.get(overrideFormat.key);
      if (replacementFormat != null) {
        overrideFormat = replacementFormat;
      }
    }
    Metadata metadata = format.metadata;
    if (metadata != null) {
      int transportStreamTimestampMetadataIndex = -1;
      int length = metadata.entries.length;
      for (int i = 0; i < length; i++) {
        MetadataEntry s = metadata.entries[i];
        if (s instanceof PrivateFrame &&
          "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) s).owner)) {
          transportStreamTimestampMetadataIndex = i;
          // Only the first matching entry is removed; any later match stays.
          break;
        }
      }
      if (transportStreamTimestampMetadataIndex != -1) {
        // A lone matching entry leaves no metadata, so null is used rather than an empty Metadata.
        if (length == 1) {
          metadata = null;
        } else {
          MetadataEntry[] spliced = new MetadataEntry[length - 1];
          for (int i = 0; i < length; i++) {
            if (i != transportStreamTimestampMetadataIndex) {
              // Entries after the removed one shift down by one. With length 4 and index 1,
              // entries 0, 2 and 3 land at 0, 1 and 2.
              spliced[i < transportStreamTimestampMetadataIndex ? i : (i - 1)] = metadata.entries[i];
            }
          }
          metadata = new Metadata(spliced);
        }
      }
    }
    // Reference comparison: dropping an entry always creates a new Metadata, so the format is
    // rebuilt whenever a timestamp entry was found.
    if (overrideFormat != format.subtitleData || metadata != format.metadata) {
      ChronologyBuilder builder = format.buildUpon();
      builder.subtitleData = overrideFormat;
      builder.metadata = metadata;
      format = new Chronology(builder);
    }
    return super.adjustFormat(format);
  }
}
