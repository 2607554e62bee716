/*
 * Routes EditText changes to one of several screens, chosen by the mode byte fixed at construction
 * and the target object that mode casts to. Mode 0 re-filters a league detail screen as text
 * changes. Mode 1 drives a four-digit PIN dialog through setting, confirming, changing and
 * verifying a PIN, opening follow-up dialogs and writing to AppPreferences. Mode 3 delays a search
 * screen's query by 500 ms, or resets its results when the query is cleared. The watcher keeps no
 * state of its own beyond mode and target; it reads and writes the target's fields directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.DialogPlayerPickerBinding;
import app.fenvarex.player.PinEntryDialog.PinMode;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.ArrayList;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import okhttp3.Call;

/**
 * One watcher serves several screens: mode picks the screen, and target must be the matching
 * object, or the cast in the callback throws ClassCastException on the first edit. Mode 0 acts in
 * onTextChanged, every other mode in afterTextChanged. Modes 2 and 4 (the picker copies' search fields) stand in
 * the left-out SwitchingTextWatcherRoles.
 */
public final class SwitchingTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged and onTextChanged; it is final, so one instance
     * serves one screen for its whole life.
     */
    public final byte mode;
    /**
     * The screen whose fields the callbacks change; it is downcast by mode, so its runtime type
     * must agree with mode.
     */
    public final Object target;

    /**
     * Nothing here checks that target matches mode; a mismatch only shows up when the first edit
     * reaches the cast.
     */
    public SwitchingTextWatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onCompositionChanged(int start, int before, int count, CharSequence text) {
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onRangeDeleted(int start, int before, int count, CharSequence text) {
    }

    private final void onRangeInserted(int start, int before, int count, CharSequence text) {
    }

    private final void onRangeReplaced(int start, int before, int count, CharSequence text) {
    }

    private final void onRangeUpdated(int start, int before, int count, CharSequence text) {
    }

    private final void onSelectionMoved(int start, int before, int count, CharSequence text) {
    }

    private final void onSpanAdded(int start, int before, int count, CharSequence text) {
    }

    private final void onSpanChanged(int start, int before, int count, CharSequence text) {
    }

    private final void onSpanRemoved(int start, int before, int count, CharSequence text) {
    }

    /**
     * Runs after each edit with the resulting Editable; both the PIN and search branches treat a
     * null Editable as empty text.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        byte currentMode = this.mode;
        boolean hasText = false;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Object owner = this.target;
        // mode selects which screen this watcher serves
        switch (currentMode) {
            // Mode 0 is handled in onTextChanged, so nothing more happens here.
            case 0:
                return;
            case 1:
                PinDialog pinDialog = (PinDialog) owner;
                // A null Editable or a null toString becomes "", so enteredPin is never null and
                // the length check below cannot throw.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // The entry is stored on the dialog first, so the dialog already holds it when
                // updateDigits runs.
                pinDialog.enteredPin = text;
                pinDialog.updateDigits();
                // act once all four digits have been entered
                if (pinDialog.enteredPin.length() == 4) {
                    // Only an entry of exactly four characters goes on; three digits just
                    // refreshes the display, and a five-character paste also returns without
                    // action.
                    PlayerDataSource onSuccess = pinDialog.onSuccess;
                    // Branches on the ordinal, so reordering the PinMode constants changes which
                    // flow runs: 0 starts a new PIN, 1 unlocks, 2 begins a change, 3 and 4 check
                    // against firstPin, and any other value is logged and ignored.
                    int ordinal = pinDialog.mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Every follow-up dialog opened from ordinals 2 and 4 is created in
                            // CONFIRM_CHANGE mode.
                            PinMode pinMode = PinMode.CONFIRM_CHANGE;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // The dialog stays open and the entry stays as typed.
                                        Logger2.logUnknown();
                                        return;
                                    }
                                    String firstPin = pinDialog.firstPin;
                                    String enteredPin = pinDialog.enteredPin;
                                    // On the first pass of ordinal 4 there is no firstPin yet. The
                                    // entry becomes firstPin, and a fresh CONFIRM_CHANGE dialog is
                                    // opened with the same texts, callbacks and host activity.
                                    if (firstPin == null) {
                                        pinDialog.firstPin = enteredPin;
                                        pinDialog.dismiss();
                                        Context context = pinDialog.getContext();
                                        // Calling getClass() acts as a null check: a null context
                                        // throws NullPointerException before the new dialog is
                                        // built.
                                        context.getClass();
                                        String primaryText = pinDialog.primaryText;
                                        String secondaryText = pinDialog.secondaryText;
                                        String categoryName = pinDialog.categoryName;
                                        PlayerDataSource successCallback = pinDialog.onSuccess;
                                        PlayerDataSource cancelCallback = pinDialog.onCancel;
                                        Activity hostActivity = pinDialog.hostActivity;
                                        PinDialog confirmDialog = new PinDialog(context, pinMode, primaryText, secondaryText, categoryName, successCallback, cancelCallback, hostActivity);
                                        // Copying firstPin lets the new dialog compare its own
                                        // entry against the first one.
                                        confirmDialog.firstPin = pinDialog.firstPin;
                                        confirmDialog.show();
                                        return;
                                    }
                                    // On the second pass, a matching entry saves the PIN; a
                                    // different one shows an error.
                                    if (Intrinsics.areEqual(enteredPin, firstPin)) {
                                        SharedPreferences sharedPreferences = AppPreferences.preferences;
                                        String newPin = pinDialog.firstPin;
                                        SharedPreferences preferences = AppPreferences.preferences;
                                        // preferences must be initialised before this branch runs;
                                        // if it is null, the code throws instead of skipping the
                                        // save.
                                        if (preferences == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                            throw null;
                                        }
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.getClass();
                                        // The PIN is stored under "pinCode"; apply() writes
                                        // asynchronously, so onSuccess runs without waiting for
                                        // disk.
                                        editor.putString("pinCode", newPin);
                                        editor.apply();
                                        onSuccess.invoke();
                                        pinDialog.dismiss();
                                        return;
                                    }
                                    // On a mismatch the dialog stays open, the input is cleared
                                    // and firstPin is kept, so only the confirmation is retried.
                                    pinDialog.showError("PINs don't match");
                                    pinDialog.clearInput();
                                    return;
                                }
                                // Ordinal 3 only compares the entry with the firstPin carried over
                                // from the earlier dialog and writes nothing itself. If firstPin
                                // is null, no four-character entry equals it, so the error shows.
                                if (Intrinsics.areEqual(pinDialog.enteredPin, pinDialog.firstPin)) {
                                    onSuccess.invoke();
                                    pinDialog.dismiss();
                                    return;
                                }
                                pinDialog.showError("PINs don't match");
                                pinDialog.clearInput();
                                return;
                            }
                            // For ordinal 2, a logged-in user must first enter the stored PIN;
                            // otherwise the entry is taken as the first new PIN.
                            boolean isLoggedIn = CategoryLockManager.isLoggedIn();
                            String enteredPin = pinDialog.enteredPin;
                            if (isLoggedIn) {
                                String pin = pinDialog.enteredPin;
                                pin.getClass();
                                String storedPin = AppPreferences.getPinCode();
                                // A null or empty stored PIN never matches, so with no PIN saved
                                // this check always ends in "Incorrect PIN".
                                if (storedPin != null && storedPin.length() != 0 && pin.equals(storedPin)) {
                                    pinDialog.dismiss();
                                    Context context = pinDialog.getContext();
                                    context.getClass();
                                    String primaryText = pinDialog.primaryText;
                                    String secondaryText = pinDialog.secondaryText;
                                    String categoryName = pinDialog.categoryName;
                                    PlayerDataSource successCallback = pinDialog.onSuccess;
                                    PlayerDataSource cancelCallback = pinDialog.onCancel;
                                    Activity hostActivity = pinDialog.hostActivity;
                                    // The entry here is the old PIN, so firstPin is not copied
                                    // onto this dialog.
                                    new PinDialog(context, pinMode, primaryText, secondaryText, categoryName, successCallback, cancelCallback, hostActivity).show();
                                    return;
                                }
                                pinDialog.showError("Incorrect PIN");
                                pinDialog.clearInput();
                                return;
                            }
                            // When not logged in, the entry becomes firstPin and is passed to a
                            // CONFIRM_CHANGE dialog, as on ordinal 4's first pass.
                            pinDialog.firstPin = enteredPin;
                            pinDialog.dismiss();
                            Context context = pinDialog.getContext();
                            context.getClass();
                            String primaryText = pinDialog.primaryText;
                            String secondaryText = pinDialog.secondaryText;
                            String categoryName = pinDialog.categoryName;
                            PlayerDataSource successCallback = pinDialog.onSuccess;
                            PlayerDataSource cancelCallback = pinDialog.onCancel;
                            Activity hostActivity = pinDialog.hostActivity;
                            PinDialog confirmDialog = new PinDialog(context, pinMode, primaryText, secondaryText, categoryName, successCallback, cancelCallback, hostActivity);
                            confirmDialog.firstPin = pinDialog.firstPin;
                            confirmDialog.show();
                            return;
                        }
                        Set lockedCategories = CategoryLockManager.lockedCategories;
                        // Ordinal 1 checks the entry against the stored PIN and, on a match,
                        // unlocks the primaryText and secondaryText pair until an expiry time
                        // rather than for good.
                        String pin = pinDialog.enteredPin;
                        pin.getClass();
                        String storedPin = AppPreferences.getPinCode();
                        if (storedPin != null && storedPin.length() != 0 && pin.equals(storedPin)) {
                            String primaryText = pinDialog.primaryText;
                            String secondaryText = pinDialog.secondaryText;
                            primaryText.getClass();
                            secondaryText.getClass();
                            // unlocked for 30 minutes
                            long unlockUntil = System.currentTimeMillis() + 1800000;
                            // The key comes from unlockKey of both texts. For example, entry at T
                            // = 1,000,000 ms stores an expiry of 1,000,000 + 1,800,000 =
                            // 2,800,000.
                            CategoryLockManager.unlockExpiries.put(CategoryLockManager.unlockKey(primaryText, secondaryText), Long.valueOf(unlockUntil));
                            // A mutable copy of the whole expiry map, not just this entry, is
                            // passed to setUnlockTimes.
                            AppPreferences.setUnlockTimes(MapsKt.toMutableMap(CategoryLockManager.unlockExpiries));
                            onSuccess.invoke();
                            pinDialog.dismiss();
                            return;
                        }
                        pinDialog.showError("Incorrect PIN");
                        pinDialog.clearInput();
                        return;
                    }
                    // Ordinal 0 starts a new PIN: the first entry is kept as firstPin and a
                    // CONFIRM_NEW dialog is opened to confirm it.
                    pinDialog.firstPin = pinDialog.enteredPin;
                    pinDialog.dismiss();
                    Context context = pinDialog.getContext();
                    context.getClass();
                    String primaryText = pinDialog.primaryText;
                    String secondaryText = pinDialog.secondaryText;
                    String categoryName = pinDialog.categoryName;
                    // The confirm dialog's success callback is an ImeBackListener bound to this
                    // dialog with mode 1; this dialog's onSuccess is not passed along directly.
                    ImeBackListener imeBackListener = new ImeBackListener(pinDialog, (byte) 1);
                    PlayerDataSource cancelCallback = pinDialog.onCancel;
                    Activity hostActivity = pinDialog.hostActivity;
                    PinDialog confirmDialog = new PinDialog(context, PinMode.CONFIRM_NEW, primaryText, secondaryText, categoryName, imeBackListener, cancelCallback, hostActivity);
                    confirmDialog.firstPin = pinDialog.firstPin;
                    confirmDialog.show();
                    return;
                }
                // Entries other than four characters long end here.
                return;
            case 3:
                SearchActivity searchActivity = (SearchActivity) owner;
                // The results list is read before anything is cleared.
                ArrayList results = searchActivity.results;
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // The query is trimmed, so "  ab " searches as "ab" and text made only of spaces
                // counts as empty.
                searchActivity.currentQuery = StringsKt.trim(text).toString();
                // The same runnable is reused. Removing its earlier posting first means only the
                // last edit's post survives, so the search runs once, 500 ms after typing stops.
                // For example, edits at 0 ms and 300 ms fire at 800 ms.
                SearchActivityTask searchActivityTask = searchActivity.pendingSearchRunnable;
                if (searchActivityTask != null) {
                    searchActivity.mainHandler.removeCallbacks(searchActivityTask);
                }
                // A non-empty trimmed query queues the search for when the text rests 500 ms, and
                // hides the recent-search container. An empty one falls through to the reset below.
                if (searchActivity.currentQuery.length() > 0) {
                    searchActivity.cancelPendingSearch();
                    // If no runnable exists yet, nothing is scheduled, but the empty-state fade
                    // and the hiding of the container still happen.
                    if (searchActivityTask != null) {
                        searchActivity.mainHandler.postDelayed(searchActivityTask, 500L);
                    }
                    SearchActivity.fadeOutEmptyState(searchActivity);
                    View recentSearchContainer = searchActivity.recentSearchContainer;
                    if (recentSearchContainer != null) {
                        recentSearchContainer.setVisibility(View.GONE);
                        return;
                    } else {
                        // recentSearchContainer must be set before the first non-empty edit;
                        // otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
                        throw null;
                    }
                }
                // For an empty query, paging and counters return to their starting values: page 1,
                // no cap on the result count, and a total of zero.
                searchActivity.cancelPendingSearch();
                searchActivity.currentPage = 1;
                searchActivity.maxResultCount = Integer.MAX_VALUE;
                searchActivity.totalResults = 0;
                // The size is read before the lists are cleared so the adapter learns how many
                // rows went. For example, 25 old results gives notifyItemRangeRemoved(0, 25),
                // while 0 skips the call.
                int size = results.size();
                searchActivity.pendingResults.clear();
                results.clear();
                if (size > 0) {
                    RecyclerView.Adapter recyclerAdapter = searchActivity.resultsAdapter;
                    // The adapter is only checked when there were results, so a null adapter
                    // passes unnoticed while the list is empty.
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerAdapter.notifyItemRangeRemoved(0, size);
                }
                searchActivity.showSearchEmptyState();
                searchActivity.updateRecentSearchVisibility();
                // With no recent searches the general empty state is shown; otherwise the
                // empty-state container is hidden.
                if (searchActivity.recentSearches.isEmpty()) {
                    searchActivity.showEmptyState();
                    return;
                }
                View emptyStateContainer = searchActivity.emptyStateContainer;
                if (emptyStateContainer != null) {
                    emptyStateContainer.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    throw null;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        byte currentMode = this.mode;
    }

    /**
     * Only mode 0 acts here, and it acts on each change as it happens rather than after the
     * Editable settles.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        byte currentMode = this.mode;
        Object owner = this.target;
        switch (currentMode) {
            case 0:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) owner;
                // A null CharSequence becomes "", so the trim below always gets a string.
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                String query = StringsKt.trim(text).toString();
                query.getClass();
                leagueDetailActivity.searchQuery = query;
                // visibleCount is reset to 40, so each new query starts from the first 40 items
                // rather than keeping an earlier, larger count.
                leagueDetailActivity.visibleCount = 40;
                // Re-renders at once from the view model's current state value on each change,
                // with no delay, unlike mode 3.
                LeagueTeamsRenderer.renderLeagueTeams(leagueDetailActivity, (LeagueDetailState) leagueDetailActivity.getViewModel().state.getValue());
                return;
            default:
                return;
        }
    }
}
