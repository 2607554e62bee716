package unnamed;

/**
 * Adds no members to CardSource; it only gives sports cards their own type.
 */
public interface SportsItem extends CardSource {
}
