package unnamed;

/** A mutable slot filled after the object that reads it is built (a row adapter for its own callback). */
public final class ObjectHolder {
    public Object value;
}
