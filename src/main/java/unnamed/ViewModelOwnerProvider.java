/*
 * A zero-argument Kotlin lambda that returns, from the collection detail activity, its
 * ViewModelStore when mode is 0 and its default ViewModelProvider factory for any other mode.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements PlayerDataSource {
    public final byte mode;
    public final CollectionDetailActivity activity;

    public ViewModelOwnerProvider(CollectionDetailActivity collectionDetailActivity, byte mode) {
        // super(0) gives the lambda an arity of zero, matching the argument-less invoke.
        super(0);
        this.mode = mode;
        this.activity = collectionDetailActivity;
    }

    private Object selectOwner() {
        ComponentActivity host = this.activity;
        // Any nonzero mode falls to the default branch.
        switch (mode) {
            case 0:
                return host.getViewModelStore();
            default:
                return host.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public Object invoke() {
        return selectOwner();
    }
}
