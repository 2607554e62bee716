package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.EpgProgram;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Runs one of several small tasks chosen by kind. first, second and third hold that task's
 * operands, and each case casts them to its own types, so they must be passed in the order the
 * case reads them or the cast throws ClassCastException.
 */
public final class PrefetchTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 4 stores name in third and workContext in second, matching the reads in case 4.
     */
    public PrefetchTask(WorkDatabase workDatabase, String name, WorkContext workContext) {
        this.kind = 4;
        this.first = workDatabase;
        this.third = name;
        this.second = workContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActiveMediaActivity activityObj = (ActiveMediaActivity) this.first;
                EpgProgram programme = (EpgProgram) this.second;
                String channelName = (String) this.third;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // Nothing is updated once the activity is finishing or destroyed.
                if (!activityObj.isFinishing() && !activityObj.isDestroyed()) {
                    if (!activityObj.isFinishing() && !activityObj.isDestroyed()) {
                        View view = activityObj.programInfoShimmer;
                        // throwUninitialized names the missing view, and the throw null after it
                        // raises NullPointerException if that helper returns, so a missing view
                        // always ends the update.
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("programInfoShimmer");
                            throw null;
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE: the shimmer is hidden, and the
                        // card is shown only on a television.
                        view.setVisibility(8);
                        View view2 = activityObj.programInfoCard;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("programInfoCard");
                            throw null;
                        }
                        view2.setVisibility(SportsAppUtils.isTelevision(activityObj) ? 0 : 8);
                        // Both formats use the device's time zone and a 12-hour clock. In an
                        // English locale, a Monday show from 20:00 to 21:30 gives the meta text
                        // "Monday 08:00 PM  -  09:30 PM".
                        DateTimeFormatter dayTimeFormat = DateTimeFormatter.ofPattern("EEEE hh:mm a").withZone(ZoneId.systemDefault());
                        DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("hh:mm a").withZone(ZoneId.systemDefault());
                        String startTime = dayTimeFormat.format(Instant.ofEpochMilli(programme.getStart()));
                        String endTime = timeFormat.format(Instant.ofEpochMilli(programme.getStop()));
                        TextView textView = activityObj.programTitleView;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                        textView.setText(channelName);
                        TextView textView2 = activityObj.programChannelView;
                        if (textView2 != null) {
                            textView2.setText(programme.getTitle());
                            TextView textView3 = activityObj.programMetaView;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("meta");
                                throw null;
                            }
                            textView3.setText(startTime + "  -  " + endTime);
                            TextView textView4 = activityObj.programDescView;
                            if (textView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("desc");
                                throw null;
                            }
                            textView4.setText(programme.getDescription());
                            // The backdrop is requested again only when its URL differs from the
                            // one last stored in lastCategoryId. Storing it first lets repeated
                            // updates for the same URL skip the image load.
                            if (!Intrinsics.areEqual(programme.getBackdropPath(), activityObj.lastCategoryId)) {
                                activityObj.lastCategoryId = programme.getBackdropPath();
                                View view3 = activityObj.backdropLoadingHint;
                                if (view3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("backdropLoadingHint");
                                    throw null;
                                }
                                String backdropUrl = programme.getBackdropPath();
                                // The loading hint is visible only when the URL is null or blank.
                                view3.setVisibility(backdropUrl == null || StringsKt.isBlank(backdropUrl) ? 0 : 8);
                                RequestBuilder request = ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activityObj).load(programme.getBackdropPath()).fallback(R.drawable.epg_backdrop)).error(R.drawable.epg_backdrop)).transition(DrawableTransitionOptions.withCrossFade(400));
                                ImageView imageView = activityObj.backdropView;
                                if (imageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("backdrop");
                                    throw null;
                                }
                                request.into(imageView);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("channelName");
                        throw null;
                    }
                    return;
                }
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.first;
                NestedScrollView nestedScrollView = (NestedScrollView) this.second;
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) this.third;
                // Sums the tops of every ancestor up to the scroll view to get the row's offset
                // inside the scroll content. If the scroll view is not an ancestor, the walk runs
                // to the root.
                int top = recyclerView.getTop();
                ViewParent parent = recyclerView.getParent();
                while (parent != null && !parent.equals(nestedScrollView)) {
                    View parentView = parent instanceof View ? (View) parent : null;
                    top += parentView != null ? parentView.getTop() : 0;
                    parent = parent.getParent();
                }
                // With animateAppear, the scroll happens only when part of the row lies outside
                // the visible range; otherwise the row is always centred.
                if (mediaRowAdapter.animateAppear) {
                    int bottom = recyclerView.getHeight() + top;
                    int scrollTarget = 0;
                    int scrollY = nestedScrollView.getScrollY();
                    int visibleBottom = nestedScrollView.getHeight() + scrollY;
                    if (top < scrollY || bottom > visibleBottom) {
                        // Centres the row. With top 1200, viewport 800 and row height 300, the
                        // target is 1200 - 400 + 150 = 950. Negative targets become 0.
                        int centeredTop = top - (nestedScrollView.getHeight() / 2);
                        int target = (recyclerView.getHeight() / 2) + centeredTop;
                        if (target >= 0) {
                            scrollTarget = target;
                        }
                        nestedScrollView.smoothScrollTo(0, scrollTarget);
                        return;
                    }
                    return;
                }
                int centeredTop2 = top - (nestedScrollView.getHeight() / 2);
                int target2 = (recyclerView.getHeight() / 2) + centeredTop2;
                nestedScrollView.smoothScrollTo(0, target2 >= 0 ? target2 : 0);
                return;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String name = (String) this.third;
                WorkContext workContext = (WorkContext) this.second;
                WorkRunnable workRunnable = workDatabase.w();
                workRunnable.getClass();
                // Every string returned by the query over workSpecs is passed to cancelWorkTree
                // with the same context; an empty result cancels nothing.
                Iterator iterator = ((List) WorkUtils.execute(workRunnable.workSpecs, true, false, new WorkStateUpdate(name, (byte) 18))).iterator();
                while (iterator.hasNext()) {
                    SportsAppUtils.cancelWorkTree(workContext, (String) iterator.next());
                }
                return;
            case 7:
                EventNotifier eventNotifier = (EventNotifier) this.first;
                ((Listener) this.second).onError(eventNotifier.index, eventNotifier.handler, (Exception) this.third);
                return;
            case 8:
                EventNotifier eventNotifier2 = (EventNotifier) this.first;
                ((Listener) this.second).onTrackChanged(eventNotifier2.index, eventNotifier2.handler, (ProtocolCodec) this.third);
                return;
            case 12:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                FrameRateTracker frameRateTracker = (FrameRateTracker) this.second;
                FrameCallback frameCallback = (FrameCallback) this.third;
                callbackHolder.scheduler.schedule(frameRateTracker.rate, frameCallback);
                return;
            case 13:
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                SelectionState3 selectionState3 = (SelectionState3) this.second;
                PlayerDataSource playerDataSource = (PlayerDataSource) this.third;
                // Acts only while the holder is still bound to this selection state. The load runs
                // only if the grid still shows the state's adapter and the position is below its
                // item count, with a null adapter counting as 0 items; otherwise the row is
                // unbound.
                if (taggedHolder.primary == selectionState3) {
                    if (((VerticalGridView) taggedHolder.secondary).getAdapter() == ((RecyclerView.Adapter) selectionState3.lock)) {
                        int position = selectionState3.position;
                        RecyclerView.Adapter adapter = ((VerticalGridView) taggedHolder.secondary).getAdapter();
                        if (position < (adapter != null ? adapter.getItemCount() : 0)) {
                            playerDataSource.invoke();
                            return;
                        }
                    }
                    taggedHolder.unbindRow();
                }
                return;
            case 14:
                HomeActivity homeActivity = (HomeActivity) this.first;
                HomeSections homeSections = (HomeSections) this.second;
                ValueTransform valueTransform = (ValueTransform) this.third;
                WeakReference weakReference = HomeActivity.instance;
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    // The recycler is looked up here; if the layout lacks it, nothing is shown.
                    homeActivity.recentlyAddedMoviesRecycler = (RecyclerView) homeActivity.findViewById(R.id.recently_added_movies_recycler);
                    RecyclerView recyclerView2 = homeActivity.recentlyAddedMoviesRecycler;
                    if (recyclerView2 != null) {
                        HomeActivity.configureRecyclerView(recyclerView2, homeActivity.moviesPool);
                        List<MediaItem> list = HomeActivity.toMovieList(homeSections.getMovies());
                        // The adapter gets a copy of the list. Comparing the copy's size with the
                        // full movie list below decides whether a later refresh is posted.
                        List<MediaItem> initialItems = new ArrayList<>(list);
                        Ref.ObjectRef awaitHolder = new Ref.ObjectRef();
                        RecentlyAddedListener recentlyAddedListener = new RecentlyAddedListener(homeActivity, valueTransform, (byte) 1);
                        int layoutId = R.layout.item_recently_added;
                        MediaRowAdapter adapter2 = new MediaRowAdapter(initialItems, recentlyAddedListener, layoutId, recyclerView2, true, new ItemClickListener(homeActivity, awaitHolder, (byte) 1), null, true, false, null, null, 194560);
                        // The click listener was built with awaitHolder before the adapter
                        // existed, so the adapter reaches it through the holder here.
                        awaitHolder.element = adapter2;
                        RecyclerView recyclerView3 = homeActivity.recentlyAddedMoviesRecycler;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(adapter2);
                        }
                        LinearLayout linearLayout = (LinearLayout) homeActivity.findViewById(R.id.movies_container);
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                        // The label changes only when the list is non-empty and its first entry
                        // has a media id other than -1.
                        if (!homeSections.getMovies().isEmpty() && ((MediaItem) homeSections.getMovies().get(0)).getMediaId() != -1) {
                            TextView textView5 = homeActivity.recentlyAddedMoviesLabel;
                            if (textView5 != null) {
                                textView5.setText("Recently Added Movies");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recentlyAddedMoviesLabel");
                                throw null;
                            }
                        }
                        // The refresh is skipped on devices flagged as weak. It is posted to the
                        // scroll view, so it runs after this task returns.
                        if (!DeviceCapabilities.isWeak() && homeSections.getMovies().size() > initialItems.size()) {
                            View view5 = homeActivity.scrollView;
                            if (view5 != null) {
                                view5.post(new AdapterRefresher(homeActivity, awaitHolder, homeSections, (byte) 1));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.first;
                View dialogView = (View) this.second;
                View calendarView = (View) this.third;
                // Limits the calendar so the whole dialog fits in 90% of the screen height. A 2000
                // px screen gives 1800. A 2100 px dialog with a 1500 px calendar has 600 px of
                // other content, leaving 1200, so the calendar is set to 1200.
                int maxHeight = (int) (leagueDetailActivity.getResources().getDisplayMetrics().heightPixels * 0.9d);
                int dialogOverflow = dialogView.getHeight() - calendarView.getHeight();
                if (dialogOverflow < 0) {
                    dialogOverflow = 0;
                }
                int available = Math.max(0, maxHeight - dialogOverflow);
                // The height is left alone when the calendar already fits or the other content
                // alone fills the limit.
                if (calendarView.getHeight() <= available || available <= 0) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = calendarView.getLayoutParams();
                layoutParams.height = available;
                calendarView.setLayoutParams(layoutParams);
                calendarView.requestLayout();
                return;
            case 16:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                GameRefresher gameRefresher = (GameRefresher) this.third;
                // The cancel flag is read once before the refresh starts; setting it later does
                // not stop the refresh.
                if (atomicBoolean.get()) {
                    return;
                }
                // onSuccess is inside the try, so if it throws, onFailure is also called with that
                // error.
                try {
                    gameRefresher.refresh();
                    resultCallback.invoke(null);
                    return;
                } catch (Throwable error) {
                    resultCallback.invoke(error);
                    return;
                }
            case 17:
                FrameLayout frameLayout = (FrameLayout) this.first;
                Activity activity = (Activity) this.second;
                IOException networkError = (IOException) this.third;
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                HashCombiner.postActivityAction(activity, UrlJoiner.concat("Network Error: ", networkError.getMessage()), new Handler(Looper.getMainLooper()));
                return;
            case 18:
                MaterialButton materialButton = (MaterialButton) this.first;
                List<? extends ButtonStyle> list2 = (List) this.second;
                BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) this.third;
                materialButton.requestFocus();
                materialButton.setSelected(true);
                // Only the first style whose button equals this one is expanded. With no match,
                // the button is just focused and selected.
                Object found = null;
                Iterator<? extends ButtonStyle> it = list2.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (Intrinsics.areEqual(((ButtonStyle) candidate).button, materialButton)) {
                        found = candidate;
                        break;
                    }
                }
                ButtonStyle style = (ButtonStyle) found;
                if (style != null) {
                    ExpandableButtons.expandButton(baseDrawerActivity, style);
                    return;
                }
                return;
            case 22:
                PlaybackSession3 playbackSession34 = (PlaybackSession3) this.first;
                ListSnapshotKey listSnapshotKey = (ListSnapshotKey) this.third;
                if (!playbackSession34.isReady()) {
                    playbackSession34.prepare();
                    ViewFinder.bind(playbackSession34.controller, listSnapshotKey);
                    return;
                }
                return;
            case 23:
                MediaEventForwarder mediaEventForwarder = (MediaEventForwarder) this.first;
                Pair pair = (Pair) this.second;
                ((ControllerBase) mediaEventForwarder.dispatcher.collector).onLoadCompleted((Integer) pair.first, (PeriodKey) pair.second, (ProtocolCodec) this.third);
                return;
            case 24:
                MediaEventForwarder mediaEventForwarder2 = (MediaEventForwarder) this.first;
                Pair pair2 = (Pair) this.second;
                ((ControllerBase) mediaEventForwarder2.dispatcher.collector).onLoadError((Integer) pair2.first, (PeriodKey) pair2.second, (Exception) this.third);
                return;
            case 25:
                RecyclerView recyclerView4 = (RecyclerView) this.first;
                MovieItemActivity activity2 = (MovieItemActivity) this.second;
                View actionBar = (View) this.third;
                int emptyState = MovieItemActivity.EMPTY_STATE;
                // When J(0) gives a holder, it is focused and the page scrolls to 10 dp above the
                // action bar, floored at 0. At density 2.0 the offset is 20 px, so a bar top of
                // 500 gives 480.
                RecyclerView.ViewHolder item2 = recyclerView4.findViewHolderForAdapterPosition(0);
                if (item2 != null) {
                    item2.itemView.requestFocus();
                    int offset = (int) (10.0f * activity2.getResources().getDisplayMetrics().density);
                    int targetY = actionBar.getTop() - offset;
                    MovieItemActivity.scheduleScrollTo(activity2, targetY >= 0 ? targetY : 0);
                    return;
                }
                return;
            case 26:
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.first;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                Set<String> set = PlayerProfileActivity.headlineStatKeys;
                // Skips once the activity is gone or the scroll view has left the window.
                if (playerProfileActivity.isFinishing() || playerProfileActivity.isDestroyed() || !horizontalScrollView.isAttachedToWindow()) {
                    return;
                }
                // If any listed view holds focus, the current scroll position is left as it is.
                if (!arrayList.isEmpty()) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (((View) it2.next()).hasFocus()) {
                            return;
                        }
                    }
                }
                horizontalScrollView.scrollTo(playerProfileActivity.getScrollOverflow(), 0);
                return;
            case 27:
                PlayerProfileActivity playerProfileActivity2 = (PlayerProfileActivity) this.first;
                HorizontalScrollView childAt = (HorizontalScrollView) this.second;
                View targetView = (View) this.third;
                Set<String> set2 = PlayerProfileActivity.headlineStatKeys;
                // Both views must still be attached before their positions are measured.
                if (playerProfileActivity2.isFinishing() || playerProfileActivity2.isDestroyed() || !childAt.isAttachedToWindow() || !targetView.isAttachedToWindow()) {
                    return;
                }
                // Walk up the parents until the scroll view is reached
                View v = targetView;
                while (v != null && v != childAt) {
                    ViewParent parent2 = v.getParent();
                    v = parent2 instanceof View ? (View) parent2 : null;
                }
                // v is non-null only when targetView lies inside childAt, which
                // offsetDescendantRectToMyCoords requires.
                if (v != null) {
                    Rect r = new Rect();
                    targetView.getDrawingRect(r);
                    childAt.offsetDescendantRectToMyCoords(targetView, r);
                    int scrollByDx = playerProfileActivity2.getScrollOverflow();
                    // Centres the target horizontally, clamped to 0..getScrollOverflow(). A centre
                    // of 900, scrollX 100 and width 1000 give 900 + 100 - 500 = 500.
                    childAt.smoothScrollTo(RangesKt.coerceIn((r.centerX() + childAt.getScrollX()) - (childAt.getWidth() / 2), 0, scrollByDx), 0);
                    return;
                }
                return;
            case 28:
                View contentContainer = (View) this.first;
                PlayerProfileActivity activity3 = (PlayerProfileActivity) this.second;
                ScrollView scrollView = (ScrollView) this.third;
                Set<String> set3 = PlayerProfileActivity.headlineStatKeys;
                // Runs only after the container has been laid out with a non-zero height.
                if (contentContainer.getHeight() > 0) {
                    // Same rule as the calendar limit: the scroll view shrinks to 90% of the
                    // screen height minus the container's other content. It shrinks only when it
                    // is taller than that and the space is positive.
                    int screenLimit = (int) (activity3.getResources().getDisplayMetrics().heightPixels * 0.9d);
                    int overflow = contentContainer.getHeight() - scrollView.getHeight();
                    int availableSpace = screenLimit - (overflow >= 0 ? overflow : 0);
                    if (availableSpace <= 0 || scrollView.getHeight() <= availableSpace) {
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams2 = scrollView.getLayoutParams();
                    layoutParams2.height = availableSpace;
                    scrollView.setLayoutParams(layoutParams2);
                    scrollView.requestLayout();
                    return;
                }
                return;
            default:
                ((SurfaceSyncHelper) this.first).syncAndDraw((SurfaceView) this.second, (TaskRunner) this.third);
                return;
        }
    }

    /**
     * b selects the case in run, and the three operands must be in the order that case casts them.
     */
    public PrefetchTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
