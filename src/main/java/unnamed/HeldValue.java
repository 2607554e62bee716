package unnamed;

// HeldValue: the value a ValueHolder2 holds; its callers read no member of it.
public final class HeldValue {
}
