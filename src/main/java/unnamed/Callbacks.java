package unnamed;

/** Callback type that ExtendedListener extends: its callers call no member of it. */
public interface Callbacks {
}
