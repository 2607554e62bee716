package unnamed;

import app.fenvarex.player.HomeActivity;

/**
 * Success callback of the home reload (HomeActivity.loadHomeData): the v2/home result goes through
 * handleHomeResponse, which refreshes only progress when the content is unchanged. A result for a
 * finished activity or for a replaced load (loadId differs) changes nothing.
 */
public final class SearchCallback implements ValueTransform {
    public final int loadId;
    public final HomeActivity activity;

    public SearchCallback(int loadId, HomeActivity activity) {
        this.loadId = loadId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        HomeActivity home = this.activity;
        if (!home.isFinishing() && !home.isDestroyed() && this.loadId == home.loadId) {
            home.handleHomeResponse((HomeResult) result);
        }
        return UnitObject.INSTANCE;
    }
}
