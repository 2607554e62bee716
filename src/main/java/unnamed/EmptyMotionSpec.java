/*
 * One shared instance of a BaseSpec2 subclass adding nothing.
 */
package unnamed;

public final class EmptyMotionSpec extends BaseSpec2 {
    public static final EmptyMotionSpec INSTANCE = new EmptyMotionSpec();
}
