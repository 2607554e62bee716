package unnamed;

/** The matcher of an empty character set (CharPattern.fromString("")): it matches no char. */
public final class EmptyCharMatcher extends BaseCharMatcher {
    public static final EmptyCharMatcher INSTANCE = new EmptyCharMatcher();

    @Override
    public boolean matches(char c) {
        return false;
    }

    @Override
    public String toString() {
        return "CharMatcher.none()";
    }
}
