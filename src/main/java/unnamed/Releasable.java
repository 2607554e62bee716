/*
 * Declares release() and a shared DEFAULT ExtractorLoader that is created once, when the interface
 * initializes.
 */
package unnamed;

public interface Releasable
{
    public static final ExtractorLoader DEFAULT = new ExtractorLoader((byte) 29);
    
    void release();
}
