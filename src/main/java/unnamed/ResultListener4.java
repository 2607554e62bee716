package unnamed;

/**
 * Declares no members of its own and only gives kotlin.Function a separate type.
 */
public interface ResultListener4 extends kotlin.Function {
}
