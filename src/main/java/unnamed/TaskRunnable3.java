/*
 * Runs one of several deferred UI actions, chosen by a numeric kind, on the owner and payload
 * objects passed in at construction. Each action casts owner and payload to the types that its
 * kind expects, then scrolls a view, moves focus, shows the soft keyboard, restores a grid
 * selection, starts a trailer, submits a team list or asks for an in-app review. A kind with no
 * matching case makes run return without doing anything. Any Throwable raised inside an action,
 * checked or not, is rethrown to the caller of run unchanged.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.fenvarex.player.ui.common.TvScrollView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.CommonUtilsKt;
import kotlin.ranges.RangesKt;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;


import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutionException;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run; the value must match the concrete types of owner and payload, or
     * the casts fail with ClassCastException.
     */
    public final byte kind;
    /**
     * The object the action mostly acts on: an activity, a view or a helper, depending on kind.
     */
    public final Object owner;
    /**
     * The second input to the action: a view, an activity, a list or a callback. Only kind 0
     * accepts null here.
     */
    public final Object payload;

    /**
     * The argument order (owner, payload, kind) differs from the field order, so callers must pass
     * kind last.
     */
    public TaskRunnable3(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // Each kind is one deferred action; owner and payload are the values it works on.
    @Override
    public final void run() {
        // The catch below lets actions throw checked exceptions, such as ExecutionException,
        // through Runnable.run, which declares none.
        try {
            switch (this.kind) {
                case 0: {
                    LeagueDetailActivity activity = (LeagueDetailActivity) this.owner;
                    View target = (View) this.payload;
                    int serialVersion = LeagueDetailActivity.SERIAL_VERSION;
                    // Scrolls the content container vertically so that the target sits at the top.
                    // A null target falls back to the header view's top, so the page returns to
                    // its start.
                    activity.binding().contentContainer.smoothScrollTo(0,
                            target != null ? target.getTop() : activity.binding().headerView.getTop());
                    return;
                }
                case 3: {
                    TvScrollView tvScrollView = (TvScrollView) this.owner;
                    ImageView imageView = (ImageView) this.payload;
                    // Scrolls back to the top before focusing the image. The posted task then runs
                    // after the pending scroll and focus changes are handled.
                    tvScrollView.scrollTo(0, 0);
                    imageView.requestFocus();
                    tvScrollView.post(new TaskRunner(tvScrollView, (byte) 5));
                    return;
                }
                case 4: {
                    EditText editText = (EditText) this.owner;
                    LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.payload;
                    int defaultFlag = LiveNowBrowseActivity.DEFAULT_FLAG;
                    // Focus must be on the field before showSoftInput, because the keyboard
                    // attaches to the focused view.
                    editText.requestFocus();
                    Object systemService = liveNowBrowseActivity.getSystemService("input_method");
                    // If the service lookup does not return an InputMethodManager, the keyboard is
                    // not shown and no error is raised.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager
                            ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request that the system
                        // may decline.
                        inputMethodManager.showSoftInput(editText, 1);
                    }
                    return;
                }
                case 5: {
                    LoginActivity loginActivity = (LoginActivity) this.owner;
                    PlayerDataSource playerDataSource = (PlayerDataSource) this.payload;
                    View container = loginActivity.smartphoneWelcomeContainer;
                    // A null container means the Kotlin lateinit property was never set. Accessing
                    // it throws UninitializedPropertyAccessException, and the throw null after it
                    // is never reached.
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smartphoneWelcomeContainer");
                        throw null;
                    }
                    // The payload's invoke runs 1200 ms later on the container's handler, and only
                    // while the container is still attached.
                    container.postDelayed(playerDataSource::invoke, 1200L);
                    return;
                }
                case 8: {
                    EditText editText = (EditText) this.owner;
                    MediaBrowseActivity mediaBrowseActivity = (MediaBrowseActivity) this.payload;
                    int defaultPosition = MediaBrowseActivity.DEFAULT_POSITION;
                    // Same steps as kind 4: focus the field, then request the soft keyboard
                    // implicitly.
                    editText.requestFocus();
                    Object systemService = mediaBrowseActivity.getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager
                            ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(editText, 1);
                    }
                    return;
                }
                case 9: {
                    MediaBrowseActivity mediaBrowseActivity = (MediaBrowseActivity) this.owner;
                    HorizontalGridView horizontalGridView = (HorizontalGridView) this.payload;
                    int defaultPosition = MediaBrowseActivity.DEFAULT_POSITION;
                    View currentFocus = mediaBrowseActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        HorizontalGridView focusedGrid = CommonUtilsKt.findParentHorizontalGridView(currentFocus);
                        // Acts only when focus is inside a different horizontal grid than the
                        // payload grid, so the grid passed in keeps its own selection.
                        if (focusedGrid != null && focusedGrid != horizontalGridView) {
                            RecyclerView.Adapter adapter = focusedGrid.getAdapter();
                            int itemCount = adapter != null ? adapter.getItemCount() : 0;
                            // Clamps the saved position into the adapter's range. For example, a
                            // saved position of 7 with 5 items becomes 4. With no adapter or no
                            // items the range is 0 to 0, which gives 0.
                            int clamp = RangesKt.coerceIn(mediaBrowseActivity.savedSelectedPosition, 0, Math.max(0, itemCount - 1));
                            // Sets the selection only when it would change, so an unchanged grid
                            // is not reselected.
                            if (clamp != focusedGrid.getSelectedPosition()) {
                                focusedGrid.setSelectedPosition(clamp);
                            }
                        }
                    }
                    return;
                }
                case 21: {
                    MovieItemActivity movieItemActivity = (MovieItemActivity) this.owner;
                    MediaItem movieEntry = (MediaItem) this.payload;
                    int emptyState = MovieItemActivity.EMPTY_STATE;
                    // Skips the trailer if the activity is closing or the user has already
                    // interacted, so a delayed post cannot start playback on a dead or busy
                    // screen.
                    if (!movieItemActivity.isFinishing() && !movieItemActivity.isDestroyed() && !movieItemActivity.userInteracted) {
                        FrameLayout container = (FrameLayout) movieItemActivity.findViewById(R.id.trailer_container);
                        ImageView imageView = movieItemActivity.imageView;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                        ViewCallback firstCallback = new ViewCallback(movieItemActivity, (byte) 1);
                        ViewCallback secondCallback = new ViewCallback(movieItemActivity, (byte) 3);
                        TrailerController controller = new TrailerController(movieItemActivity, imageView, container,
                                firstCallback, secondCallback);
                        // The controller is stored in idleTimer before loading, so the activity
                        // holds a reference to it while the load runs.
                        movieItemActivity.idleTimer = controller;
                        controller.loadTrailer(movieEntry.getTrailer(), movieEntry.getMediaId());
                    }
                    return;
                }
                case 22: {
                    MyTeamsPanel myTeamsPanel = (MyTeamsPanel) this.owner;
                    List teams = (List) this.payload;
                    MyTeamRowAdapter teamsAdapter = myTeamsPanel.teamsAdapter;
                    // If the adapter is not yet created, the list is dropped rather than queued.
                    if (teamsAdapter != null) {
                        teamsAdapter.submitList(teams);
                    }
                    return;
                }
                case 25: {
                    ChannelPicker channelPicker = (ChannelPicker) this.owner;
                    RecyclerView recyclerView = (RecyclerView) this.payload;
                    if (channelPicker.hasSelection()) {
                        SectionType currentTab = channelPicker.currentTab;
                        SectionType categories = SectionType.CATEGORIES;
                        // Acts only if the given RecyclerView is the list shown for the current
                        // tab: categoryList on the CATEGORIES tab, channelList otherwise. This
                        // keeps a stale post from moving focus into a hidden list.
                        if ((currentTab == categories ? channelPicker.categoryList : channelPicker.channelList) == recyclerView) {
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentTab == categories
                                    ? channelPicker.categoryIndex : channelPicker.channelIndex);
                            // findViewHolderForAdapterPosition returns null when that row is not
                            // laid out, and then focus is left where it is.
                            if (holder != null) {
                                View itemView = holder.itemView;
                                if (itemView != null) {
                                    itemView.requestFocus();
                                }
                            }
                        }
                    }
                    return;
                }
                case 26:
                    ((InAppReviewPrompter) this.owner).requestReviewIfEligible((HomeActivity) this.payload);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping. Because T is erased, the cast is unchecked and the
     * compiler accepts rethrowing checked exceptions, and the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
