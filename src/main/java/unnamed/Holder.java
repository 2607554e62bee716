package unnamed;

/**
 * The value of the league page's ResultHolder (its leftHolder and rightHolder fields); nothing in the app makes or
 * reads one, so it has no members of its own.
 */
public final class Holder {
}
