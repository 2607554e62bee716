package unnamed;

import android.widget.Toast;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.Unit;

/**
 * League detail callbacks, picked by kind. 2 is the team search's error callback ("Couldn't open
 * team") and 3 the player search's ("Player page unavailable"); each gets the error message and
 * shows its toast only while the screen is alive. Kind 0 is the standings gallery's item
 * callback; what a picked gallery image opens is not known (nothing on the screen says), so
 * it does nothing.
 */
public final class FocusCallback implements ValueTransform {
    public final byte kind;
    public final LeagueDetailActivity activity;

    public FocusCallback(LeagueDetailActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** The gallery adapter's click: the picked item goes to invoke. */
    public final void onItemSelected(Object item) {
        invoke(item);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Toast.makeText(activity, "Couldn't open team", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Toast.makeText(activity, "Player page unavailable", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
