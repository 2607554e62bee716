/*
 * Runs one of three deferred UI jobs from invoke(), picked by kind, with its arguments held in
 * four untyped fields that each case casts back. Kind 1, set only by the first constructor,
 * refreshes a row's favorite indicator and posts a toast on the main looper. Kind 2 dismisses the
 * open dialog, stores a new font scale and restarts HomeActivity and SettingsActivity. Every other
 * kind dismisses the dialog, stores a new skip increment and refreshes the options in place. The
 * array passed to the second constructor must be a Float[] for kind 2 and a Long[] otherwise, or
 * invoke() fails with ClassCastException.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.SettingsActivity;

import java.lang.ref.WeakReference;

/**
 * Deferred UI action whose kind picks one of its jobs; the fields hold that job's arguments and
 * run() casts them back (kind 0, which nothing makes, stands in the left-out DeferredActionRoles).
 */
public final class DeferredAction
implements PlayerDataSource {
    // Selects which action run() performs
    public final byte kind;
    /**
     * MediaRowAdapter for kind 1; for the settings kinds, the Ref.ObjectRef whose element is the
     * open dialog.
     */
    public final Object target;
    /**
     * HomeActivity for kind 1; for the settings kinds, the option array read at position.
     */
    public final Object payload;
    /**
     * MediaItem for kind 1; for the settings kinds, the SettingsActivity that receives the change.
     */
    public final Object holder;
    /**
     * Row index for kind 1; for the settings kinds, the index of the chosen option.
     */
    public final int position;

    /**
     * Builds the favorite-toggle action with kind fixed to 1.
     */
    public DeferredAction(MediaRowAdapter adapter, int position, HomeActivity activity, MediaItem item) {
        this.kind = 1;
        this.target = adapter;
        this.position = position;
        this.payload = activity;
        this.holder = item;
    }

    /**
     * Every branch returns UnitObject.INSTANCE, so callers get no result beyond the side effects.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                final MediaRowAdapter target = (MediaRowAdapter)this.target;
                final HomeActivity context2 = (HomeActivity)this.payload;
                final MediaItem item = (MediaItem)this.holder;
                final int position = this.position;
                final WeakReference instance = HomeActivity.instance;
                // Refreshes the favorite indicator at position; the toast text then follows the
                // item's current bookmark flag.
                target.refreshFavoriteVisibility(position);
                final String message = item.isBookmarked() ? "Added to Favorites" : "Removed from Favorites";
                // Posts the favorite message on the main thread
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context2, message, (byte)12));
                return UnitObject.INSTANCE;
            }
            case 2: {
                final Ref.ObjectRef target2 = (Ref.ObjectRef)this.target;
                final Float[] array = (Float[])this.payload;
                final SettingsActivity settingsActivity = (SettingsActivity)this.holder;
                final int position2 = this.position;
                final int v0 = SettingsActivity.DEFAULT_INDEX;
                // The dialog is read from the holder only when this runs, so a dialog stored after
                // construction is still dismissed; a null element is skipped.
                final Dialog k = (AlertDialog)target2.element;
                if (k != null) {
                    k.dismiss();
                }
                // Example: options {0.85, 1.0, 1.15} with position 2 picks 1.15; a position
                // outside the array throws ArrayIndexOutOfBoundsException.
                final float n = array[position2];
                // Only a changed scale is saved and restarts the screens; choosing the current
                // value just closes the dialog.
                if (n != AppPreferences.getAppFontScale()) {
                    final SharedPreferences preferences = AppPreferences.preferences;
                    if (preferences == null) {
                        // Throws before any edit if AppPreferences.preferences was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = preferences.edit();
                    // getClass() serves as a null check: a null editor fails here with
                    // NullPointerException before putFloat.
                    edit.getClass();
                    edit.putFloat("appFontScale", n);
                    edit.apply();
                    // Starts HomeActivity with the given flags and SettingsActivity on top of it,
                    // then finishes this instance, so settings reopen only after the new scale is
                    // stored.
                    settingsActivity.startActivities(new Intent[] { new Intent(settingsActivity, HomeActivity.class).setFlags(268468224), new Intent(settingsActivity, SettingsActivity.class) });
                    settingsActivity.finish();
                }
                return UnitObject.INSTANCE;
            }
            // Reached by kind 0, by kind 1 passed to the second constructor, and by any kind other
            // than 2, so payload must be a Long[] here.
            default: {
                final Ref.ObjectRef target3 = (Ref.ObjectRef)this.target;
                final Long[] array2 = (Long[])this.payload;
                final SettingsActivity settingsActivity2 = (SettingsActivity)this.holder;
                final int position3 = this.position;
                final int v2 = SettingsActivity.DEFAULT_INDEX;
                final Dialog k2 = (AlertDialog)target3.element;
                if (k2 != null) {
                    k2.dismiss();
                }
                // Only a changed increment is saved; unlike the font scale, the options are
                // refreshed in place instead of restarting activities.
                if (array2[position3].longValue() != AppPreferences.getSkipIncrementMs()) {
                    final long longValue = array2[position3];
                    final SharedPreferences preferences2 = AppPreferences.preferences;
                    if (preferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    final SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.getClass();
                    edit2.putLong("skipIncrementMs", longValue);
                    edit2.apply();
                    settingsActivity2.refreshOptions();
                }
                return UnitObject.INSTANCE;
            }
        }
    }

    /**
     * Builds a settings choice action; kind decides whether options is cast to Float[] (kind 2) or
     * Long[] (any other kind), so the array's runtime type must match.
     */
    public DeferredAction(Ref.ObjectRef dialogHolder, Number[] options, int position, SettingsActivity settingsActivity, byte kind) {
        this.kind = kind;
        this.target = dialogHolder;
        this.payload = options;
        this.position = position;
        this.holder = settingsActivity;
    }
}
