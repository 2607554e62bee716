/*
 * Base for single-character predicates, with a factory that picks a matcher class by how many
 * characters it must accept and a helper that formats a char as a Java unicode escape.
 */
package unnamed;

public abstract class CharPattern implements Predicate {
    public abstract boolean matches(char c);

    public static CharPattern fromString(String chars) {
        // Sizes 0, 1 and 2 get dedicated matchers; three or more characters all go to
        // CharMatcherImpl.
        switch (chars.length()) {
            case 0:
                return EmptyCharMatcher.INSTANCE;
            case 1:
                return new SingleCharMatcher(chars.charAt(0), (byte) 0);
            case 2:
                return new AnyOfCharMatcher(chars.charAt(0), chars.charAt(1));
            default:
                return new CharMatcherImpl(chars);
        }
    }

    public static String toUnicodeEscape(char c) {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        // Fills the four hex digits from the right, one low nibble per pass, so 'A' (0x41) gives
        // backslash u0041.
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & '\017');
            c = (char) (c >> 4);
        }
        return String.copyValueOf(cArr);
    }

    public CharPattern negate() {
        return new CharMatcherImpl(this);
    }
}
