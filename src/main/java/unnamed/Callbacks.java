package unnamed;

/** Callback type that ExtendedListener extends, written from its callers: they call no member of it. */
public interface Callbacks {
}
