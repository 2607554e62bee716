package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;

/**
 * Hidden zero-size view in the drawer's content container that watches configuration changes and
 * tells its activity only when the adaptive profile really changed.
 */
public final class ScrimView extends View {
    public ScrimView(Context context) {
        super(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BaseDrawerActivity activity = (BaseDrawerActivity) getContext();
        AdaptiveUiProfile next = AdaptiveUiInfo.INSTANCE.current(activity);
        if (!next.equals(activity.adaptiveUiProfile)) {
            activity.adaptiveUiProfile = next;
            activity.onAdaptiveUiProfileChanged(next);
        }
    }
}
