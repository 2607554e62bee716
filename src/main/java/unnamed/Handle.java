package unnamed;

/**
 * Subtype of BaseHandle declaring no members of its own.
 */
public interface Handle extends BaseHandle {
}
