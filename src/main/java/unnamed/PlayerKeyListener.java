/*
 * Key listener for a caption setting that steps the current choice backward on DPAD_LEFT (21) and
 * forward on DPAD_RIGHT (22), DPAD_CENTER (23) or ENTER (66). Each step passes the held value and
 * a direction of -1 or +1 to CaptionStyle.applyCaptionChange, along with the row's views, item
 * list, index table, preferences and subtitle view. The returned value is stored back in the
 * holder.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.List;

public final class PlayerKeyListener implements View.OnKeyListener {
    public final View anchorView;
    public final ItemGroup2 controller;
    /**
     * Holder for the current selection; each handled key reads and overwrites its value, so any
     * code sharing this holder sees the update.
     */
    public final MutableIntHolder holder;
    public final int index;
    public final ArrayList items;
    public final TextView label;
    public final int[] indices;
    public final SharedPreferences prefs;
    public final SubtitleView subtitleView;

    public PlayerKeyListener(MutableIntHolder mutableIntHolder, int i, ItemGroup2 itemGroup2, View view, ArrayList arrayList, int[] iArr, TextView textView, SharedPreferences sharedPreferences, SubtitleView subtitleView) {
        this.holder = mutableIntHolder;
        this.index = i;
        this.controller = itemGroup2;
        this.anchorView = view;
        this.items = arrayList;
        this.indices = iArr;
        this.label = textView;
        this.prefs = sharedPreferences;
        this.subtitleView = subtitleView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        List list = CaptionStyle.settings;
        // Only ACTION_DOWN (0) is handled; other actions return false and are left to the view's
        // default handling.
        if (event.getAction() != 0) {
            return false;
        }
        MutableIntHolder mutableIntHolder = this.holder;
        int i = this.index;
        ItemGroup2 itemGroup2 = this.controller;
        View view2 = this.anchorView;
        ArrayList arrayList = this.items;
        int[] iArr = this.indices;
        TextView textView = this.label;
        SharedPreferences sharedPreferences = this.prefs;
        SubtitleView subtitleView = this.subtitleView;
        if (keyCode != 21) {
            // Right, center and Enter all advance by +1 and consume the event.
            if (keyCode == 22 || keyCode == 23 || keyCode == 66) {
                textView.getClass();
                mutableIntHolder.value = CaptionStyle.applyCaptionChange(i, itemGroup2, view2, arrayList, iArr, textView, sharedPreferences, subtitleView, mutableIntHolder.value, 1);
                return true;
            }
            // Any other key returns false and is left to the rest of the key handling.
            return false;
        }
        // Left steps back by -1 and consumes the event.
        textView.getClass();
        mutableIntHolder.value = CaptionStyle.applyCaptionChange(i, itemGroup2, view2, arrayList, iArr, textView, sharedPreferences, subtitleView, mutableIntHolder.value, -1);
        return true;
    }
}
