package unnamed;

/**
 * An extension of a player's config (RequestConfig's list): the error reporter, a supplied value.
 * The multiview tiles take every extension that is neither PrimaryOnlyExtension nor SoloExtension.
 */
public interface PlayerExtension {
}
