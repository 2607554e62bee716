/*
 * Handles key presses on a PlayerProfileActivity view. It steps an index through items and calls
 * loadCrestImage to show the entry at the new index. The index lives in the MutableIntHolder
 * passed in, so it persists between presses and is seen by any other holder of it. All other
 * constructor values pass through unchanged on every call.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.List;
import java.util.Set;

public final class PlayerKeyListener2 implements View.OnKeyListener {
    public final List items;
    public final MutableIntHolder selectionState;
    public final PlayerProfileActivity activity;
    public final ImageView photoView;
    public final int columns;
    public final int rows;
    public final Ref.ObjectRef pagerState;
    public final View focusView;
    public final int selectedIndex;

    public PlayerKeyListener2(List list, MutableIntHolder mutableIntHolder, PlayerProfileActivity playerProfileActivity, ImageView imageView, int i, int i2, Ref.ObjectRef pairArr, View view, int i3) {
        this.items = list;
        this.selectionState = mutableIntHolder;
        this.activity = playerProfileActivity;
        this.photoView = imageView;
        this.columns = i;
        this.rows = i2;
        this.pagerState = pairArr;
        this.focusView = view;
        this.selectedIndex = i3;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
        // Only ACTION_DOWN (0) is handled. Any other action returns false, which leaves the event
        // unconsumed.
        if (event.getAction() != 0) {
            return false;
        }
        List list = this.items;
        // With zero or one item there is nothing to move to, so the key is left for other
        // handlers.
        if (list.size() < 2) {
            return false;
        }
        MutableIntHolder mutableIntHolder = this.selectionState;
        PlayerProfileActivity playerProfileActivity = this.activity;
        ImageView imageView = this.photoView;
        int i = this.columns;
        int i2 = this.rows;
        Ref.ObjectRef pairArr = this.pagerState;
        View view = this.focusView;
        int i3 = this.selectedIndex;
        // Left/right D-pad keys cycle through the items, wrapping around.
        if (keyCode == 21) {
            // 21 is KEYCODE_DPAD_LEFT. This step assumes the held index lies in 0..size-1: index 0
            // is first raised to size and then decremented, so with 3 items, 0 becomes 2.
            int k = mutableIntHolder.value;
            if (k == 0) {
                k = list.size();
            }
            mutableIntHolder.value = (k - 1);
            PlayerProfileActivity.loadCrestImage(playerProfileActivity, list, imageView, i, i2, pairArr, view, i3, mutableIntHolder.value);
            return true;
        }
        if (keyCode == 22) {
            // 22 is KEYCODE_DPAD_RIGHT. The modulo wraps the last index back to 0, so with 3
            // items, 2 becomes 0. Returning true consumes the press.
            int intValue = (mutableIntHolder.value + 1) % list.size();
            mutableIntHolder.value = intValue;
            PlayerProfileActivity.loadCrestImage(playerProfileActivity, list, imageView, i, i2, pairArr, view, i3, intValue);
            return true;
        }
        return false;
    }
}
