/*
 * Abstract base that extends hd5, implements jt1 and passes a zero byte to the hd5 constructor.
 */
package unnamed;

public abstract class AbstractFlaggedItem extends hd5 implements jt1 {
    public final static int DEFAULT_FLAGS = 0;

    protected AbstractFlaggedItem() {
        super((byte) 0);
    }
}
