package unnamed;

/** A player extension for a player that plays alone, never a multiview tile. */
public interface SoloExtension extends PlayerExtension {
}
