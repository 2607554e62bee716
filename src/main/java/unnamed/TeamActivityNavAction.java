/*
 * Runs one of four page-level actions on a BaseDrawerActivity, chosen by the action byte, each
 * time invoke is called. It returns an Integer, a FocusHelper or UnitObject.INSTANCE depending on
 * the case. Cases 1 and 2 read page.binding and throw Kotlin's uninitialized-property exception if
 * it has not been set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityBaseBinding;

import android.content.Intent;
import android.widget.FrameLayout;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;

/**
 * Page actions for a BaseDrawerActivity.
 *
 * Actions:
 *  action 0 -> finish the page with RESULT_CANCELED
 *  action 1 -> compute nav-rail expanded width (Int)
 *  action 2 -> create a FocusHelper over binding.sideMenuContainer
 *  other    -> log out and navigate to LoginActivity
 */
public final class TeamActivityNavAction implements PlayerDataSource {
    public final byte action;
    public final BaseDrawerActivity page;

    public TeamActivityNavAction(BaseDrawerActivity page, byte action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 1:
                ActivityBaseBinding playerLayoutViews = page.binding;
                if (playerLayoutViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer num = Integer.valueOf(playerLayoutViews.sideMenuBlurOverlay.getLayoutParams().width);
                // Uses the blur overlay's layout width when it is positive, otherwise the fallback
                // dimension. A width of 320 returns 320; MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0
                // return the fallback.
                return Integer.valueOf(num.intValue() > 0 ? num.intValue() : page.getResources().getDimensionPixelSize(R.dimen.nav_rail_expanded_width_fallback));
            case 2:
                ActivityBaseBinding playerLayoutViews2 = page.binding;
                if (playerLayoutViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = playerLayoutViews2.sideMenuContainer;
                return new FocusHelper(frameLayout, Interpolation.decelerate);
            case 0:
                // 0 is RESULT_CANCELED. If finishAffinity throws IllegalStateException, only this
                // activity is finished instead.
                page.setResult(0);
                try {
                    page.finishAffinity();
                } catch (IllegalStateException e) {
                    page.finish();
                }
                return UnitObject.INSTANCE;
            default:
                // Stored data is cleared before the cache. A cache-clearing failure is ignored, so
                // logout still reaches the login screen.
                AppPreferences.clearAllDataSync();
                try {
                    app.fenvarex.player.CacheUtils.INSTANCE.clearAppCache(page);
                } catch (Exception e2) {
                }
                Intent intent = new Intent(page, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                // With the new-task and clear-task flags, login opens in a fresh task; finish then
                // also closes this page.
                page.startActivity(intent);
                page.finish();
                return UnitObject.INSTANCE;
        }
    }
}
