package unnamed;

import app.fenvarex.player.ui.collections.CollectionDetailActivity;

public final class ViewModelOwnerProvider extends LambdaBase implements PlayerDataSource {
    public final byte mode;
    public final CollectionDetailActivity activity;

    public ViewModelOwnerProvider(CollectionDetailActivity collectionDetailActivity, byte mode) {
        super(0);
        this.mode = mode;
        this.activity = collectionDetailActivity;
    }

    private Object selectOwner() {
        ComponentHost host = this.activity;
        // Mode 0 returns the view model store. Every other mode returns the factory.
        switch (mode) {
            case 0:
                return host.viewModelStore();
            default:
                return host.viewModelFactory();
        }
    }

    @Override
    public Object invoke() {
        return selectOwner();
    }
}
