/*
 * Wraps one deferred UI or startup action as a Runnable, with kind choosing the action and target
 * holding the object it acts on, cast to the type that kind expects. The actions include scrolling
 * views, cancelling a coroutine Job, focusing the first card of a channel list, app startup work,
 * updating setup labels and moving on from the splash screen. Any kind not listed falls to the
 * splash branch, so target must then be a SplashActivity. Each kind must be paired with a matching
 * target, or the cast fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CacheUtils;
import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.GlobalHeartbeatService;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.SplashActivity;
import app.fenvarex.player.TvNestedScrollView;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class TaskRunner implements Runnable {
    public final byte kind;
    /**
     * The object acted on, whose required type depends on kind. For example, it is a Job (which
     * may be null) for kind 6 and the application for kind 10.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((TvScrollView) this.target).scrollTo(0, 0);
                return;
            case 6:
                Job job = (Job) this.target;
                // A null job is allowed and does nothing.
                if (job != null) {
                    job.cancel((CancellationException) null);
                    return;
                }
                return;
            case 7:
                // This only works once the adapter has bound position 0. If there is no holder or
                // no cardRoot view yet, focus is left unchanged.
                RecyclerView.ViewHolder J = ((LiveChannelsSection) this.target).channelsList.findViewHolderForAdapterPosition(0);
                if (J != null) {
                    View view = J.itemView;
                    View findViewById = view != null ? view.findViewById(R.id.cardRoot) : null;
                    if (findViewById != null) {
                        findViewById.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                FenvarexApplication application = (FenvarexApplication) this.target;
                // Cache clearing and worker scheduling run only when auto-clear is enabled.
                // Heartbeat setup and the notification channel run either way.
                if (AppPreferences.getAutoClearCache()) {
                    CacheUtils.INSTANCE.clearAppCache(application);
                    // KEEP: calling this at every start leaves the daily period as it was.
                    CacheUtils.INSTANCE.scheduleCacheCleanupWorker(application);
                }
                GlobalHeartbeatService heartbeatManager = GlobalHeartbeatService.INSTANCE;
                heartbeatManager.initialize(application);
                // Registers the heartbeat service as an observer of the whole process lifecycle,
                // after initializing it with the application.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(heartbeatManager);
                ReminderScheduler.createNotificationChannel(application);
                return;
            case 14:
                ((LeagueDetailPresenter) this.target).tabBar.motogpTabOverview.requestFocus();
                return;
            case 15:
                ((ActivityLeagueDetailBinding) this.target).motogpClassPills.motogpClassPillRow.setGravity(1);
                return;
            case 16:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                TvNestedScrollView tvNestedScrollView = movieItemActivity.scrollView;
                if (tvNestedScrollView != null) {
                    // Restores savedScrollY first and then restores focus. A cast index of -1
                    // means no cast item was focused, and a view id of -1 means no other view was.
                    tvNestedScrollView.scrollTo(0, movieItemActivity.savedScrollY);
                    if (movieItemActivity.focusedCastIndex != -1) {
                        RecyclerView recyclerView2 = (RecyclerView) movieItemActivity.findViewById(R.id.cast_recycler);
                        if (recyclerView2 != null) {
                            // When a cast item was focused, focus is restored by a runnable posted
                            // to the list, and interactionFlag is not cleared here. Every other
                            // path through this branch clears it.
                            recyclerView2.post(new CastFocusRunnable(recyclerView2, movieItemActivity, (byte) 0));
                            return;
                        } else {
                            movieItemActivity.interactionFlag = false;
                            return;
                        }
                    }
                    int i2 = movieItemActivity.focusedViewId;
                    if (i2 != -1) {
                        View findViewById2 = movieItemActivity.findViewById(i2);
                        if (findViewById2 != null) {
                            findViewById2.requestFocus();
                        }
                        movieItemActivity.interactionFlag = false;
                        return;
                    }
                    movieItemActivity.interactionFlag = false;
                    return;
                }
                // A null scrollView means the lateinit property was never set, which throws.
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            case 17:
                ((NavItemHolder) this.target).indicator.setVisibility(View.GONE);
                return;
            case 21:
                ((PlayerView) this.target).invalidate();
                return;
            case 22:
                RecyclerView.ViewHolder J2 = ((PlayingOnSection) this.target).channelsRecyclerView.findViewHolderForAdapterPosition(0);
                if (J2 != null) {
                    View view2 = J2.itemView;
                    View findViewById3 = view2 != null ? view2.findViewById(R.id.cardRoot) : null;
                    if (findViewById3 != null) {
                        findViewById3.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                int defaultInt = PlaylistManageActivity.INITIAL_VALUE;
                ((Runnable) this.target).run();
                return;
            case 25:
                ((DeferredAction) this.target).invoke();
                return;
            case 26:
                SetupActivity setupActivity = (SetupActivity) this.target;
                TextView textView = setupActivity.setupLabel;
                if (textView != null) {
                    // Both labels must already be set. A missing label throws an
                    // uninitialized-property exception.
                    textView.setText("Parsing Data Feed");
                    TextView textView2 = setupActivity.descriptionLabel;
                    if (textView2 != null) {
                        textView2.setText("Validating media items...");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptionLabel");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("setupLabel");
                throw null;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Does nothing when the splash screen's finishing flag is set.
                if (!splashActivity.finishing) {
                    splashActivity.proceedToNext();
                    return;
                }
                return;
        }
    }

    public TaskRunner(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
