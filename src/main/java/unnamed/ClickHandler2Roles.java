/*
 * Runs one of two click actions, chosen by the kind byte given at construction, with first and
 * second holding the objects that action casts and uses and position holding the clicked index.
 * Kind 1 marks a directory entry as the adapter's selected row and then always passes the entry to
 * the adapter's listener. Kind 2 builds a photo viewer over a list of images: the inflated view,
 * its image view, the size bounds, a shared index holder and a shared reference holder all go both
 * to a key listener and to the first image load. Any other kind makes a click do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

/**
 * ClickHandler2's kinds that nothing in the app creates; this file stays out of the build: 1 (a
 * directory entry click on an absent directory list) and 2 (a player profile photo viewer; the built PlayerProfileActivity
 * shows its own).
 */
public final class ClickHandler2Roles implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 1 and 2 have one, so any other value leaves the click
     * without effect.
     */
    public final byte kind;
    public final int position;
    public final Object first;
    public final Object second;

    public ClickHandler2Roles(Object first, Object second, int position, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The casts assume the constructor got a matching pair for this kind; a wrong pair
                // fails with ClassCastException at click time.
                DirectoryEntry directory = (DirectoryEntry) this.first;
                DirectoryAdapter directoryAdapter = (DirectoryAdapter) this.second;
                // An entry named exactly "Exit" is still passed to the listener but never becomes
                // the selected position.
                if (!directory.name.equals("Exit")) {
                    directoryAdapter.setSelectedPosition(this.position);
                }
                directoryAdapter.listener.onEntryClicked(directory);
                return;


            case 2:
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.first;
                List list = (List) this.second;
                Set set = PlayerProfileActivity.headlineStatKeys;
                // An empty list leaves the click with no effect, which also keeps the clamp below
                // from getting an upper bound of -1.
                if (!list.isEmpty()) {
                    View inflate = LayoutInflater.from(playerProfileActivity).inflate(R.layout.dialog_cast_photo, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.cast_photo_full);
                    // Full-size photo viewer, capped at half the screen width and 85% of its height
                    int maxWidth = (int) (playerProfileActivity.getResources().getDisplayMetrics().widthPixels * 0.5);
                    int maxHeight = (int) (playerProfileActivity.getResources().getDisplayMetrics().heightPixels * 0.85);
                    // Converts 24 dp to pixels; at density 2.0 this is 48 px, and margin * 2, 96
                    // px, is what the key listener and loader receive.
                    int margin = (int) (24.0f * playerProfileActivity.getResources().getDisplayMetrics().density);
                    MutableIntHolder mutableIntHolder = new MutableIntHolder();
                    // The start index is kept inside the list: with three photos, position 7 gives
                    // 2 and position -1 gives 0. The holder is shared with the key listener, so
                    // both read the same current index.
                    mutableIntHolder.value = androidx.core.math.MathUtils.clamp(this.position, 0, list.size() - 1);
                    Ref.ObjectRef awaitHolder = new Ref.ObjectRef();
                    // The root must be focusable, also in touch mode, to receive the key events
                    // that the listener set next handles.
                    inflate.setFocusable(true);
                    inflate.setFocusableInTouchMode(true);
                    PlayerKeyListener2 playerKeyListener2 = new PlayerKeyListener2(list, mutableIntHolder, playerProfileActivity, imageView, maxWidth, maxHeight, awaitHolder, inflate, margin * 2);
                    inflate.setOnKeyListener(playerKeyListener2);
                    // The first load uses the same bounds and holders as the key listener, so
                    // later key-driven loads work with the same values.
                    PlayerProfileActivity.loadCrestImage(playerProfileActivity, list, imageView, maxWidth, maxHeight, awaitHolder, inflate, margin * 2, mutableIntHolder.value);
                    return;
                }
                return;

        }
    }
}
