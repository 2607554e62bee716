package unnamed;

// FlowLayout: the layout a LineBreakState belongs to; written from its callers, which read no member of it.
public final class FlowLayout {
}
