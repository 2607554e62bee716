/*
 * Character matcher that accepts a char equal to either stored value, and prints itself as an
 * anyOf call with both chars written as Unicode escapes.
 */
package unnamed;

/**
 * Matches either of exactly two characters.
 */
public final class AnyOfCharMatcher extends BaseCharMatcher {

    public final char first;
    public final char second;

    public AnyOfCharMatcher(char a, char b) {
        first = a;
        second = b;
    }

    @Override
    public final boolean matches(char c) {
        return c == first || c == second;
    }

    @Override
    public final String toString() {
        return "CharMatcher.anyOf(\"" + CharPattern.toUnicodeEscape(first) + CharPattern.toUnicodeEscape(second) + "\")";
    }
}
