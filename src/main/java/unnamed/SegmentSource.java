package unnamed;

import androidx.media3.common.Format;

// SegmentSource: the representation whose segment URL a segment index makes (MultiSegmentIndex, ListSegmentIndex,
// SegmentTemplateIndex); SegmentTemplateIndex reads its format's id and
// bitrate into the URL template.
public final class SegmentSource {
    public Format format;
}
