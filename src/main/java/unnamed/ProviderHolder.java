/*
 * Holds a ValueFactory and two volatile slots, so a value one thread writes to either slot is
 * visible to other threads.
 */
package unnamed;

public final class ProviderHolder {
    public final ValueFactory factory;
    public volatile ActiveMediaCache cachedValue;
    public volatile ApiResponseHandler cachedState;

    public ProviderHolder(ValueFactory factory) {
        this.factory = factory;
    }
}
