/*
 * Supplies one of two player data sources from the media browse activity: type 0 calls
 * createPrimarySource and any other type calls createSecondarySource.
 */
package unnamed;

import app.fenvarex.player.ui.media.MediaBrowseActivity;

public final class MediaSourceSupplier extends FunctionBase implements PlayerDataSource {
    public final byte type;
    public final MediaBrowseActivity activity;

    public MediaSourceSupplier(MediaBrowseActivity mediaBrowseActivity, byte b) {
        super(0);
        this.type = b;
        this.activity = mediaBrowseActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is stored here, so each invoke calls the activity again.
        switch (type) {
            case 0:
                return this.activity.createPrimarySource();
            default:
                return this.activity.createSecondarySource();
        }
    }
}
