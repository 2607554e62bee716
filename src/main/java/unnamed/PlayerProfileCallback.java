/*
 * Serves a player profile screen in four ways, picked by mode. Mode 0 swaps imageFour for textSix
 * when a true signal arrives, mode 1 focuses and prepares a scroll view inside a dialog, mode 2
 * maps a view to its section's focus target, and any other mode posts a fixed error message. Mode
 * 2 returns a view, and the rest return UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;

public final class PlayerProfileCallback implements ValueTransform {
    public final byte mode;
    public final PlayerProfileActivity activity;

    public PlayerProfileCallback(PlayerProfileActivity playerProfileActivity, byte mode) {
        this.mode = mode;
        this.activity = playerProfileActivity;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        Integer integer = null;
        UnitObject unit = UnitObject.INSTANCE;
        PlayerProfileActivity activity = this.activity;
        switch (mode) {
            case 0: {
                boolean booleanValue = (Boolean) input;
                Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
                // Only a true input on a live activity changes the views: 8 hides imageFour
                // (View.GONE) and 0 shows textSix (View.VISIBLE).
                if (booleanValue && !activity.isDestroyed() && !activity.isFinishing()) {
                    ScreenBinding screenBinding = activity.binding10;
                    // A binding that was never assigned throws
                    // UninitializedPropertyAccessException instead of failing on a plain null
                    // dereference.
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding.imageFour.setVisibility(8);
                    ScreenBinding screenBinding2 = activity.binding10;
                    if (screenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding2.textSix.setVisibility(0);
                }
                return unit;
            }
            case 1: {
                View view = (View) input;
                Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
                // getClass serves only as a null check here and throws NullPointerException for a
                // null view.
                view.getClass();
                View view2 = (ScrollView) view.findViewById(R.id.svAboutDialog);
                if (view2 != null) {
                    // PrefetchTask runs later from the view's queue, after the requestFocus below
                    // has already run.
                    view2.post(new PrefetchTask(view, activity, view2, (byte) 28));
                }
                if (view2 != null) {
                    view2.requestFocus();
                }
                return unit;
            }
            case 2: {
                View view = (View) input;
                Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
                view.getClass();
                ScreenBinding screenBinding = activity.binding10;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SportsSectionBinding sections = screenBinding.progressIndicator;
                // The enclosing section's id decides the result; a view with no section ancestor
                // leaves the id null and comes back unchanged.
                View v = PlayerProfileActivity.findSectionAncestor(view);
                if (v != null) {
                    integer = v.getId();
                }
                // Each known section id maps to its own field on progressIndicator, for example
                // sectionPlayerStory to playerStoryTarget.
                if (integer != null && integer.intValue() == R.id.sectionSeasonAverages) {
                    return sections.seasonAveragesTarget;
                }
                if (integer != null && integer.intValue() == R.id.sectionPlayerStory) {
                    return sections.playerStoryTarget;
                }
                if (integer != null && integer.intValue() == R.id.sectionLastNext) {
                    return sections.lastNextTarget;
                }
                if (integer != null && integer.intValue() == R.id.sectionYearByYear) {
                    return sections.yearByYearTarget;
                }
                if (integer != null && integer.intValue() == R.id.sectionOverviewCareer) {
                    return sections.overviewCareerTarget;
                }
                // Views outside a known section keep their own focus target.
                return integer == null || integer.intValue() != R.id.sectionOverviewMedia ? view : sections.overviewMediaTarget;
            }
            default: {
                String message = (String) input;
                Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
                message.getClass();
                // The input text is not used beyond the null check. A fixed message is posted to a
                // new main-thread Handler, but only while the activity is alive.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Couldn't open team", (byte) 12));
                    return unit;
                }
                return unit;
            }
        }
    }
}
