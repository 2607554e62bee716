/*
 * Zero-argument function that returns one of two values from a SeriesItemActivity, picked by the
 * type byte.
 */
package unnamed;

import app.fenvarex.player.SeriesItemActivity;
import kotlin.jvm.internal.Lambda;

public final class SeriesItemSupplier extends Lambda implements PlayerDataSource {

    public final byte type;

    public final SeriesItemActivity activity;

    public SeriesItemSupplier(SeriesItemActivity activity, byte b) {
        super(0);
        this.type = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        SeriesItemActivity provider = this.activity;
        // Type 0 gives the ViewModelStore; every other byte gives the default creation extras.
        switch (b) {
            case 0:
                return provider.getViewModelStore();
            default:
                return provider.getDefaultViewModelCreationExtras();
        }

    }
}
