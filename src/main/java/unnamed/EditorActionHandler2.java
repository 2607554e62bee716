/*
 * Routes editor actions from several screens through one listener. The stored id chooses the
 * branch and the type that param is cast to. The branch then checks the editor action id, or a
 * key-up event, to decide whether to move focus, hide the keyboard or start a search. Returning
 * true tells the text view the action was consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.databinding.ActivityUserProfileBinding;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * One editor-action listener for several screens: id picks the screen, and param is that screen's
 * object. Returning true consumes the action. Kinds 1 and 3 (the picker copies' keyboard close) stand in the
 * left-out EditorActionHandler2Roles.
 */
public final class EditorActionHandler2 implements TextView.OnEditorActionListener {
    public final byte id;
    public final Object param;

    public EditorActionHandler2(Object param, byte id) {
        this.id = id;
        this.param = param;
    }

    @Override
    public final boolean onEditorAction(TextView tv, int id, KeyEvent event) {
        // The method parameter id shadows the field, so the field is copied here. From this point,
        // id means the editor action id passed in by the text view.
        byte argId = this.id;
        Object param = this.param;

        switch (argId){
            case 0: {
                LeagueDetailActivity activity = (LeagueDetailActivity) param;
                int serialVersion = LeagueDetailActivity.SERIAL_VERSION;
                // Action id 3 is IME_ACTION_SEARCH. The action is consumed even when the tab row
                // has no first child to focus.
                if (id == 3) {
                    View firstTabRow = activity.getBinding().tabIndicators.getChildAt(0);
                    if (firstTabRow != null) {
                        firstTabRow.requestFocus();
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 2:{
                {
                    SearchActivity act = (SearchActivity) param;
                    final int DEFAULT_INDEX = SearchActivity.DEFAULT_INDEX;

                    boolean keyReleased;
                    boolean actionMatched;

                    // Accepts IME_ACTION_SEARCH (3) or IME_ACTION_DONE (6) from the soft keyboard.
                    if(id != 3 && id != 6) {
                        actionMatched = false;
                    }else {
                        actionMatched = true;
                    }

                    // A hardware key also counts, but only on key-up (action 1) of Enter (66) or
                    // D-pad center (23). event is null for plain soft-keyboard actions, which the
                    // first check guards.
                    if(event != null && event.getAction() == 1 && (event.getKeyCode() == 66 || event.getKeyCode() == 23)){
                        keyReleased = true;
                    } else {
                        keyReleased = false;
                    }

                    if (actionMatched || keyReleased) {
                        Object inputService = act.getSystemService("input_method");
                        ((InputMethodManager)inputService).hideSoftInputFromWindow(tv.getWindowToken(), 0);
                        // The keyboard is hidden even for an empty query, but a search is posted
                        // only when there is text and a pending runnable exists.
                        if (act.currentQuery.length() > 0) {
                            SearchActivityTask searchTask =  act.pendingSearchRunnable;
                            if (searchTask != null) {
                                act.mainHandler.post((Runnable)searchTask);
                            }
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            }
            // Every id other than 0 and 2 takes this branch and casts param to
            // UserProfileActivity, so a param of another type fails with a ClassCastException.
            default:{
                UserProfileActivity activity = (UserProfileActivity)param;
                if (id == 6) {
                    activity.hideKeyboard();
                    ActivityUserProfileBinding binding =activity.binding;
                    if (binding == null) {
                        // An uninitialized binding ends in an exception rather than a silent
                        // false.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.avatarContainer.requestFocus();
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
