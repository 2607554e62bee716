package unnamed;

// SourceComponent: the source a SourceHolder holds; its callers read no member of it.
public final class SourceComponent {
}
