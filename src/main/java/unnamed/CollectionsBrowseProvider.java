package unnamed;

import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;

// Suppliers for CollectionsBrowseActivity; the kind selects which value is returned.
public final class CollectionsBrowseProvider implements PlayerDataSource {
    /**
     * Kind 0 returns the view model factory around a kind-1 provider for the same activity; any other
     * value returns the activity itself.
     */
    public final byte kind;
    public final CollectionsBrowseActivity activity;

    public CollectionsBrowseProvider(CollectionsBrowseActivity collectionsBrowseActivity, byte b) {
        this.kind = b;
        this.activity = collectionsBrowseActivity;
    }

    @Override
    public final Object invoke() {
        CollectionsBrowseActivity collectionsBrowseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CollectionsBrowseActivity.DEFAULT_POSITION;
                // The nested provider uses kind 1, so its get() falls to the default branch and
                // yields the activity.
                return new app.fenvarex.player.ui.collections.CollectionsBrowseViewModelFactory(new CollectionsBrowseProvider(collectionsBrowseActivity, (byte) 1));
            default:
                int i2 = CollectionsBrowseActivity.DEFAULT_POSITION;
                return collectionsBrowseActivity;
        }
    }
}
