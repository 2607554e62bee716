package unnamed;

// ValueKey: the key type that NamedKey implements; written from its callers (NamedKey), which call no member of it.
public interface ValueKey {
}
