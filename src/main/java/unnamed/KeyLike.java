package unnamed;

/** A value that keys a stored entry (ValueHolder, WrappedKey). */
public interface KeyLike {
}
