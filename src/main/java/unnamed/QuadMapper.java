/*
 * Callback taking four arbitrary objects and returning one, typed as a Kotlin Function.
 */
package unnamed;

public interface QuadMapper extends kotlin.Function {
    Object applyQuad(Object first, Object second, Object third, Object fourth);
}
