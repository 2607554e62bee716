package unnamed;

// StoredResult: the value ResultHolder2 holds; written from its callers, which read no member of it.
public final class StoredResult {
}
