/*
 * Handles text changes in two picker search fields: mode 2 drives the player picker and any other
 * mode the team picker, with the same steps on each owner's fields. Every change first removes the
 * owner's pending search task from its handler, then shows the clear icon only if the raw text is
 * non-empty. A trimmed query shorter than 2 characters hides and empties the results, drops the
 * suggestions, cancels the in-flight request and refreshes the lists. A longer query is posted 400
 * ms later and kept as the pending task, so only the last change in a quick burst searches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.DialogPlayerPickerBinding;
import android.os.Handler;
import android.text.Editable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.text.StringsKt;
import okhttp3.Call;

/**
 * SwitchingTextWatcher's modes that only the left-out picker copies create; this file stays out
 * of the build: 2 (the player picker's search field) and 4, the default (the team picker's).
 */
public final class SwitchingTextWatcherRoles {
    /**
     * 2 selects the player picker branch, and every other value falls to the team picker branch.
     */
    public final byte mode;
    public final Object target;

    public SwitchingTextWatcherRoles(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * A null editable counts as empty text, which takes the short-query path.
     */
    public final void afterTextChanged(Editable editable) {
        String text;
        byte currentMode = this.mode;
        boolean hasText = false;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Object owner = this.target;
        switch (currentMode) {
            case 2:
                PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) owner;
                Handler handler = playerPickerDialog.mainHandler;
                // Removing the stored task turns the delay into a debounce. Typing "abc" quickly
                // posts three searches, but each keystroke removes the one before it, so only
                // "abc" runs.
                TaskRunnable3 pendingTask = playerPickerDialog.cleanupTask;
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // Only the trimmed text is searched: "  ab " becomes "ab", which has 2 characters
                // and so searches.
                String query = StringsKt.trim(text).toString();
                DialogPlayerPickerBinding binding = playerPickerDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView clearIcon = (ImageView) binding.btnClearSearch;
                // The clear icon follows the untrimmed length. A field of only spaces therefore
                // shows the icon, while its trimmed query, being empty, still clears the results.
                if (editable != null && editable.length() != 0) {
                    hasText = true;
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                clearIcon.setVisibility(!hasText ? 8 : 0);
                // A trimmed query under 2 characters never searches. It hides and empties the
                // suggestion views and resets the suggestion list to kotlin.collections.EmptyList.INSTANCE.
                if (query.length() < 2) {
                    DialogPlayerPickerBinding hideBinding = playerPickerDialog.binding;
                    if (hideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) hideBinding.searchResultsContainer).setVisibility(8);
                    DialogPlayerPickerBinding clearBinding = playerPickerDialog.binding;
                    if (clearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayerPickerDialog.recycleChildren((LinearLayout) clearBinding.searchResultsContainer);
                    playerPickerDialog.allSuggestions = emptyList;
                    // Any search request already in flight is cancelled before the suggestion view
                    // refreshes from the empty list.
                    Call request = playerPickerDialog.myPlayersRequest;
                    if (request != null) {
                        request.cancel();
                    }
                    playerPickerDialog.refreshSuggestions();
                    return;
                }
                // debounce the search by 400 ms
                TaskRunnable3 searchTask = new TaskRunnable3(playerPickerDialog, query, (byte) 29);
                handler.postDelayed(searchTask, 400L);
                // Stored so that the next text change can remove this task before it fires.
                playerPickerDialog.cleanupTask = searchTask;
                return;
            default:
                // Same flow for the team picker, using its handler, its searchTask field, the
                // binding's footer and its call1 request.
                TeamPicker teamPicker = (TeamPicker) owner;
                Handler teamHandler = teamPicker.mainHandler;
                UiTaskRunnable pendingTeamTask = teamPicker.searchTask;
                if (pendingTeamTask != null) {
                    teamHandler.removeCallbacks(pendingTeamTask);
                }
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                String teamQuery = StringsKt.trim(text).toString();
                ScreenBinding2 teamBinding = teamPicker.binding;
                if (teamBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In this branch the clear icon is the binding's listView field.
                ImageView teamClearIcon = (ImageView) teamBinding.listView;
                if (editable != null && editable.length() != 0) {
                    hasText = true;
                }
                teamClearIcon.setVisibility(!hasText ? 8 : 0);
                // Under 2 trimmed characters, the footer is hidden and emptied, and the suggested
                // teams go back to kotlin.collections.EmptyList.INSTANCE before both lists are updated.
                if (teamQuery.length() < 2) {
                    ScreenBinding2 hideTeamBinding = teamPicker.binding;
                    if (hideTeamBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) hideTeamBinding.footer).setVisibility(8);
                    ScreenBinding2 clearTeamBinding = teamPicker.binding;
                    if (clearTeamBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) clearTeamBinding.footer).removeAllViews();
                    teamPicker.suggestedTeams = emptyList;
                    Call teamRequest = teamPicker.call1;
                    if (teamRequest != null) {
                        teamRequest.cancel();
                    }
                    // Both the top-games list and the suggestions are redrawn after the suggested
                    // teams are emptied.
                    teamPicker.updateTopGames();
                    teamPicker.updateSuggestions();
                    return;
                }
                // debounce the search by 400 ms
                UiTaskRunnableRoles teamSearchTask = new UiTaskRunnableRoles(teamPicker, teamQuery, (byte) 20);
                teamHandler.postDelayed(teamSearchTask, 400L);
                // Kept so that the next change can cancel it with removeCallbacks.
                teamPicker.searchTask = teamSearchTask;
                return;
        }
    }
}
