package unnamed;

import android.view.View;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.WatchlistActivity;

import java.util.ArrayList;

/**
 * The watchlist card menu's "Move" option: closes the menu and puts the screen in focus mode for
 * the card at position within its shown section, so dispatchKeyEvent moves it with LEFT/RIGHT,
 * saves with OK and reverts with BACK.
 */
public final class MoveItemListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WatchlistActivity activity;
    public final int position;
    public final ArrayList section;
    public final MediaRowAdapter adapter;
    public final RecyclerView recycler;

    public MoveItemListener(AlertDialog dialog, WatchlistActivity activity, int position, ArrayList section, MediaRowAdapter adapter, RecyclerView recycler) {
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
        this.section = section;
        this.adapter = adapter;
        this.recycler = recycler;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        WatchlistActivity activity = this.activity;
        activity.isFocusMode = true;
        activity.focusAdapter = this.adapter;
        activity.focusItems = this.section;
        activity.focusIndex = this.position;
        activity.focusStartIndex = this.position;
        activity.focusRecycler = this.recycler;
    }
}
