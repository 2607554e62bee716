/*
 * Matches a single character, testing equality for kind 0 and inequality for any other kind.
 * negate flips between the two kinds over the same character, and toString renders CharMatcher.is
 * or isNot with the character escaped.
 */
package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {
    public final byte kind;
    public final char character;

    public SingleCharMatcher(char c, byte b) {
        this.kind = b;
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return c == this.character;
            default:
                return c != this.character;
        }
    }

    @Override
    public final CharPattern negate() {
        switch (this.kind) {
            case 0:
                return new SingleCharMatcher(this.character, (byte) 1);
            default:
                // Every kind other than 0 negates to kind 0, so negating twice always gives an
                // equality matcher.
                return new SingleCharMatcher(this.character, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        char c = this.character;
        switch (b) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.is('");
                // The character is escaped so invisible or non-ASCII characters stay readable in
                // the output.
                sb.append(CharPattern.toUnicodeEscape(c));
                sb.append("')");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder("CharMatcher.isNot('");
                sb2.append(CharPattern.toUnicodeEscape(c));
                sb2.append("')");
                return sb2.toString();
        }
    }
}
