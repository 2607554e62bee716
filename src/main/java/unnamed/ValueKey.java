package unnamed;

// ValueKey: the key type that NamedKey implements; NamedKey calls no member of it.
public interface ValueKey {
}
