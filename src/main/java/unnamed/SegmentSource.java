package unnamed;

// SegmentSource: the representation whose segment URL a segment index makes; written from its callers
// (MultiSegmentIndex, ListSegmentIndex), which use no member of it.
public final class SegmentSource {
}
