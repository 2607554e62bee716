/*
 * Gives vertical D-pad navigation across an ordered list of views: each listener knows its own
 * view's position in the shared list and, on a key press, focuses the neighbour above or below.
 * Every kind branch handles keys the same way. Up and down presses are consumed even at the ends
 * of the list, while other keys and key releases return false and are left to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.WatchlistActivity;

import java.util.ArrayList;

public final class DpadFocusListener implements View.OnKeyListener {
    public final byte kind;
    /**
     * Position of the owning view in views; its neighbours are index − 1 and index + 1.
     */
    public final int index;
    public final ArrayList views;

    public DpadFocusListener(int index, ArrayList views, byte kind) {
        this.kind = kind;
        this.index = index;
        this.views = views;
    }

    // Moves focus to the previous or next view on D-pad up (19) or down (20)
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        byte kind = this.kind;
        ArrayList arrayList = this.views;
        int index = this.index;
        switch (kind) {
            case 0:
                int activeFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // Action 0 is KeyEvent.ACTION_DOWN, so only the press moves focus and the matching
                // release returns false.
                if (keyEvent.getAction() == 0) {
                    if (keyCode != 19) {
                        if (keyCode != 20) {
                            return false;
                        }
                        // At the last view nothing is focused but true is still returned; with
                        // three views and index 2, DPAD_DOWN leaves focus where it is.
                        if (index < arrayList.size() - 1) {
                            ((View) arrayList.get(index + 1)).requestFocus();
                        }
                    } else if (index > 0) {
                        ((View) arrayList.get(index - 1)).requestFocus();
                    }
                    return true;
                }
                break;
            case 1:
                int searchIndex = SearchActivity.DEFAULT_INDEX;
                if (keyEvent.getAction() == 0) {
                    if (keyCode != 19) {
                        if (keyCode != 20) {
                            return false;
                        }
                        if (index < arrayList.size() - 1) {
                            ((View) arrayList.get(index + 1)).requestFocus();
                        }
                    } else if (index > 0) {
                        ((View) arrayList.get(index - 1)).requestFocus();
                    }
                    return true;
                }
                break;
            default:
                int watchlistIndex = WatchlistActivity.NO_INDEX;
                if (keyEvent.getAction() == 0) {
                    if (keyCode != 19) {
                        if (keyCode != 20) {
                            return false;
                        }
                        if (index < arrayList.size() - 1) {
                            ((View) arrayList.get(index + 1)).requestFocus();
                        }
                    } else if (index > 0) {
                        ((View) arrayList.get(index - 1)).requestFocus();
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
