/*
 * Runs cleanup when a dialog is dismissed, with mode choosing the cleanup and how target and
 * viewAlbum are cast. Every mode except 4 gets the input method service from the target activity
 * and, when one is returned, hides the soft keyboard using the EditText's window token. Modes 2
 * and 3 also clear the activity's dialog field afterwards. Mode 4 instead tears down a purchase
 * dialog: it stops its animations, cancels a pending network call and drops the references to the
 * dialog held by the controller and by BaseDrawerActivity.
 */
package unnamed;

import okhttp3.Call;
import android.animation.Animator;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;

import java.util.List;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Mode values: 1 collections, 2 live now, 3 media browse, 4 purchase options, 6 sports
     * category, 7 watched movies and 8 watched TV. Any other value, 0 and 5 included, falls to the
     * watchlist grid branch.
     */
    public final byte mode;
    /**
     * The activity or PurchaseOptionsController that the chosen branch casts to. A type that does
     * not match mode throws ClassCastException only when the dialog is dismissed, not at
     * construction.
     */
    public final Object target;
    /**
     * The EditText whose window token is used to hide the keyboard, or the PremiumDialogHolder in
     * mode 4.
     */
    public final Object viewAlbum;

    public DismissHandler(Object obj, Object obj2, byte mode) {
        this.mode = mode;
        this.target = obj;
        this.viewAlbum = obj2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 1: {
                CollectionsBrowseActivity collectionsBrowseActivity = (CollectionsBrowseActivity) this.target;
                EditText editText8 = (EditText) this.viewAlbum;
                int i7 = CollectionsBrowseActivity.DEFAULT_POSITION;
                Object systemService8 = collectionsBrowseActivity.getSystemService("input_method");
                // getSystemService returns an Object. Anything that is not an InputMethodManager,
                // null included, becomes null, and the keyboard step is then skipped.
                InputMethodManager inputMethodManager8 = systemService8 instanceof InputMethodManager ? (InputMethodManager) systemService8 : null;
                if (inputMethodManager8 != null) {
                    // Passing 0 rather than HIDE_IMPLICIT_ONLY hides the keyboard even when it was
                    // opened explicitly.
                    inputMethodManager8.hideSoftInputFromWindow(editText8.getWindowToken(), 0);
                    return;
                }
                return;
            }
            case 2: {
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
                EditText editText5 = (EditText) this.viewAlbum;
                int i4 = LiveNowBrowseActivity.DEFAULT_FLAG;
                Object systemService5 = liveNowBrowseActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager5 = systemService5 instanceof InputMethodManager ? (InputMethodManager) systemService5 : null;
                if (inputMethodManager5 != null) {
                    inputMethodManager5.hideSoftInputFromWindow(editText5.getWindowToken(), 0);
                }
                // This runs outside the null check, so the activity drops its dialog reference
                // even when no input method service is found.
                liveNowBrowseActivity.dialog = null;
                return;
            }
            case 3: {
                MediaBrowseActivity mediaBrowseActivity = (MediaBrowseActivity) this.target;
                EditText editText6 = (EditText) this.viewAlbum;
                int i5 = MediaBrowseActivity.DEFAULT_POSITION;
                Object systemService6 = mediaBrowseActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager6 = systemService6 instanceof InputMethodManager ? (InputMethodManager) systemService6 : null;
                if (inputMethodManager6 != null) {
                    inputMethodManager6.hideSoftInputFromWindow(editText6.getWindowToken(), 0);
                }
                // Same order as mode 2: the keyboard is hidden first, and then the dialog
                // reference is cleared in every case.
                mediaBrowseActivity.dialog = null;
                return;
            }
            case 4: {
                PurchaseOptionsController purchaseOptionsController = (PurchaseOptionsController) this.target;
                PremiumDialogHolder premiumDialogHolder = (PremiumDialogHolder) this.viewAlbum;
                // Stops the confetti animation held by the dialog's view holder.
                premiumDialogHolder.confettiAnimation.cancelAnimation();
                // The fade animator is cancelled if present and then nulled, so a later teardown
                // finds nothing to cancel.
                Animator animator = purchaseOptionsController.fadeAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                purchaseOptionsController.fadeAnimator = null;
                // Puts the hint icon's horizontal shift back to 0 once the fade animator has been
                // stopped.
                premiumDialogHolder.planHintIcon.setTranslationX(0.0f);
                purchaseOptionsController.stopIconAnimation(premiumDialogHolder);
                // Marks the controller as dismissed before the pending call is cancelled and its
                // references are cleared.
                purchaseOptionsController.dismissed = true;
                // loadingView holds an OkHttp Call; cancel aborts it if it is still running, and
                // the field is nulled afterwards.
                Call call = purchaseOptionsController.loadingView;
                if (call != null) {
                    call.cancel();
                }
                purchaseOptionsController.loadingView = null;
                purchaseOptionsController.dialog = null;
                // The static lastInstance is cleared as well, so no static field keeps pointing at
                // the torn-down dialog state.
                BaseDrawerActivity.lastInstance = null;
                return;
            }
            case 6: {
                SportsCategoryActivity sportsCategoryActivity = (SportsCategoryActivity) this.target;
                EditText editText4 = (EditText) this.viewAlbum;
                int i3 = SportsCategoryActivity.DEFAULT_FLAGS;
                // Modes 6, 7 and the default branch only hide the keyboard; any dialog reference
                // the activity holds is left in place.
                Object systemService4 = sportsCategoryActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager4 = systemService4 instanceof InputMethodManager ? (InputMethodManager) systemService4 : null;
                if (inputMethodManager4 != null) {
                    inputMethodManager4.hideSoftInputFromWindow(editText4.getWindowToken(), 0);
                    return;
                }
                return;
            }
            case 7: {
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) this.target;
                EditText editText3 = (EditText) this.viewAlbum;
                Object systemService3 = watchedMoviesActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager3 = systemService3 instanceof InputMethodManager ? (InputMethodManager) systemService3 : null;
                if (inputMethodManager3 != null) {
                    inputMethodManager3.hideSoftInputFromWindow(editText3.getWindowToken(), 0);
                    return;
                }
                return;
            }
            case 8: {
                WatchedTvActivity watchedTvActivity = (WatchedTvActivity) this.target;
                EditText editText2 = (EditText) this.viewAlbum;
                int i = WatchedTvActivity.DEFAULT_INDEX;
                Object systemService2 = watchedTvActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager2 = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    return;
                }
                return;
            }
            default: {
                WatchlistGridActivity watchlistGridActivity = (WatchlistGridActivity) this.target;
                EditText editText = (EditText) this.viewAlbum;
                List list = WatchlistGridActivity.pendingMediaList;
                Object systemService = watchlistGridActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return;
                }
                return;
            }
        }
    }
}
