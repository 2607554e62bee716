/*
 * Runs one of four deferred UI jobs chosen by kind, with first, second and third cast to that
 * job's objects; any other kind makes run return without doing anything. Kind 0 fills a program
 * info card on an active media activity from a programme and a channel name, loading its backdrop
 * image with Glide. Kind 14 builds the recently added movies row on the home screen and may post a
 * later refresh of it. Kinds 15 and 28 shrink a calendar view or a scroll view so its dialog or
 * screen fits within 90% of the display height.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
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

public final class PrefetchTask implements Runnable {
    public final byte kind;
    /**
     * Untyped slots whose meaning depends on kind; run casts them, so an object of the wrong type
     * for the kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the activity, the programme and the channel name, in that order.
                ActiveMediaActivity activityObj = (ActiveMediaActivity) this.first;
                EpgProgram programme = (EpgProgram) this.second;
                String channelName = (String) this.third;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // Nothing is touched once the activity is finishing or destroyed.
                if (!activityObj.isFinishing() && !activityObj.isDestroyed()) {
                    if (!activityObj.isFinishing() && !activityObj.isDestroyed()) {
                        View view = activityObj.programInfoShimmer;
                        if (view == null) {
                            // The Kotlin helper always throws, so throw null is never reached; the
                            // same holds for each such pair below.
                            Intrinsics.throwUninitializedPropertyAccessException("programInfoShimmer");
                            throw null;
                        }
                        // The shimmer is hidden, and the
                        // card is shown only on a television.
                        view.setVisibility(View.GONE);
                        View view2 = activityObj.programInfoCard;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("programInfoCard");
                            throw null;
                        }
                        view2.setVisibility(SportsAppUtils.isTelevision(activityObj) ? View.VISIBLE : View.GONE);
                        // The start shows the weekday and a 12-hour time, the end shows only the
                        // time, both in the device's zone and default locale, so the meta line
                        // reads like Monday 08:30 PM  -  09:00 PM.
                        DateTimeFormatter dayTimeFormat = DateTimeFormatter.ofPattern("EEEE hh:mm a").withZone(ZoneId.systemDefault());
                        DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("hh:mm a").withZone(ZoneId.systemDefault());
                        // getStart and getStop are read as epoch milliseconds.
                        String startTime = dayTimeFormat.format(Instant.ofEpochMilli(programme.getStart()));
                        String endTime = timeFormat.format(Instant.ofEpochMilli(programme.getStop()));
                        TextView textView = activityObj.programTitleView;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                        textView.setText(programme.getTitle());
                        TextView textView2 = activityObj.programChannelView;
                        // A missing channel view jumps to the throw at the end of this branch,
                        // after the title has already been set.
                        if (textView2 != null) {
                            textView2.setText(channelName);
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
                            // The backdrop reloads only when its path differs from the last one
                            // stored; areEqual treats two nulls as equal, so a repeated null path
                            // also skips the load.
                            if (!Intrinsics.areEqual(programme.getBackdropPath(), activityObj.lastCategoryId)) {
                                activityObj.lastCategoryId = programme.getBackdropPath();
                                View view3 = activityObj.backdropLoadingHint;
                                if (view3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("backdropLoadingHint");
                                    throw null;
                                }
                                String backdropUrl = programme.getBackdropPath();
                                // The hint shows when there is no usable URL, which is when only
                                // the placeholder image appears.
                                view3.setVisibility(backdropUrl == null || StringsKt.isBlank(backdropUrl) ? View.VISIBLE : View.GONE);
                                // Glide shows the epg_backdrop drawable when the model is null
                                // (fallback) or the load fails (error), and cross-fades over 400
                                // ms.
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
            case 14:
                // Kind 14 expects the home activity, its sections and a value transform.
                HomeActivity homeActivity = (HomeActivity) this.first;
                HomeSections homeSections = (HomeSections) this.second;
                ValueTransform valueTransform = (ValueTransform) this.third;
                WeakReference weakReference = HomeActivity.instance;
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    // The recycler is looked up again and stored on the activity; if the layout
                    // lacks it, nothing else runs.
                    homeActivity.recentlyAddedMoviesRecycler = (RecyclerView) homeActivity.findViewById(R.id.recently_added_movies_recycler);
                    RecyclerView recyclerView2 = homeActivity.recentlyAddedMoviesRecycler;
                    if (recyclerView2 != null) {
                        HomeActivity.configureRecyclerView(recyclerView2, homeActivity.moviesPool);
                        List<MediaItem> list = HomeActivity.limitCarouselItems(homeSections.getMovies());
                        // The adapter gets a copy of the list: at most 15 movies and the see-all
                        // tile. More than 15 movies below post a later refresh with all of them.
                        ArrayList<MediaItem> initialItems = new ArrayList<>(list);
                        // The row callback is built before the adapter exists, so it gets this
                        // holder, which is filled in right after construction.
                        Ref.ObjectRef awaitHolder = new Ref.ObjectRef();
                        RecentlyAddedListener recentlyAddedListener = new RecentlyAddedListener(homeActivity, valueTransform, (byte) 1);
                        int layoutId = R.layout.item_recently_added;
                        MediaRowAdapter adapter2 = new MediaRowAdapter(initialItems, recentlyAddedListener, layoutId, recyclerView2, true, new RowItemCallback(homeActivity, awaitHolder, (byte) 1), null, true, false, null, null, 194560);
                        awaitHolder.element = adapter2;
                        // Reads the field again, so a null here skips setAdapter while the
                        // container and label steps still run.
                        RecyclerView recyclerView3 = homeActivity.recentlyAddedMoviesRecycler;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(adapter2);
                        }
                        LinearLayout linearLayout = (LinearLayout) homeActivity.findViewById(R.id.movies_container);
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        // The heading is set only when there are movies and the first has a media
                        // id other than -1.
                        if (!homeSections.getMovies().isEmpty() && homeSections.getMovies().get(0).getMediaId() != -1) {
                            TextView textView5 = homeActivity.recentlyAddedMoviesLabel;
                            if (textView5 != null) {
                                textView5.setText("Recently Added Movies");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recentlyAddedMoviesLabel");
                                throw null;
                            }
                        }
                        // Weak devices keep the short list. Posting to the scroll view runs the
                        // refresh on a later main-thread pass, after this setup has finished.
                        if (!DeviceCapabilities.isWeak() && homeSections.getMovies().size() > 15) {
                            View view5 = homeActivity.scrollView;
                            if (view5 != null) {
                                // The refresher receives the holder, so it can reach the adapter
                                // set above.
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
                // Kind 15 expects the activity, the dialog root and the calendar view inside it.
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.first;
                View dialogView = (View) this.second;
                View calendarView = (View) this.third;
                // The cap is 90% of the screen height, truncated to an int.
                int maxHeight = (int) (leagueDetailActivity.getResources().getDisplayMetrics().heightPixels * 0.9d);
                // The part of the dialog that is not the calendar, clamped at zero.
                int dialogOverflow = dialogView.getHeight() - calendarView.getHeight();
                if (dialogOverflow < 0) {
                    dialogOverflow = 0;
                }
                // Example: a 2000 px screen gives a cap of 1800; a 2000 px dialog with a 1600 px
                // calendar has 400 px of other content, so 1400 is available and the calendar is
                // set to 1400. A 1000 px calendar in a 1400 px dialog also gets 1400 available and
                // is left alone.
                int available = Math.max(0, maxHeight - dialogOverflow);
                // The view is also left alone when no space remains, so its height is never set to
                // zero or below.
                if (calendarView.getHeight() <= available || available <= 0) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = calendarView.getLayoutParams();
                layoutParams.height = available;
                calendarView.setLayoutParams(layoutParams);
                calendarView.requestLayout();
                return;
            case 28:
                // Kind 28 expects the content container, the activity and the scroll view, in a
                // different order from kind 15.
                View contentContainer = (View) this.first;
                PlayerProfileActivity activity3 = (PlayerProfileActivity) this.second;
                ScrollView scrollView = (ScrollView) this.third;
                // A zero height means the container has not been measured yet, so nothing changes.
                if (contentContainer.getHeight() > 0) {
                    int screenLimit = (int) (activity3.getResources().getDisplayMetrics().heightPixels * 0.9d);
                    // Same sum as kind 15: the cap minus the content outside the scroll view, with
                    // a negative difference counted as zero; a cap of 1800, a 1200 px container
                    // and a 900 px scroll view give 1500, which is above 900, so there is no
                    // change.
                    int overflow = contentContainer.getHeight() - scrollView.getHeight();
                    int availableSpace = screenLimit - (overflow >= 0 ? overflow : 0);
                    if (availableSpace <= 0 || scrollView.getHeight() <= availableSpace) {
                        return;
                    }
                    // Writing the height back into the layout params and requesting layout applies
                    // the smaller size.
                    ViewGroup.LayoutParams layoutParams2 = scrollView.getLayoutParams();
                    layoutParams2.height = availableSpace;
                    scrollView.setLayoutParams(layoutParams2);
                    scrollView.requestLayout();
                    return;
                }
                return;
        }
    }

    /**
     * The kind comes last; each case's casts fix what the three objects must be.
     */
    public PrefetchTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
