package unnamed;

// HeldValue: the value a ValueHolder2 holds; written from its callers, which read no member of it.
public final class HeldValue {
}
