/*
 * Bundles two one-argument callbacks that hold up to five captured objects and a kind byte. Kind 0
 * takes a list of playlist entries and, while the request holder still waits on the captured job
 * with no result, stores the value of the entry whose key matches the captured key, then cancels
 * the job. Any other kind ignores its string argument and resizes a player profile dialog while
 * the activity is alive.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.app.AlertDialog;
import android.view.View;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchTransform implements ValueTransform {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchTransform(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                Iterable iterable = (List) obj;
                RequestBuilder3 requestBuilder3 = (RequestBuilder3) first;
                Job deferred2 = (Job) second;
                BooleanFlag booleanFlag = (BooleanFlag) third;
                MutableIntHolder mutableIntHolder = (MutableIntHolder) fourth;
                ItemKey itemKey = (ItemKey) fifth;
                // This check skips stale deliveries: once another job is pending or a result is
                // already set, the list is ignored.
                if ((Job) requestBuilder3.pending == deferred2 && ((List) requestBuilder3.result) == null) {
                    // Deliveries are counted while the flag is off, whether or not a match is
                    // found.
                    if (!booleanFlag.enabled) {
                        mutableIntHolder.value++;
                    }
                    // This is a linear search for the first entry with a matching key, and obj is
                    // reused to hold the found entry or null.
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (MaterialColorUtils.isSameChannel(((PlaylistEntry) next).key, itemKey)) {
                                obj = next;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                    if (playlistEntry != null) {
                        requestBuilder3.result = playlistEntry.value;
                        // Once a match gives a result, the job is cancelled because nothing more
                        // is needed from it.
                        deferred2.cancel(null);
                    }
                }
                return unitObject;
            default:
                String str = (String) obj;
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) first;
                View view = (View) second;
                View view2 = (View) third;
                View view3 = (View) fourth;
                AlertDialog alertDialog = (AlertDialog) fifth;
                Set set = PlayerProfileActivity.headlineStatKeys;
                // The resize is skipped once the activity is finishing or destroyed, since its
                // views and dialog are being torn down.
                if (!playerProfileActivity.isFinishing() && !playerProfileActivity.isDestroyed()) {
                    playerProfileActivity.sizeDialog(view, view2, view3, alertDialog);
                }
                return unitObject;
        }
    }
}
