package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * Kind 1: DPAD_DOWN on a programme of guide row position (EpgAdapter's timeProvider). Near the end
 * of the loaded rows it asks the row adapter's layoutHelper for the next channel page, as the touch
 * scroll listener does; focus then moves down as usual.
 * Kind 2: click on the UFC rankings' weight class chip position (ClickRouter kind 11): that chip is
 * selected and its division shown.
 * Kind 6: after the watched movie's actions, the grid scrolls back to the movie's position and its
 * card takes focus once laid out.
 */
public final class ScrollToPositionTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final int position;

    public ScrollToPositionTask(EpgRowAdapter owner, int position, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    public ScrollToPositionTask(LeagueDetailActivity owner, int position, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    public ScrollToPositionTask(int position, WatchedMoviesActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    public final Object call() {
        EpgRowAdapter owner = (EpgRowAdapter) this.owner;
        if (this.position >= owner.getItemCount() - 11) {
            owner.layoutHelper.invoke();
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            StandingsHelper.updateTabSelection((LeagueDetailActivity) this.owner, this.position);
            return;
        }
        WatchedMoviesActivity activity = (WatchedMoviesActivity) this.owner;
        RecyclerView recyclerView = activity.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.scrollToPosition(this.position);
        recyclerView.post(new FocusRunnable3(activity, this.position, (byte) 14));
    }
}
