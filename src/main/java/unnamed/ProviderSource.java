/*
 * Returns, on invoke, the view model's provider for kind 0 and the view model's value for any
 * other kind.
 */
package unnamed;

public final class ProviderSource implements PlayerDataSource {
    public final CollectionFragment source;
    public final byte kind;

    public ProviderSource(CollectionFragment source, byte b) {
        this.kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CollectionFragment activity = this.source;
        switch (b) {
            case 0:
                ValueProvider provider = activity.getViewModel().getProvider();
                // getClass throws NullPointerException on a null provider, so kind 0 never returns
                // null.
                provider.getClass();
                return provider;
            default:
                return activity.getViewModel().getValue();
        }
    }
}
