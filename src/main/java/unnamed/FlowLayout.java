package unnamed;

// FlowLayout: the layout a LineBreakState belongs to; its callers read no member of it.
public final class FlowLayout {
}
