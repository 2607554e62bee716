/*
 * Defers a provider call for a BrowseRowsFragment. Each invoke fetches the fragment's provider
 * anew; kind 0 returns its createPrimary result and every other kind returns createSecondary.
 */
package unnamed;

public final class ProviderTask implements PlayerDataSource {
    public final byte kind;
    public final BrowseRowsFragment host;

    public ProviderTask(BrowseRowsFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BrowseRowsFragment fragment = this.host;
        switch (kind) {
            case 0: {
                ProviderResult result = fragment.getProvider().createPrimary();
                return result;
            }
            default:
                return fragment.getProvider().createSecondary();
        }
    }
}
