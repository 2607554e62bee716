package unnamed;

// DurationValue: a byte range of a segment's media (a ranged URI) that a segment index hands out; written from its
// callers (MultiSegmentIndex, ListSegmentIndex), which use no member of it.
public final class DurationValue {
}
