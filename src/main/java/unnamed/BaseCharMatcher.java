package unnamed;

/**
 * Base of the simple char matchers (SingleCharMatcher, AnyOfCharMatcher, EmptyCharMatcher): a matcher tests a
 * Character by its char.
 */
public abstract class BaseCharMatcher extends CharPattern {
    @Override
    public boolean apply(Object input) {
        return matches((Character) input);
    }
}
