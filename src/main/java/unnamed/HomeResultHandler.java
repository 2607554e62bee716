package unnamed;

import app.fenvarex.player.HomeActivity;

/**
 * Success callback of a home load (HomeLoadCoroutine): the v2/home result is applied like a cached
 * one, keeping the carousel when it already came from the cache. A result for a finished activity
 * or for a load that a newer one replaced (loadId differs) changes nothing.
 */
public final class HomeResultHandler implements ValueTransform {
    public final HomeActivity activity;
    public final int loadId;
    public final boolean keepCarousel;

    public HomeResultHandler(HomeActivity activity, int loadId, boolean keepCarousel) {
        this.activity = activity;
        this.loadId = loadId;
        this.keepCarousel = keepCarousel;
    }

    @Override
    public final Object invoke(Object result) {
        HomeActivity home = this.activity;
        if (!home.isFinishing() && !home.isDestroyed() && this.loadId == home.loadId) {
            home.applyHomeData((HomeResult) result, this.keepCarousel);
        }
        return UnitObject.INSTANCE;
    }
}
