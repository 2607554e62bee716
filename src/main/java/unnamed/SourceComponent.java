package unnamed;

// SourceComponent: the source a SourceHolder holds; written from its callers, which read no member of it.
public final class SourceComponent {
}
