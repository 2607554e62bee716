/*
 * Handles a click in one of two ways, chosen by the kind byte. Kinds 0 and 1 reset the row's view
 * holder through the adapter. Then, only when the context is an Activity, they ask FavoritesHelper
 * to update favorites for the target item with a FavoriteToggleAction that carries the opposite
 * byte. Every other kind first dismisses a dialog, then asks for the same update with a
 * DeferredAction bound to the home activity. The object in payload and the context passed in must
 * match the kind, because onClick casts both according to the kind.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.fenvarex.player.FavoritesHelper;
import app.fenvarex.player.HomeActivity;

import java.lang.ref.WeakReference;

public final class ClickHandler3 implements View.OnClickListener {
    public final byte kind;
    /**
     * A CrestViewHolder for kinds 0 and 1 and an AlertDialog otherwise; onClick casts it without
     * checking.
     */
    public final Object payload;
    public final Context context;
    public final MediaItem target;
    public final MediaRowAdapter owner;
    public final int index;

    public ClickHandler3(MediaRowAdapter owner, CrestViewHolder viewHolder, Context context, MediaItem target, int index, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = viewHolder;
        this.context = context;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes kind at 2, so clicks take the dialog branch, which casts the context to HomeActivity.
     */
    public ClickHandler3(AlertDialog alertDialog, HomeActivity homeActivity, MediaItem target, MediaRowAdapter owner, int index) {
        this.kind = (byte) 2;
        this.payload = alertDialog;
        this.context = homeActivity;
        this.target = target;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CrestViewHolder holder = (CrestViewHolder) this.payload;
                MediaRowAdapter adapter = this.owner;
                // Runs before the Activity check, so the holder is reset even when no favorites
                // update follows.
                adapter.resetViewHolder(holder);
                if (this.context instanceof Activity) {
                    int position = this.index;
                    Context context = this.context;
                    MediaItem item = this.target;
                    // Kind 0 hands byte 1 to FavoriteToggleAction, and kind 1 below hands byte 0.
                    FavoritesHelper.INSTANCE.updateFavorites((Activity) context, item, new FavoriteToggleAction(adapter, position, context, item, (byte) 1));

                    return;
                }

                return;
            case 1:
                CrestViewHolder holder2 = (CrestViewHolder) this.payload;
                MediaRowAdapter adapter2 = this.owner;
                adapter2.resetViewHolder(holder2);
                if (this.context instanceof Activity) {
                    int position2 = this.index;
                    Context context2 = this.context;
                    MediaItem item2 = this.target;
                    FavoritesHelper.INSTANCE.updateFavorites((Activity) context2, item2, new FavoriteToggleAction(adapter2, position2, context2, item2, (byte) 0));

                    return;
                }

                return;
            default:
                // Reached for kind 2 and for any kind other than 0 or 1.
                AlertDialog dialog = (AlertDialog) this.payload;
                HomeActivity homeActivity = (HomeActivity) this.context;
                WeakReference weakReference = HomeActivity.instance;
                dialog.dismiss();
                MediaRowAdapter adapter3 = this.owner;
                int position3 = this.index;
                MediaItem item3 = this.target;
                FavoritesHelper.INSTANCE.updateFavorites(homeActivity, item3, new DeferredAction(adapter3, position3, homeActivity, item3));

                return;
        }
    }
}
