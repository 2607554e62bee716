package unnamed;

/**
 * Gives access to a Preferences object through a single method.
 */
public interface Provider {
   public abstract Preferences getContent();
}
