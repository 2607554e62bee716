/*
 * Refreshes one row of a MediaRowAdapter and posts a favorites message chosen by the item's
 * current bookmark state, then returns UnitObject.INSTANCE as the result of invoke.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteToggleAction implements PlayerDataSource {
    /**
     * Case 0 and any other value take the same steps, so mode does not change what invoke does.
     */
    public final byte mode;
    public final MediaRowAdapter favorites;
    public final int itemId;
    /**
     * Must be an Activity, since invoke casts it and would throw ClassCastException otherwise.
     */
    public final Context context;
    public final MediaItem item;

    public FavoriteToggleAction(MediaRowAdapter mediaRowAdapter, int i, Context context, MediaItem mediaItem, byte b) {
        this.mode = b;
        this.favorites = mediaRowAdapter;
        this.itemId = i;
        this.context = context;
        this.item = mediaItem;
    }

    @Override
    public final Object invoke() {
        String str;
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        int i = this.itemId;
        RecyclerView.Adapter recyclerAdapter = this.favorites;
        switch (b) {
            case 0:
                // The row at itemId is redrawn before the message is posted.
                recyclerAdapter.notifyItemChanged(i);
                Object obj = this.context;
                MediaItem mediaItem = this.item;
                Activity activity = (Activity) obj;
                // The bookmark state is read when invoke runs: true gives "Added to Favorites",
                // false gives "Removed from Favorites".
                if (mediaItem.isBookmarked()) {
                    str = "Added to Favorites";
                } else {
                    str = "Removed from Favorites";
                }
                // A new Handler on the main looper is built on each call and passed along with the
                // Activity and the message.
                CommonUtils2.postActivityAction(activity, str, new Handler(Looper.getMainLooper()));
                break;
            default:
                recyclerAdapter.notifyItemChanged(i);
                Object obj2 = this.context;
                MediaItem mediaItem2 = this.item;
                Activity activity2 = (Activity) obj2;
                if (mediaItem2.isBookmarked()) {
                    str = "Added to Favorites";
                } else {
                    str = "Removed from Favorites";
                }
                CommonUtils2.postActivityAction(activity2, str, new Handler(Looper.getMainLooper()));
                break;
        }
        return unitObject;
    }
}
