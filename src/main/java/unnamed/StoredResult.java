package unnamed;

// StoredResult: the value ResultHolder2 holds; its callers read no member of it.
public final class StoredResult {
}
