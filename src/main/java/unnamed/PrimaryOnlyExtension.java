package unnamed;

/** A player extension that only the full-screen (primary) player takes, never a multiview tile. */
public interface PrimaryOnlyExtension extends PlayerExtension {
}
