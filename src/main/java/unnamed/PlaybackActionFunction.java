/*
 * Item callback for a media grid fragment. revId 0 sends an ItemClickEvent for the item to the
 * fragment's view model. Any other revId opens a media options dialog for the item, and the only
 * callback set in its DialogActions is the MultiCallback passed as the fifth argument. Both paths
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackActionFunction implements ValueTransform {
    public final byte revId;
    public final MediaGridFragment fragment;

    public PlaybackActionFunction(MediaGridFragment mediaGridFragment, byte revId) {
        this.revId = revId;
        this.fragment = mediaGridFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MediaGridFragment mediaGridFragment = this.fragment;
        if (this.revId != 0) {
            final PlaybackSpec item = (PlaybackSpec) obj;
            AppContext appContext = mediaGridFragment.getAppContext();
            // No dialog is shown when the fragment has no AppContext; Unit is still returned.
            if (appContext != null) {
                MediaOptionsHelper.showMediaOptions(appContext, item, new DisplayOptions(false, false, false, null, false, null, false, null, false, false, false, false, 12286), new DialogActions(null, null, null, null, new MultiCallback(mediaGridFragment, item, (byte) 24), null, null, null, 239));
            }
            return unit;
        } else {
            final PlaybackSpec item2 = (PlaybackSpec) obj;
            mediaGridFragment.getViewModel().dispatch(new ItemClickEvent(item2));
            return unit;
        }
    }
}
