package unnamed;

/**
 * Adds no members to kotlin.Function; it only gives sports cards their own type.
 */
public interface SportsItem extends kotlin.Function {
}
