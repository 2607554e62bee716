/*
 * Runs a home screen made of a paged carousel, four horizontal media rows, a weather widget and a
 * per-item options dialog. Loading goes two ways: loadHome seeds the carousel from
 * PromotionHelper's cache and launches HomeLoadCoroutine, while loadHomeData reuses a cached
 * HomeResult or requests v2/home. Either result goes to handleHomeResponse, which repaints
 * progress on visible row items or passes new sections to applyHomeData and posted tasks.
 * resetHomeState bumps loadId and PromotionHelper.requestGeneration and empties the static caches,
 * so work started earlier carries an outdated number. A session key built from login flag, auth
 * flag, account id and profile id is compared in onResume to choose between a full reload, a jump
 * back to the top, or a light refresh. The lifecycle callbacks cancel the HTTP call, stop the
 * carousel auto-advance timer and save scroll and focus, and onStop sends a background prefetch of
 * the same endpoint.
 */
package app.fenvarex.player;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.KeyListenerAdapter;
import kotlin.collections.IntIterator;
import unnamed.ScrollToRunnable;
import app.fenvarex.player.MediaItem;
import unnamed.ScrollRestoreListener;
import unnamed.PrefetchTask;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;
import kotlin.collections.EmptyList;
import unnamed.SportsAppUtils;
import unnamed.DispatchRunnable3;
import unnamed.ValueTransform;
import unnamed.AppPreferences;
import unnamed.CarouselListener;
import app.fenvarex.player.FontAwesomeUtil;
import unnamed.DismissDelayListener;
import kotlin.collections.EmptyList;
import unnamed.BaseDrawerActivity;
import unnamed.ClickHandler3;
import unnamed.HomeScrollListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.HomeLoadCoroutine;
import unnamed.InAppReviewPrompter;
import kotlin.text.StringsKt;
import unnamed.HomeActivityAction;
import unnamed.ViewRequestListener;
import unnamed.ActionRunnable;
import unnamed.HomeCallback;
import unnamed.TouchPageListener;
import com.bumptech.glide.Priority;
import unnamed.LayoutChangeListener2;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import unnamed.AdStateCallback;
import unnamed.UrlJoiner;
import unnamed.RunnableTask;
import unnamed.BooleanFlag;
import unnamed.HomeCallback2;
import unnamed.HomeSections;
import unnamed.HomeResult;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.LeagueUiUtils;
import unnamed.RecentlyAddedListener;
import unnamed.InsetsPadding;
import unnamed.UrlErrorReporter;
import unnamed.ObjectHolder;
import unnamed.RowItemCallback;
import unnamed.PlaybackUtils;
import unnamed.ValueMapper;
import unnamed.AdapterRefresher;
import com.bumptech.glide.RequestBuilder;
import unnamed.MediaCatalog;
import unnamed.MediaRowAdapter;
import unnamed.HomeActionTask;
import kotlin.ranges.RangesKt;
import unnamed.PlaylistMedia;
import unnamed.PromotionHelper;
import unnamed.AnalyticsClient;
import app.fenvarex.player.ui.adaptive.MobileSafeArea;
import unnamed.TaskRunnable3;
import unnamed.ClickDispatcher2;
import unnamed.ReviewPromptStore;
import unnamed.BackPressCallback;
import unnamed.SearchCallback;
import unnamed.HomeUpdateTask;
import unnamed.ApiResponseCallback;
import unnamed.CarouselPageListener;
import unnamed.OptionsFocusNavigator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.DialogClickListener;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.CarouselViewPager;
import you.thiago.carouselview.CirclePageIndicator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Most view fields below are filled in onCreate, and reading one earlier ends in
 * Intrinsics.throwUninitializedPropertyAccessException, so methods that touch carouselView,
 * scrollView or the containers must run after onCreate. The class also uses addContentView,
 * currentDialog and getAdaptiveUiProfile from BaseDrawerActivity.
 */
public final class HomeActivity extends BaseDrawerActivity {
   /**
    * Static reference that onDestroy sets to null; any reader has to handle null.
    */
   public static WeakReference instance;
   /**
    * Created in onCreate and set back to null in onDestroy. applyHomeData does nothing unless
    * sectionsCallback and layoutCallback are both set, and bindRecentlyAddedSeries needs
    * sectionsCallback, so those two methods drop data that arrives after onDestroy.
    */
   public HomeCallback2 refreshCallback;
   public HomeCallback2 sectionsCallback;
   public HomeCallback2 layoutCallback;
   /**
    * Login flag, no-auth flag, account id and active profile id joined with "|", with each missing
    * id as an empty string, for example "true|false||" when there is neither an account id nor a
    * profile. onCreate sets it and onNewIntent rebuilds it after a FROM_LOGIN intent. onResume
    * resets and reloads Home when the freshly built key differs from this one.
    */
   public String sessionKey;
   /**
    * Set by onNewIntent after a FROM_LOGIN intent and by onResume on a key change. The reload
    * branch of onResume consumes it by scrolling to the top and calling loadHome, in the same call
    * when the key changed there.
    */
   public boolean reloadPending;
   /**
    * Set by onNewIntent for any intent without FROM_LOGIN. The next onResume clears it, scrolls to
    * the top and focuses the carousel's first child, unless a reload is pending, which clears it
    * as well.
    */
   public boolean focusPending;
   /**
    * Set by applyHomeData and cleared by resetHomeState.
    */
   public boolean dataLoaded;
   public boolean dataRequested;
   /**
    * One-shot handoff. applyHomeData stores sections here with sectionsConsumed false, and
    * bindRecentlyAddedSeries binds them once, then sets the flag and nulls this field, so a second
    * call does nothing until new data arrives.
    */
   public HomeSections pendingSections;
   /**
    * One pool per row, each capped for view type 0 at DeviceCapabilities.getRvMaxRecycledViews().
    * configureRecyclerView attaches them, so a rebound row reuses its own recycled holders.
    */
   public final RecycledViewPool continueWatchingPool;
   public final RecycledViewPool recentlyWatchedPool;
   public final RecycledViewPool seriesPool;
   public final RecycledViewPool moviesPool;
   /**
    * The view id of the row that held focus and the adapter position within it, written by
    * saveFocusedRow. restoreFocus reads the id together with savedScrollY, which onPause records.
    * A null id sends focus back to the carousel instead.
    */
   public Integer savedFocusId;
   public int savedFocusIndex;
   public int savedScrollY;
   public boolean sectionsConsumed;
   /**
    * Elapsed-realtime stamp of the last applyHomeData call, zeroed by resetHomeState.
    */
   public long loadStartTime;
   /** When Home last resumed (elapsedRealtime); its delayed refresh check measures from here. */
   public long resumedAt;
   /**
    * Load counter. loadHome, updateCarousel, setupCarouselPages, applyHomeData and loadHomeData
    * copy it into the tasks and callbacks they create, and resetHomeState increments it, so each
    * of those objects holds the number that was current when it was made.
    */
   public int loadId;
   /**
    * The in-flight v2/home call from loadHomeData, or null when that method took the cache or an
    * error path. loadHome, loadHomeData, resetHomeState, onPause, onStop and onDestroy cancel it.
    */
   public Call activeCall;
   /**
    * Main-looper handler; onDestroy removes retryRunnable from it.
    */
   public final Handler mainHandler;
   public final HomeActivityAction retryRunnable;
   /**
    * Insertion-ordered set that resetHomeState empties along with the carousel items.
    */
   public final LinkedHashSet preparedPositions;
   /**
    * Set true in onCreate right after the content view is added. onAdaptiveUiProfileChanged
    * ignores profile changes until then, because updateLayoutSizes dereferences views from that
    * layout without null checks.
    */
   public boolean layoutReady;
   /**
    * Mirrors the last setLoading call.
    */
   public boolean loaderVisible;
   public CarouselView carouselView;
   /**
    * The carousel's data. When isLoopingEnabled holds, the pager has one extra page at each end,
    * so pages run from 0 to size + 1 and the real items sit on pages 1 to size.
    */
   public final ArrayList carouselItems;
   /**
    * The pending HomeActionTask that updateCarousel posted on the carousel pager. updateCarousel,
    * resetHomeState and onDestroy remove it from the pager before dropping the reference.
    */
   public HomeActionTask autoAdvanceTask;
   /**
    * Set true once updateCarousel finds the carousel ready or a usable cached backdrop.
    * snapLoopedPage does nothing while it is false, and resetHomeState clears it.
    */
   public boolean carouselReady;
   /** Set once the first carousel item has played its intro animation (phones and tablets play it once). */
   public boolean introAnimationPlayed;
   public boolean focusLocked;
   public boolean autoAdvanceActive;
   public boolean pageMoved;
   /**
    * scheduleAutoAdvance fires the auto-advance 10000 ms later, and after pauseAutoAdvance(true)
    * the resume runnable fires 30000 ms later.
    */
   public final short autoAdvanceDelayMs;
   public final short resumeDelayMs;
   /**
    * Shared by autoAdvanceRunnable, resumeAdvanceRunnable and pendingAction; onDestroy removes
    * every callback and message posted to it.
    */
   public final Handler autoAdvanceHandler;
   public final HomeActivityAction resumeAdvanceRunnable;
   /**
    * Holds the start page only while setupCarouselPages sets the page count and current item, and
    * is null at all other times.
    */
   public Integer pendingPage;
   public HomeActivityAction pendingAction;
   /**
    * The delayed check posted on actionHandler 1000 ms after a permission result whose first entry
    * is 0. A new check replaces the old one, and resetHomeState and onDestroy remove it.
    */
   public HomeActivityAction pendingCheck;
   /**
    * Request code matched in onRequestPermissionsResult; results with any other code are ignored
    * there.
    */
   public final short locationRequestCode;
   public final Handler actionHandler;
   public NestedScrollView scrollView;
   public LinearLayout continueWatchingContainer;
   public LinearLayout recentlyWatchedContainer;
   public TextView recentlyAddedSeriesLabel;
   public TextView recentlyAddedMoviesLabel;
   public RecyclerView continueWatchingRecycler;
   public RecyclerView recentlyAddedMoviesRecycler;
   public RecyclerView recentlyAddedSeriesRecycler;
   public WeatherWidgetView weatherWidget;
   /**
    * Built on the first getValue in updateIndicator's isTelevision branch and reused afterwards;
    * that branch binds the indicator to this value rather than to carouselView's own pager.
    */
   public final Lazy indicatorPagerLazy;
   public final RunnableTask autoAdvanceRunnable;
   /**
    * A single instance, so that updateLayoutSizes can remove it before adding it back and keep one
    * registration per view across repeated calls.
    */
   public final LayoutChangeListener2 layoutChangeListener;
   /**
    * This home layout has no scroll hint and no collapsible header: scrollHint stays null and
    * headerExpanded and autoExpandHeader stay false, so on scroll ScrollTranslationListener (kind 0)
    * only fades the weather widget.
    */
   public View scrollHint;
   public boolean scrollHintShown;
   public boolean headerExpanded;
   public boolean autoExpandHeader;

   /**
    * All three handlers run on the main looper, and each row gets its own RecycledViewPool, capped
    * for view type 0 by DeviceCapabilities.
    */
   public HomeActivity() {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.retryRunnable = new HomeActivityAction(this, (byte)8);
      this.preparedPositions = new LinkedHashSet();
      this.carouselItems = new ArrayList();
      this.autoAdvanceDelayMs = 10000;
      this.resumeDelayMs = 30000;
      this.autoAdvanceHandler = new Handler(Looper.getMainLooper());
      this.resumeAdvanceRunnable = new HomeActivityAction(this, (byte)0);
      this.locationRequestCode = 1001;
      this.actionHandler = new Handler(Looper.getMainLooper());
      HomeCallback callback = new HomeCallback(this, (byte)0);
      this.indicatorPagerLazy = LazyKt.lazy(callback);
      RecycledViewPool continuePool = new RecycledViewPool();
      continuePool.setMaxRecycledViews(0, DeviceCapabilities.getRvMaxRecycledViews());
      this.continueWatchingPool = continuePool;
      RecycledViewPool watchedPool = new RecycledViewPool();
      watchedPool.setMaxRecycledViews(0, DeviceCapabilities.getRvMaxRecycledViews());
      this.recentlyWatchedPool = watchedPool;
      RecycledViewPool seriesRowPool = new RecycledViewPool();
      seriesRowPool.setMaxRecycledViews(0, DeviceCapabilities.getRvMaxRecycledViews());
      this.seriesPool = seriesRowPool;
      RecycledViewPool moviesRowPool = new RecycledViewPool();
      moviesRowPool.setMaxRecycledViews(0, DeviceCapabilities.getRvMaxRecycledViews());
      this.moviesPool = moviesRowPool;
      this.autoAdvanceRunnable = new RunnableTask(this, (byte)16);
      this.layoutChangeListener = new LayoutChangeListener2((byte)0);
   }

   /**
    * Gives a row an item view cache of 4 and attaches the shared pool when one is passed. It turns
    * off change animations on a DefaultItemAnimator, so range updates such as handleHomeResponse's
    * "progress_only" ones rebind without a change animation; any other ItemAnimator type is left
    * as it is. A fresh LinearLayoutManager with orientation 0, not reversed and with an initial
    * prefetch of 5 items, replaces any manager already set.
    */
   public static void configureRecyclerView(RecyclerView recyclerView, RecycledViewPool recycledViewPool) {
      recyclerView.setItemViewCacheSize(4);
      if (recycledViewPool != null) {
         recyclerView.setRecycledViewPool(recycledViewPool);
      }

      RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
      DefaultItemAnimator defaultAnimator;
      if (itemAnimator instanceof DefaultItemAnimator) {
         defaultAnimator = (DefaultItemAnimator)itemAnimator;
      } else {
         defaultAnimator = null;
      }

      if (defaultAnimator != null) {
         defaultAnimator.setSupportsChangeAnimations(false);
      }

      LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
      layoutManager.setInitialPrefetchItemCount(5);
      recyclerView.setLayoutManager(layoutManager);
   }

   /**
    * Starts a home load. It cancels the in-flight call, then fills the carousel at once from
    * PromotionHelper's cached items when that cache is valid, or shows the loader when it is not.
    * It then launches HomeLoadCoroutine with the current loadId and the fromCache flag. An invalid
    * cache is wiped field by field before the check, so its stale items, metadata and backdrop are
    * not read later.
    */
   public static void loadHome(HomeActivity activity) {
      ArrayList items = activity.carouselItems;
      Call call = activity.activeCall;
      if (call != null) {
         call.cancel();
      }

      int activeLoadId = activity.loadId;
      BooleanFlag fromCache = new BooleanFlag();
      List cached;
      if (!PromotionHelper.isCarouselCacheValid()) {
         PromotionHelper.cachedCarouselItems = null;
         PromotionHelper.cachedCarouselMeta = null;
         PromotionHelper.cachedBackdrop = null;
         PromotionHelper.cachedBackdropDrawable = null;
         PromotionHelper.cachedAt = 0L;
         cached = null;
      } else {
         cached = PromotionHelper.cachedCarouselItems;
      }

      // A cache hit leaves the loader hidden and sets fromCache, which goes to the coroutine. A
      // miss calls setLoading(true), which hides the rows container until applyHomeData runs.
      if (cached != null) {
         items.clear();
         items.addAll(cached);
         updateCarousel(activity);
         fromCache.enabled = true;
      } else {
         activity.setLoading(true);
      }

      // The coroutine runs in the activity's lifecycle scope and is cancelled with that scope when
      // the activity is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new HomeLoadCoroutine(activity, activeLoadId, fromCache, null));
   }

   /**
    * Builds the tile appended to rows. It passes -1 in the first two int slots, the given id, the
    * literal "see-all", and a shape of "landscape" when landscape is true or empty otherwise;
    * every remaining slot is empty, null or false.
    */
   public static MediaItem buildSeeAllItem(String id, boolean landscape) {
      String shape = landscape ? "landscape" : "";

      return new MediaItem(-1, -1, id, "", "see-all", shape, "", null, null, null, null, false, null, null,
            null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
            null, null);
   }

   /**
    * Steps focus along a chain of up to four views. Focus on first goes to second; focus on second
    * goes to third only if hasThird; focus on third goes to fourth only if hasFourth. Any other
    * focused view, or a step whose flag is false, gives null. Example: with hasThird true and
    * hasFourth false, focus on third returns null.
    */
   public static final View findHorizontalFocus(View first, View second, boolean hasThird, View third, boolean hasFourth, View fourth, View focused) {
      View next;
      if (Intrinsics.areEqual(focused, first)) {
         next = second;
      } else if (Intrinsics.areEqual(focused, second)) {
         if (!hasThird) {
            return null;
         }

         next = third;
      } else {
         if (!Intrinsics.areEqual(focused, third) || !hasFourth) {
            return null;
         }

         next = fourth;
      }

      return next;
   }

   /**
    * The same chain without flags: first to second, second to third, third to fourth, and any
    * other focused view gives null. A null entry in the chain is returned as null as well.
    */
   public static final View findVerticalFocus(View first, View second, View third, View fourth, View focused) {
      if (Intrinsics.areEqual(focused, first)) {
         return second;
      } else if (Intrinsics.areEqual(focused, second)) {
         return third;
      } else {
         return Intrinsics.areEqual(focused, third) ? fourth : null;
      }
   }

   /**
    * Caps a list at its first 15 items and appends one see-all tile to any non-empty input, so 3
    * items give 4 entries and 40 items give 16. Empty input returns the shared empty list with no
    * tile.
    */
   public static List limitCarouselItems(List items) {
      if (items.isEmpty()) {
         return EmptyList.INSTANCE;
      } else {
         List limited = CollectionsKt.take(items, 15);
         ArrayList result = new ArrayList(limited);
         MediaItem seeAll = buildSeeAllItem("", false);
         result.add(seeAll);
         return result;
      }
   }

   /**
    * The whole list with one see-all tile appended (the row's full form after limitCarouselItems).
    * Empty input gives an empty list with no tile.
    */
   public static List withSeeAllItem(List items) {
      if (items.isEmpty()) {
         return EmptyList.INSTANCE;
      }
      ArrayList result = new ArrayList(items);
      result.add(buildSeeAllItem("", false));
      return result;
   }

   /**
    * Rebinds the carousel pages to carouselItems. When isTelevision is false, it sets the plain
    * item count as the page count, posts two HomeActionTasks (one now and one after 100 ms) and
    * adds a TouchPageListener, all carrying the load id. Otherwise it removes the previous pending
    * task and reaches setupCarouselPages, which adds the two looping edge pages when
    * isLoopingEnabled holds.
    */
   public static void updateCarousel(HomeActivity activity) {
      boolean compact = !SportsAppUtils.isTelevision(activity);
      int activeLoadId = activity.loadId;
      if (compact) {
         CarouselView carousel = activity.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         carousel.setPageCount(activity.carouselItems.size());
         carousel.getContainerViewPager().post(new HomeActionTask(activeLoadId, activity, (byte)0));
         carousel.getContainerViewPager().postDelayed(new HomeActionTask(activity, activeLoadId, (byte)1), 100L);
         carousel.getContainerViewPager().addOnPageChangeListener(new TouchPageListener(activeLoadId, activity));
         return;
      }

      HomeActionTask pendingTask = activity.autoAdvanceTask;
      if (pendingTask != null) {
         CarouselView carousel = activity.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         carousel.getContainerViewPager().removeCallbacks(pendingTask);
      }

      activity.autoAdvanceTask = null;
      // A recycled bitmap counts as no backdrop, just like null.
      Bitmap backdrop = PromotionHelper.cachedBackdrop;
      boolean hasBackdrop = backdrop != null && !backdrop.isRecycled();
      // Without a ready carousel or a cached backdrop, set up pages now and retry shortly
      if (!activity.carouselReady && !hasBackdrop) {
         // The retry task is kept in autoAdvanceTask, so the next updateCarousel, resetHomeState
         // or onDestroy can remove it from the pager before it runs.
         activity.carouselReady = false;
         activity.setupCarouselPages(activeLoadId);
         HomeActionTask retryTask = new HomeActionTask(activity, activeLoadId, (byte)2);
         activity.autoAdvanceTask = retryTask;
         CarouselView carousel = activity.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         carousel.getContainerViewPager().postDelayed(retryTask, 100L);
         return;
      }

      activity.carouselReady = true;
      activity.setupCarouselPages(activeLoadId);
   }

   @Override
   public final void onAdaptiveUiProfileChanged(AdaptiveUiProfile profile) {
      if (layoutReady) {
         updateLayoutSizes();
      }
   }

   /**
    * Applies a fresh HomeResult. It hides the loader and whichever of the four shimmer views
    * exist, marks data as loaded, and records the sections' signature in PromotionHelper for
    * handleHomeResponse to compare against next time. It also stores the sections for
    * bindRecentlyAddedSeries. If the sections and layout callbacks are both still set, it reloads
    * the carousel unless keepCarouselPosition is true, and posts HomeUpdateTask with the load id
    * captured at entry.
    */
   public final void applyHomeData(HomeResult result, boolean keepCarouselPosition) {
      int activeLoadId = this.loadId;
      this.setLoading(false);
      View dotsShimmer = this.findViewById(R.id.dots_shimmer);
      if (dotsShimmer != null) {
         dotsShimmer.setVisibility(View.GONE);
      }

      View weatherShimmer = this.findViewById(R.id.weather_shimmer);
      if (weatherShimmer != null) {
         weatherShimmer.setVisibility(View.GONE);
      }

      View continueShimmer = this.findViewById(R.id.continue_watching_shimmer);
      if (continueShimmer != null) {
         continueShimmer.setVisibility(View.GONE);
      }

      View recentShimmer = this.findViewById(R.id.recently_watched_shimmer);
      if (recentShimmer != null) {
         recentShimmer.setVisibility(View.GONE);
      }

      this.dataLoaded = true;
      this.loadStartTime = SystemClock.elapsedRealtime();
      PromotionHelper.lastHomeSignature = PromotionHelper.signatureOf(result.getSections());
      HomeSections sections = result.getSections();
      this.pendingSections = sections;
      this.sectionsConsumed = false;
      HomeCallback2 sectionsCb = this.sectionsCallback;
      if (sectionsCb != null) {
         HomeCallback2 layoutCb = this.layoutCallback;
         if (layoutCb != null) {
            // With keepCarouselPosition true, carouselItems and the pager stay as they are.
            // handleHomeResponse passes true when the part of the signature before the first "|"
            // is unchanged.
            if (!keepCarouselPosition) {
               this.carouselItems.clear();
               this.carouselItems.addAll(sections.getCarousel());
               updateCarousel(this);
            }

            NestedScrollView scrollView = this.scrollView;
            if (scrollView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("scrollView");
               throw null;
            }

            // Posted rather than run inline, so the row update runs in a later main-thread
            // message, after the carousel changes above.
            scrollView.post(new HomeUpdateTask(this, activeLoadId, sections, layoutCb, sectionsCb));
         }
      }
   }

   /**
    * Decides how much of the screen a new HomeResult changes, by comparing
    * PromotionHelper.signatureOf for its sections with the signature applyHomeData stored last. An
    * equal signature only repaints the visible items of the four rows with a "progress_only"
    * payload. A different signature saves focus and scroll position, applies the data and restores
    * the scroll.
    */
   public final void handleHomeResponse(HomeResult result) {
      boolean sameBase = true;
      String signature = PromotionHelper.signatureOf(result.getSections());
      String previous = PromotionHelper.lastHomeSignature;
      if (signature.equals(previous)) {
         // Same content: only refresh the progress of the visible items
         RecyclerView moviesRecycler = this.recentlyAddedMoviesRecycler;
         if (moviesRecycler != null) {
            RecyclerView.LayoutManager layoutManager = moviesRecycler.getLayoutManager();
            LinearLayoutManager linearManager;
            if (layoutManager instanceof LinearLayoutManager) {
               linearManager = (LinearLayoutManager)layoutManager;
            } else {
               linearManager = null;
            }

            if (linearManager != null) {
               // Visible range example: first 2 and last 5 give notifyItemRangeChanged(2, 4,
               // "progress_only"). A -1 from either call, as for an empty row or one not yet laid
               // out, skips the row, as does an adapter that is not a MediaRowAdapter.
               int firstVisible = linearManager.findFirstVisibleItemPosition();
               int lastVisible = linearManager.findLastVisibleItemPosition();
               if (firstVisible != -1 && lastVisible != -1) {
                  RecyclerView.Adapter adapter = moviesRecycler.getAdapter();
                  MediaRowAdapter rowAdapter;
                  if (adapter instanceof MediaRowAdapter) {
                     rowAdapter = (MediaRowAdapter)adapter;
                  } else {
                     rowAdapter = null;
                  }

                  if (rowAdapter != null) {
                     rowAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, "progress_only");
                  }
               }
            }
         }

         // The recently watched row is looked up by id instead of through a field; the same range
         // repaint follows for it and for the next two rows.
         RecyclerView watchedRecycler = (RecyclerView)this.findViewById(R.id.recently_watched_recycler);
         if (watchedRecycler != null) {
            RecyclerView.LayoutManager layoutManager = watchedRecycler.getLayoutManager();
            LinearLayoutManager linearManager;
            if (layoutManager instanceof LinearLayoutManager) {
               linearManager = (LinearLayoutManager)layoutManager;
            } else {
               linearManager = null;
            }

            if (linearManager != null) {
               int firstVisible = linearManager.findFirstVisibleItemPosition();
               int lastVisible = linearManager.findLastVisibleItemPosition();
               if (firstVisible != -1 && lastVisible != -1) {
                  RecyclerView.Adapter adapter = watchedRecycler.getAdapter();
                  MediaRowAdapter rowAdapter;
                  if (adapter instanceof MediaRowAdapter) {
                     rowAdapter = (MediaRowAdapter)adapter;
                  } else {
                     rowAdapter = null;
                  }

                  if (rowAdapter != null) {
                     rowAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, "progress_only");
                  }
               }
            }
         }

         RecyclerView continueRecycler = this.continueWatchingRecycler;
         if (continueRecycler != null) {
            RecyclerView.LayoutManager layoutManager = continueRecycler.getLayoutManager();
            LinearLayoutManager linearManager;
            if (layoutManager instanceof LinearLayoutManager) {
               linearManager = (LinearLayoutManager)layoutManager;
            } else {
               linearManager = null;
            }

            if (linearManager != null) {
               int firstVisible = linearManager.findFirstVisibleItemPosition();
               int lastVisible = linearManager.findLastVisibleItemPosition();
               if (firstVisible != -1 && lastVisible != -1) {
                  RecyclerView.Adapter adapter = continueRecycler.getAdapter();
                  MediaRowAdapter rowAdapter;
                  if (adapter instanceof MediaRowAdapter) {
                     rowAdapter = (MediaRowAdapter)adapter;
                  } else {
                     rowAdapter = null;
                  }

                  if (rowAdapter != null) {
                     rowAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, "progress_only");
                  }
               }
            }
         }

         RecyclerView seriesRecycler = this.recentlyAddedSeriesRecycler;
         if (seriesRecycler != null) {
            RecyclerView.LayoutManager layoutManager = seriesRecycler.getLayoutManager();
            LinearLayoutManager linearManager;
            if (layoutManager instanceof LinearLayoutManager) {
               linearManager = (LinearLayoutManager)layoutManager;
            } else {
               linearManager = null;
            }

            if (linearManager != null) {
               int firstVisible = linearManager.findFirstVisibleItemPosition();
               int lastVisible = linearManager.findLastVisibleItemPosition();
               if (firstVisible != -1 && lastVisible != -1) {
                  RecyclerView.Adapter adapter = seriesRecycler.getAdapter();
                  MediaRowAdapter rowAdapter;
                  if (adapter instanceof MediaRowAdapter) {
                     rowAdapter = (MediaRowAdapter)adapter;
                  } else {
                     rowAdapter = null;
                  }

                  if (rowAdapter != null) {
                     rowAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, "progress_only");
                  }
               }
            }
         }
      } else {
         // sameBase compares the text before the first "|" of the old and new signatures, or the
         // whole string when there is no "|". Example: "a|1" against "a|2" keeps sameBase true, so
         // applyHomeData leaves the carousel alone. "a|1" against "b|1", or no previous signature,
         // rebuilds the carousel.
         if (previous == null || !StringsKt.substringBefore(previous, '|', previous).equals(StringsKt.substringBefore(signature, '|', signature))) {
            sameBase = false;
         }

         // Focus is saved before the rows are replaced, while the focused view still sits in its
         // old row.
         this.saveFocusedRow();
         NestedScrollView scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         // The scroll offset is captured once and reused three times: ScrollRestoreListener gets
         // it, the view is scrolled back to it after applyHomeData, and a posted HomeActionTask
         // receives it for a later pass.
         int scrollY = scroll.getScrollY();
         scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         // NestedScrollView keeps a single scroll-change listener, so this replaces the
         // HomeScrollListener set in onCreate.
         scroll.setOnScrollChangeListener(new ScrollRestoreListener(scrollY, this));
         this.applyHomeData(result, sameBase);
         scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.scrollTo(0, scrollY);
         scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.post(new HomeActionTask(this, scrollY, (byte)5));
      }
   }

   /**
    * Finds the pager child whose tag under R.id.tag_carousel_adapter_position equals position,
    * comparing the boxed Integer with equals. Children are searched in child order, not page
    * order, and null is returned when no current child carries that tag.
    */
   public final View findCarouselViewByPosition(int position) {
      Object match = null;
      CarouselView carousel = this.carouselView;
      if (carousel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carouselView");
         throw null;
      }

      ViewGroup pager = carousel.getContainerViewPager();
      int childCount = pager.getChildCount();
      int index = 0;
      Iterable range = RangesKt.until(0, childCount);
      ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while (iterator.hasNext()) {
         children.add(pager.getChildAt(((IntIterator)iterator).nextInt()));
      }

      int size = children.size();
      while (index < size) {
         Object child = children.get(index);
         index++;
         if (Intrinsics.areEqual(((View)child).getTag(R.id.tag_carousel_adapter_position), position)) {
            match = child;
            break;
         }
      }

      return (View)match;
   }

   /**
    * Maps any position onto an item index with floor modulo, then adds one when looping to step
    * past the leading edge page. Example with 3 items and looping: 0 gives 1, 4 gives 2, and -1
    * gives 2 + 1 = 3. Without looping, 0 gives 0 and -1 gives 2. An empty list gives 0.
    */
   public final int wrapCarouselIndex(int position) {
      int size = this.carouselItems.size();
      boolean looping = this.isLoopingEnabled();
      if (size <= 0) {
         return 0;
      } else {
         int remainder = position % size;
         // floor modulo: negative positions wrap around to the end
         int wrapped = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
         return looping ? wrapped + 1 : wrapped;
      }
   }

   /** The hint goes away for good on the first scroll. */
   public final void hideScrollHint() {
      this.scrollHintShown = true;
      View hint = this.scrollHint;
      if (hint != null) {
         hint.setVisibility(View.GONE);
      }
   }

   /** With no header view in this layout, only the header's state is kept. */
   public final void collapseHeader(boolean animate) {
      this.headerExpanded = false;
   }

   public final void expandHeader() {
      this.headerExpanded = true;
   }

   /**
    * Looping needs isTelevision to be true and at least two items, so a single item gets no edge
    * copies.
    */
   public final boolean isLoopingEnabled() {
      return SportsAppUtils.isTelevision(this) && this.carouselItems.size() > 1;
   }

   /**
    * Shows progressBar, then loads url into imageView at exactly width by height, with ARGB_8888
    * decoding, automatic disk caching and immediate priority. placeholder serves for both a failed
    * load and a null url, and ViewRequestListener receives the progress bar. progressBar must be
    * non-null, since its visibility is set first.
    */
   public final void loadPoster(ImageView imageView, String url, int width, int height, Drawable placeholder, ProgressBar progressBar) {
      progressBar.setVisibility(View.VISIBLE);
      RequestBuilder request = (RequestBuilder)com.bumptech.glide.Glide.with(this).load(url).override(width, height);
      request = (RequestBuilder)request.format(DecodeFormat.PREFER_ARGB_8888);
      request = (RequestBuilder)request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
      request = (RequestBuilder)request.priority(Priority.IMMEDIATE);
      request = (RequestBuilder)request.error(placeholder);
      request = (RequestBuilder)request.fallback(placeholder);
      request.listener(new ViewRequestListener(progressBar, (byte)0)).into(imageView);
   }

   /**
    * Switches between the home_loader spinner and content_rows_container. Loading hides the rows
    * with INVISIBLE, which keeps their space in the layout, and finishing removes the spinner with
    * GONE. Either view may be missing, and is then skipped.
    */
   public final void setLoading(boolean loading) {
      View loader = (ProgressBar)this.findViewById(R.id.home_loader);
      View contentRows = (LinearLayout)this.findViewById(R.id.content_rows_container);
      if (loading) {
         this.loaderVisible = true;
         if (loader != null) {
            loader.setVisibility(View.VISIBLE);
         }

         if (contentRows != null) {
            contentRows.setVisibility(View.INVISIBLE);
         }
      } else {
         this.loaderVisible = false;
         if (loader != null) {
            loader.setVisibility(View.GONE);
         }

         if (contentRows != null) {
            contentRows.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Moves the pager off an edge copy onto the real page showing the same item, without animation.
    * Example with 3 items: page 0 jumps to 3 and page 4 jumps to 1, while pages 1 to 3 stay put.
    * Nothing happens before the carousel is ready or when looping is off.
    */
   public final void snapLoopedPage() {
      if (this.carouselReady) {
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         int currentItem = carousel.getCurrentItem();
         int size = this.carouselItems.size();
         // Jump from the looping edge copies back to the real pages
         Integer target;
         if (this.isLoopingEnabled() && size > 1) {
            if (currentItem <= 0) {
               target = size;
            } else if (currentItem >= size + 1) {
               target = 1;
            } else {
               target = null;
            }
         } else {
            target = null;
         }

         if (target != null) {
            int page = target;
            CarouselViewPager containerViewPager = carousel.getContainerViewPager();
            // If the pager held focus, its descendant focusability is switched to a fixed value
            // and the pager itself takes focus during the jump. Afterwards the saved focusability
            // is put back, and focus moves to the child tagged with the new page when one exists.
            boolean hasFocus = containerViewPager.hasFocus();
            int descendantFocusability = containerViewPager.getDescendantFocusability();
            if (hasFocus) {
               containerViewPager.setDescendantFocusability(393216);
               containerViewPager.requestFocus();
            }

            carousel.setCurrentItem(page, false);
            if (hasFocus) {
               containerViewPager.setDescendantFocusability(descendantFocusability);
               View pageView = this.findCarouselViewByPosition(page);
               if (pageView != null) {
                  pageView.requestFocus();
               }
            }
         }
      }
   }

   /**
    * Converts a pager page to an indicator dot index. Without looping the page is returned
    * unchanged. With looping and 3 items, page 0 gives dot 2, page 4 gives dot 0, and pages 1 to 3
    * give dots 0 to 2. Looping with no items gives 0.
    */
   public final int mapIndicatorPosition(int position) {
      int size = this.carouselItems.size();
      boolean looping = this.isLoopingEnabled();
      if (!looping) {
         return position;
      } else {
         return size > 0 ? (position <= 0 ? size - 1 : (position >= size + 1 ? 0 : position - 1)) : 0;
      }
   }

   /**
    * Sets the pager's page count and start page, then posts a HomeActionTask carrying the load id.
    * Example: 3 items with looping give 5 pages and a start of wrapCarouselIndex(0) = 1, so the
    * pager opens on the first real item. Without looping the same items give 3 pages and start 0,
    * and the range check skips setCurrentItem. No items give 0 pages.
    */
   public final void setupCarouselPages(int activeLoadId) {
      int pageCount = this.carouselItems.size();
      boolean looping = this.isLoopingEnabled();
      if (pageCount <= 0) {
         pageCount = 0;
      } else if (looping) {
         pageCount += 2;
      }

      int startPage = this.wrapCarouselIndex(0);
      this.pendingPage = startPage;
      CarouselView carousel = this.carouselView;
      if (carousel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carouselView");
         throw null;
      }

      carousel.setPageCount(pageCount);
      carousel.getContainerViewPager().setOffscreenPageLimit(1);
      if (startPage > 0 && startPage < pageCount) {
         carousel.setCurrentItem(startPage, false);
      }

      this.pendingPage = null;
      carousel.getContainerViewPager().post(new HomeActionTask(activeLoadId, this, (byte)3));
   }

   /**
    * Returns Home to an empty state before a reload for a new session. It bumps loadId and
    * PromotionHelper.requestGeneration, cancels the home call and PromotionHelper's prefetch,
    * carousel and backdrop calls, and clears the cached carousel, backdrop, home result and
    * signature along with saved focus and scroll. It also stops the carousel timer without a
    * resume, removes the pending pager task, empties the pager, detaches the four row adapters and
    * hides the two watch containers. Both callers shown set reloadPending right after calling it.
    */
   public final void resetHomeState() {
      this.loadId++;
      Call call = this.activeCall;
      if (call != null) {
         call.cancel();
      }

      PromotionHelper.requestGeneration++;
      Call prefetchCall = PromotionHelper.prefetchCall;
      if (prefetchCall != null) {
         prefetchCall.cancel();
      }

      PromotionHelper.prefetchCall = null;
      Call carouselCall = PromotionHelper.carouselCall;
      if (carouselCall != null) {
         carouselCall.cancel();
      }

      PromotionHelper.carouselCall = null;
      Call backdropCall = PromotionHelper.backdropCall;
      if (backdropCall != null) {
         backdropCall.cancel();
      }

      PromotionHelper.backdropCall = null;
      PromotionHelper.cachedCarouselItems = null;
      PromotionHelper.cachedCarouselMeta = null;
      PromotionHelper.cachedBackdrop = null;
      PromotionHelper.cachedBackdropDrawable = null;
      PromotionHelper.cachedAt = 0L;
      PromotionHelper.cachedHomeResult = null;
      PromotionHelper.cachedHomeKey = null;
      PromotionHelper.lastHomeSignature = null;
      PromotionHelper.pendingRefresh = false;
      this.dataLoaded = false;
      this.pendingSections = null;
      this.sectionsConsumed = false;
      this.loadStartTime = 0L;
      this.savedFocusId = null;
      this.savedFocusIndex = 0;
      this.savedScrollY = 0;
      this.pauseAutoAdvance(false);
      HomeActionTask pendingTask = this.autoAdvanceTask;
      if (pendingTask != null) {
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         carousel.getContainerViewPager().removeCallbacks((Runnable)pendingTask);
      }

      this.autoAdvanceTask = null;
      this.carouselItems.clear();
      this.preparedPositions.clear();
      this.carouselReady = false;
      this.pageMoved = false;
      CarouselView carousel = this.carouselView;
      if (carousel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carouselView");
         throw null;
      }

      // The page count drops to 0 before updateIndicator runs, and the empty carouselItems then
      // makes that method hide the dots and their container.
      carousel.setPageCount(0);
      this.updateIndicator();
      RecyclerView recycler = this.recentlyAddedMoviesRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = (RecyclerView)this.findViewById(R.id.recently_watched_recycler);
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = this.recentlyAddedSeriesRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = this.continueWatchingRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      LinearLayout continueContainer = this.continueWatchingContainer;
      if (continueContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
         throw null;
      }

      continueContainer.setVisibility(View.GONE);
      LinearLayout watchedContainer = this.recentlyWatchedContainer;
      if (watchedContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recentlyWatchedContainer");
         throw null;
      }

      watchedContainer.setVisibility(View.GONE);
      HomeActivityAction check = this.pendingCheck;
      if (check != null) {
         this.actionHandler.removeCallbacks((Runnable)check);
      }

      this.pendingCheck = null;
   }

   /**
    * Puts focus back after returning to Home. With a saved row id, it scrolls to savedScrollY,
    * posts DispatchRunnable3 on that row and clears the id, even when the row is missing, so the
    * restore happens once. Without a saved id, it focuses the pager's child at index 0, or the
    * carousel itself if the pager has no children yet.
    */
   public final void restoreFocus() {
      Integer focusId = this.savedFocusId;
      if (focusId != null) {
         NestedScrollView scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.scrollTo(0, this.savedScrollY);
         View row = (RecyclerView)this.findViewById(focusId);
         if (row != null) {
            row.post(new DispatchRunnable3(row, this, (byte)29));
         }

         this.savedFocusId = null;
         return;
      }

      CarouselView carousel = this.carouselView;
      if (carousel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("carouselView");
         throw null;
      }

      View firstChild = carousel.getContainerViewPager().getChildAt(0);
      if (firstChild != null) {
         firstChild.requestFocus();
         return;
      }

      carousel.requestFocus();
   }

   /**
    * Records which of the four rows holds focus, checking them by view id in the order shown.
    * findContainingItemView finds the row item that contains the focused view, and its holder's
    * position becomes savedFocusIndex. Focus outside every row clears savedFocusId, but with no
    * focused view at all the method returns early and keeps the previous values.
    */
   public final void saveFocusedRow() {
      View focused = this.getCurrentFocus();
      if (focused == null) {
         return;
      }

      Iterator iterator = CollectionsKt.listOf(new Integer[]{R.id.continue_watching_recycler,
            R.id.recently_watched_recycler, R.id.recently_added_series_recycler,
            R.id.recently_added_movies_recycler}).iterator();

      while (iterator.hasNext()) {
         int rowId = ((Number)iterator.next()).intValue();
         RecyclerView row = (RecyclerView)this.findViewById(rowId);
         if (row == null) {
            continue;
         }

         View itemView = row.findContainingItemView(focused);
         RecyclerView.ViewHolder holder = null;
         if (itemView != null) {
            holder = row.getChildViewHolder(itemView);
         }

         if (holder != null) {
            this.savedFocusId = rowId;
            this.savedFocusIndex = holder.getPosition();
            return;
         }
      }

      this.savedFocusId = null;
   }

   /**
    * Binds and styles the carousel dot indicator. When isTelevision is false, the indicator
    * follows the carousel's own pager. When it is true, the indicator is bound to the lazily built
    * pager and driven by hand: the current page goes through mapIndicatorPosition and is fed to
    * the scroll-state, scrolled and selected callbacks, so the dots match the looped carousel. The
    * indicator and its container show only with two or more items.
    */
   public final void updateIndicator() {
      CirclePageIndicator indicator = (CirclePageIndicator)this.findViewById(R.id.carousel_view_indicator);
      int visible = View.VISIBLE;
      if (!SportsAppUtils.isTelevision(this)) {
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         indicator.setViewPager(carousel.getContainerViewPager());
      } else {
         indicator.setViewPager((CarouselViewPager)this.indicatorPagerLazy.getValue());
         indicator.invalidate();
         indicator.requestLayout();
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         int position = this.mapIndicatorPosition(carousel.getCurrentItem());
         indicator.onPageScrollStateChanged(0);
         indicator.onPageScrolled(position, 0.0F, 0);
         indicator.onPageSelected(position);
      }

      indicator.setRadius(this.getResources().getDimension(R.dimen.carousel_indicator_radius));
      indicator.setFillColor(this.getColor(R.color.cornflower_blue));
      indicator.setPageColor(-2130706433);
      indicator.setStrokeColor(0);
      ArrayList items = this.carouselItems;
      indicator.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
      View dotContainer = (FrameLayout)this.findViewById(R.id.dot_indicator_container);
      dotContainer.setVisibility(items.size() <= 1 ? View.GONE : visible);
   }

   /**
    * Binds the recently added series row from the sections applyHomeData left in pendingSections.
    * The row gets the series pool, the first 15 series plus a see-all tile, and a MediaRowAdapter
    * whose RowItemCallback reaches the adapter through adapterHolder, which is filled right after
    * construction. The container is then shown, the label is set when the first series has a media
    * id other than -1, and a PrefetchTask is posted.
    */
   public final void bindRecentlyAddedSeries() {
      HomeSections sections = this.pendingSections;
      // sectionsConsumed is set before the callback check, so pending sections are dropped rather
      // than kept when sectionsCallback is already null.
      if (sections != null && !this.sectionsConsumed) {
         this.sectionsConsumed = true;
         this.pendingSections = null;
         HomeCallback2 sectionsCb = this.sectionsCallback;
         if (sectionsCb != null) {
            RecyclerView seriesRecycler = (RecyclerView)this.findViewById(R.id.recently_added_series_recycler);
            this.recentlyAddedSeriesRecycler = seriesRecycler;
            if (seriesRecycler != null) {
               configureRecyclerView(seriesRecycler, this.seriesPool);
               Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
               List limited = limitCarouselItems(sections.getSeries());
               ArrayList rowItems = new ArrayList(limited);
               RecentlyAddedListener clickListener = new RecentlyAddedListener(this, sectionsCb, (byte)0);
               MediaRowAdapter adapter = new MediaRowAdapter(rowItems, clickListener, R.layout.item_recently_added,
                     seriesRecycler, true, new RowItemCallback(this, adapterHolder, (byte)0), null, false, false,
                     null, null, 196352);
               adapterHolder.element = adapter;
               RecyclerView currentRecycler = this.recentlyAddedSeriesRecycler;
               if (currentRecycler != null) {
                  currentRecycler.setAdapter(adapter);
               }

               View seriesContainer = (LinearLayout)this.findViewById(R.id.series_container);
               if (seriesContainer != null) {
                  seriesContainer.setVisibility(View.VISIBLE);
               }

               if (!sections.getSeries().isEmpty() && sections.getSeries().get(0).getMediaId() != -1) {
                  TextView label = this.recentlyAddedSeriesLabel;
                  if (label == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("recentlyAddedSeriesLabel");
                     throw null;
                  }

                  label.setText("Recently Added Series");
               }

               // Runs only when more series exist than the row holds. Example: 20 series give 16
               // row items, 15 of them real, so 20 > 15 is true. With 15 series, 15 > 15 is false.
               if (!DeviceCapabilities.isWeak() && sections.getSeries().size() > 15) {
                  NestedScrollView scroll = this.scrollView;
                  if (scroll == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                     throw null;
                  }

                  scroll.post(new AdapterRefresher(this, adapterHolder, sections, (byte)0));
               }

               NestedScrollView scroll = this.scrollView;
               if (scroll == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                  throw null;
               }

               scroll.post(new PrefetchTask(this, sections, sectionsCb, (byte)14));
            }
         }
      }
   }

   /**
    * Carousel height is the window height in dp times density, with density clamped to at least 1.
    * Example: 300 at density 2 gives 600 px. The rows container then overlaps it by -(200*2 + 600*0.22) =
    * -(400 + 132) = -532 px.
    */
   public final void updateLayoutSizes() {
      float carouselHeight = this.getAdaptiveUiProfile().getHeightDp();
      float density = this.getResources().getDisplayMetrics().density;
      int height = LeagueUiUtils.roundToInt(carouselHeight * (density < 1.0F ? 1.0F : density));
      View carouselSection = (FrameLayout)this.findViewById(R.id.carousel_section);
      ViewGroup.LayoutParams sectionParams = carouselSection.getLayoutParams();
      sectionParams.height = height;
      carouselSection.setLayoutParams(sectionParams);
      int marginBottom = this.getResources().getDimensionPixelSize(R.dimen.carousel_more_details_margin_bottom);
      // Half the more-details height plus its bottom margin; for example, a 40 px height and a 16
      // px margin give 20 + 16 = 36 px. Both anchored views must sit directly in a FrameLayout for
      // the cast that follows.
      int anchorMargin = this.getResources().getDimensionPixelSize(R.dimen.carousel_more_details_height) / 2
            + marginBottom;
      int[] anchoredIds = {R.id.dot_indicator_container, R.id.dots_shimmer};

      for (int index = 0; index < 2; index++) {
         View anchored = this.findViewById(anchoredIds[index]);
         ViewGroup.LayoutParams params = anchored.getLayoutParams();
         ((FrameLayout.LayoutParams)params).bottomMargin = anchorMargin;
         LayoutChangeListener2 listener = this.layoutChangeListener;
         // Removing before adding keeps a single registration of the shared listener when
         // onAdaptiveUiProfileChanged calls this method again.
         anchored.removeOnLayoutChangeListener(listener);
         anchored.addOnLayoutChangeListener(listener);
      }

      View contentRows = (LinearLayout)this.findViewById(R.id.content_rows_container);
      // 200 dp in pixels, one part of the negative top margin that pulls the rows container up
      // over the carousel section.
      int overlap = (int)(200.0F * this.getResources().getDisplayMetrics().density);
      ViewGroup.LayoutParams rowParams = contentRows.getLayoutParams();
      ((LinearLayout.LayoutParams)rowParams).topMargin = -(overlap + (int)(height * 0.22));
      // The side menu gets 12 dp of elevation to sit above its siblings, and with a null outline
      // provider it casts no outline shadow.
      View sideMenu = (FrameLayout)this.findViewById(R.id.side_menu_container);
      if (sideMenu != null) {
         sideMenu.setElevation(this.getResources().getDisplayMetrics().density * 12.0F);
         sideMenu.setOutlineProvider(null);
      }
   }

   /**
    * Binds the recently watched row with at most 10 items and the recently watched pool. When
    * there are at least 10 items, a landscape see-all tile built with id "View More" is added.
    * Examples: 12 items give 10 plus the tile, exactly 10 give 10 plus the tile, and 9 give 9 with
    * no tile. The container is made visible even when the row is empty.
    */
   public final void bindRecentlyWatched(HomeSections sections, ValueTransform onItemClick) {
      RecyclerView recycler = (RecyclerView)this.findViewById(R.id.recently_watched_recycler);
      configureRecyclerView(recycler, this.recentlyWatchedPool);
      List watched = sections.getWatched();
      Collection rowSource;
      if (watched.isEmpty()) {
         rowSource = EmptyList.INSTANCE;
      } else {
         List limited = CollectionsKt.take(watched, 10);
         ArrayList withMore = new ArrayList(limited);
         if (watched.size() >= 10) {
            withMore.add(buildSeeAllItem("View More", true));
         }

         rowSource = withMore;
      }

      ArrayList rowItems = new ArrayList(rowSource);
      RecentlyAddedListener clickListener = new RecentlyAddedListener(this, onItemClick, (byte)2);
      Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
      MediaRowAdapter adapter = new MediaRowAdapter(rowItems, clickListener, R.layout.item_recently_watched, recycler,
            true, new RowItemCallback(this, adapterHolder, (byte)3), new HomeCallback(this, (byte)3), false, false,
            null, null, 195584);
      adapterHolder.element = adapter;
      recycler.setAdapter(adapter);
      LinearLayout watchedContainer = this.recentlyWatchedContainer;
      if (watchedContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recentlyWatchedContainer");
         throw null;
      }

      watchedContainer.setVisibility(View.VISIBLE);
   }

   /**
    * Opens the options dialog for one row item, and only for a logged-in user. It fills in the
    * title, a type subtitle and a poster. View details shows only for "movie" and "tv", and the
    * collection entry only for a movie whose collection has an id. The favorites text reads "Clear
    * from Favorites" when any of the item's ids is found in the favorites catalog. The focus held
    * before opening goes to the dismiss listener, and each option gets a click handler.
    */
   public final void showMediaOptions(MediaItem item, int position, MediaRowAdapter adapter) {
      if (!AppPreferences.getLoggedIn()) {
         return;
      }

      View previousFocus = this.getCurrentFocus();
      View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_media_options, null);
      dialogView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      View posterDivider = dialogView.findViewById(R.id.poster_right_divider);
      if (posterDivider != null) {
         posterDivider.setVisibility(Intrinsics.areEqual(item.getMediaType(), "live-tv") ? View.VISIBLE : View.GONE);
      }

      ImageView poster = (ImageView)dialogView.findViewById(R.id.media_dialog_poster);
      TextView title = (TextView)dialogView.findViewById(R.id.media_dialog_title);
      TextView subtitle = (TextView)dialogView.findViewById(R.id.media_dialog_subtitle);
      title.setText(item.getName());
      boolean liveTv = Intrinsics.areEqual(item.getMediaType(), "live-tv");
      String type = item.getMediaType();
      String typeLabel;
      // The three known types get a readable label; any other value is shown as it is.
      switch (type) {
         case "live-tv":
            typeLabel = "Live TV";
            break;
         case "movie":
            typeLabel = "Movie";
            break;
         case "tv":
            typeLabel = "Series";
            break;
         default:
            typeLabel = item.getMediaType();
            break;
      }

      subtitle.setText(typeLabel);
      // A FontAwesome glyph placeholder, one for "live-tv" and another for all other types, used
      // while loading, for a null url and on error.
      BitmapDrawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(this, liveTv ? "\uf519" : "\uf03e", 48, -7829368, 60, 90);
      // live-tv logos fit inside 8 dp of padding and are cropped to it; other posters fill the
      // view with center-crop and no padding.
      if (liveTv) {
         poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
         int padding = (int)(8.0F * this.getResources().getDisplayMetrics().density);
         poster.setPadding(padding, padding, padding, padding);
         poster.setCropToPadding(true);
      } else {
         poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
         poster.setPadding(0, 0, 0, 0);
         poster.setCropToPadding(false);
      }

      // Image source order: live-tv prefers the logo and falls back to the poster, and other types
      // do the reverse.
      String imageUrl;
      if (liveTv) {
         imageUrl = item.getLogoPath();
         if (imageUrl == null) {
            imageUrl = item.getPosterPath();
         }
      } else {
         imageUrl = item.getPosterPath();
         if (imageUrl == null) {
            imageUrl = item.getLogoPath();
         }
      }

      RequestBuilder request = (RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(this)
            .load(imageUrl).placeholder(placeholder)).fallback(placeholder)).error(placeholder);
      ((RequestBuilder)(liveTv ? request.fitCenter() : request.centerCrop())).into(poster);
      View playNow = dialogView.findViewById(R.id.option_play_now);
      View markWatched = dialogView.findViewById(R.id.option_mark_watched);
      View markWatchedDivider = dialogView.findViewById(R.id.divider_after_mark_watched);
      View watchlist = dialogView.findViewById(R.id.option_watchlist);
      TextView watchlistText = (TextView)dialogView.findViewById(R.id.option_watchlist_text);
      View viewDetails = dialogView.findViewById(R.id.option_view_details);
      View viewDetailsDivider = dialogView.findViewById(R.id.divider_after_view_details);
      View goToCollection = dialogView.findViewById(R.id.option_go_to_collection);
      View collectionDivider = dialogView.findViewById(R.id.divider_after_collection);
      View watchlistDivider = dialogView.findViewById(R.id.divider_after_watchlist);
      View remove = dialogView.findViewById(R.id.option_remove);
      // Mark watched, remove and the divider after the collection option are hidden for every
      // item.
      markWatched.setVisibility(View.GONE);
      markWatchedDivider.setVisibility(View.GONE);
      boolean hasDetails = Intrinsics.areEqual(item.getMediaType(), "movie") || Intrinsics.areEqual(item.getMediaType(), "tv");
      viewDetails.setVisibility(hasDetails ? View.VISIBLE : View.GONE);
      watchlistDivider.setVisibility(hasDetails ? View.VISIBLE : View.GONE);
      boolean hasCollection;
      if (Intrinsics.areEqual(item.getMediaType(), "movie")) {
         MediaCollection summary = item.getCollection();
         hasCollection = summary != null && summary.getId() != null;
      } else {
         hasCollection = false;
      }

      MediaCollection movieSummary = item.getCollection();
      goToCollection.setVisibility(hasCollection ? View.VISIBLE : View.GONE);
      viewDetailsDivider.setVisibility(hasCollection ? View.VISIBLE : View.GONE);
      remove.setVisibility(View.GONE);
      collectionDivider.setVisibility(View.GONE);
      MediaCatalog favorites = AppPreferences.getFavorites();
      String favoriteLabel = "Add to Favorites";
      if (favorites != null) {
         // Both getMediaId and getTmdbId are tried, skipping -1; for example, a media id of -1 and
         // a tmdbId of 550 leave only 550 to search. The search checks movies, then series, then
         // live TV, stops at the first match, and skips any null list.
         ArrayList ids = CollectionsKt.arrayListOf(new Integer[]{item.getMediaId(), item.getTmdbId()});
         ArrayList validIds = new ArrayList();
         int idCount = ids.size();
         for (int index = 0; index < idCount; index++) {
            Object id = ids.get(index);
            if (((Number)id).intValue() != -1) {
               validIds.add(id);
            }
         }

         // The item is a favorite when any of its ids is in one of the favorite lists
         search:
         for (int index = 0; index < validIds.size(); index++) {
            int id = ((Number)validIds.get(index)).intValue();
            List movies = favorites.getMovies();
            if (movies != null) {
               for (Object entry : movies) {
                  if (((PlaylistMedia)entry).getMediaId() == id) {
                     favoriteLabel = "Clear from Favorites";
                     break search;
                  }
               }
            }

            List series = favorites.getSeries();
            if (series != null) {
               for (Object entry : series) {
                  if (((PlaylistMedia)entry).getMediaId() == id) {
                     favoriteLabel = "Clear from Favorites";
                     break search;
                  }
               }
            }

            List channels = favorites.getLiveTv();
            if (channels != null) {
               for (Object entry : channels) {
                  if (((PlaylistMedia)entry).getMediaId() == id) {
                     favoriteLabel = "Clear from Favorites";
                     break search;
                  }
               }
            }
         }
      }

      watchlistText.setText(favoriteLabel);
      // A live-tv item passes 0.4 instead of 0.5 for that argument. OptionsFocusNavigator receives
      // the same flags that set the options' visibility.
      AlertDialog dialog = AnalyticsClient.showDialogWithDefaults(this, dialogView,
            Intrinsics.areEqual(item.getMediaType(), "live-tv") ? 0.4 : 0.5, null,
            new OptionsFocusNavigator(playNow, watchlist, hasDetails, viewDetails, hasCollection, goToCollection), 8);
      if (previousFocus != null) {
         new WeakReference<>(previousFocus);
      }

      // The listener gets the view focused before the dialog opened, which may be null.
      dialog.setOnDismissListener(new DismissDelayListener(previousFocus, (byte)1));
      playNow.setOnClickListener(new DialogClickListener(dialog, this, item));
      watchlist.setOnClickListener(new ClickHandler3(dialog, this, item, adapter, position));
      viewDetails.setOnClickListener(new DialogClickListener(dialog, item, this));
      goToCollection.setOnClickListener(new ClickDispatcher2(dialog, movieSummary, this, (byte)6));
   }

   /**
    * Builds the screen: inflates activity_home and adds it through BaseDrawerActivity, sizes the
    * carousel, binds views, goes full screen with the system bars hidden, and wires key listeners
    * on the carousel and weather widget. Last, it builds the session key and starts the first load
    * and the auto-advance timer. layoutReady is set before updateLayoutSizes, so later profile
    * changes can resize the layout.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      View root = inflater.inflate(R.layout.activity_home, null);
      // Calling getClass() on each looked-up view throws NullPointerException when the layout
      // lacks that id, before any cast.
      root.getClass();
      this.addContentView(root);
      this.layoutReady = true;
      // With isTelevision true, the scroll view gets an InsetsPadding listener built from its
      // current padding and requests insets. The weather widget, its shimmer, the dots shimmer and
      // the dot container get MobileSafeArea margins.
      if (SportsAppUtils.isTelevision(this)) {
         View mainScroll = root.findViewById(R.id.scrollView);
         mainScroll.getClass();
         int insetPaddingLeft = mainScroll.getPaddingStart();
         int insetPaddingTop = mainScroll.getPaddingTop();
         int insetPaddingRight = mainScroll.getPaddingEnd();
         int insetPaddingBottom = mainScroll.getPaddingBottom();
         InsetsPadding insetPadding = new InsetsPadding(insetPaddingLeft, false, insetPaddingTop, false, insetPaddingRight, false, insetPaddingBottom, true);
         ViewCompat.setOnApplyWindowInsetsListener(mainScroll, insetPadding);
         mainScroll.requestApplyInsets();

         View shimmer = root.findViewById(R.id.weather_shimmer);
         shimmer.getClass();
         MobileSafeArea.INSTANCE.applyMargins(shimmer, false, true, true, false);

         View weatherWidget = root.findViewById(R.id.weather_widget);
         weatherWidget.getClass();
         MobileSafeArea.INSTANCE.applyMargins(weatherWidget, false, true, true, false);

         View dotsShimmer = root.findViewById(R.id.dots_shimmer);
         dotsShimmer.getClass();
         MobileSafeArea.INSTANCE.applyMargins(dotsShimmer, false, false, true, false);

         View dotIndicator = root.findViewById(R.id.dot_indicator_container);
         dotIndicator.getClass();
         MobileSafeArea.INSTANCE.applyMargins(dotIndicator, false, false, true, false);
      }

      this.updateLayoutSizes();
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 3));
      View weatherWidgetView = this.findViewById(R.id.weather_widget);
      weatherWidgetView.getClass();
      this.weatherWidget = (WeatherWidgetView) weatherWidgetView;
      View recentlyWatchedContainerView = this.findViewById(R.id.recently_watched_container);
      recentlyWatchedContainerView.getClass();
      this.recentlyWatchedContainer = (LinearLayout) recentlyWatchedContainerView;
      View continueWatchingView = this.findViewById(R.id.continue_watching_container);
      continueWatchingView.getClass();
      this.continueWatchingContainer = (LinearLayout) continueWatchingView;
      View seriesLabel = this.findViewById(R.id.recently_added_series_label);
      seriesLabel.getClass();
      this.recentlyAddedSeriesLabel = (TextView) seriesLabel;
      View moviesLabel = this.findViewById(R.id.recently_added_movies_label);
      moviesLabel.getClass();
      this.recentlyAddedMoviesLabel = (TextView) moviesLabel;
      View scrollViewRaw = this.findViewById(R.id.scrollView);
      scrollViewRaw.getClass();
      this.scrollView = (NestedScrollView) scrollViewRaw;
      BooleanFlag scrolledFlag = new BooleanFlag();
      this.scrollView.setOnScrollChangeListener(new HomeScrollListener(scrolledFlag, this));
      // Content draws under the system bars, which are hidden and return briefly on a swipe.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

      WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView());
      controller.hide(WindowInsetsCompat.Type.systemBars());
      controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      // The three callbacks are created before loadHome, so data arriving later finds them set.
      this.refreshCallback = new HomeCallback2(this, (byte) 0);
      this.sectionsCallback = new HomeCallback2(this, (byte) 2);
      this.layoutCallback = new HomeCallback2(this, (byte) 3);
      View carouselViewRaw = this.findViewById(R.id.carousel_view);
      carouselViewRaw.getClass();
      this.carouselView = (CarouselView) carouselViewRaw;
      this.carouselView.setOnKeyListener(new KeyListenerAdapter(this, (byte) 0));
      if (this.weatherWidget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
         throw null;
      }

      this.weatherWidget.setOnKeyListener(new KeyListenerAdapter(this, (byte) 1));
      // The library's slide interval is set to 0, and this class runs its own timer through
      // scheduleAutoAdvance.
      this.carouselView.setSlideInterval(0);
      if (SportsAppUtils.isTelevision(this)) {
         this.carouselView.getContainerViewPager().addOnPageChangeListener(new CarouselPageListener(this, (byte) 1));
      }

      this.carouselView.setViewListener(new CarouselListener(this));
      this.carouselView.setImageClickListener(new CarouselListener(this));
      this.carouselView.setIndicatorVisibility(View.GONE);
      UserProfile ch = AppPreferences.getActiveProfile();
      String selected = ch != null ? ch.getId() : null;
      String channelId = selected == null ? "" : selected;
      String loggedIn = String.valueOf(AppPreferences.getLoggedIn());
      String authFlag = String.valueOf(AppPreferences.getNoAuth());
      String accountIdRaw = AppPreferences.getAccountId();
      String account = accountIdRaw != null ? accountIdRaw : "";
      // joinToString with a limit of -1 does not truncate, so the "..." marker is never appended.
      this.sessionKey = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{loggedIn, authFlag, account, channelId}), "|", "", "", -1, "...", null);
      loadHome(this);
      this.scheduleAutoAdvance();
   }

   /**
    * Tears down the activity. It clears the static instance, cancels the call, removes
    * retryRunnable from mainHandler and everything posted to the other two handlers, and removes
    * the pager task. It then empties the carousel data, detaches the four row adapters and nulls
    * the callbacks, so applyHomeData and bindRecentlyAddedSeries drop late results.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      HomeActivity.instance = null;
      Call call = this.activeCall;
      if (call != null) {
         call.cancel();
      }

      this.pauseAutoAdvance(false);
      this.mainHandler.removeCallbacks(this.retryRunnable);
      this.autoAdvanceHandler.removeCallbacksAndMessages(null);
      HomeActivityAction action = this.pendingCheck;
      if (action != null) {
         this.actionHandler.removeCallbacks((Runnable)action);
      }

      this.actionHandler.removeCallbacksAndMessages(null);
      this.pendingCheck = null;
      action = this.pendingAction;
      if (action != null) {
         this.autoAdvanceHandler.removeCallbacks((Runnable)action);
      }

      this.pendingAction = null;
      HomeActionTask pendingTask = this.autoAdvanceTask;
      if (pendingTask != null) {
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         carousel.getContainerViewPager().removeCallbacks((Runnable)pendingTask);
      }

      this.autoAdvanceTask = null;
      this.carouselItems.clear();
      RecyclerView recycler = this.recentlyAddedMoviesRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = this.continueWatchingRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = this.recentlyAddedSeriesRecycler;
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      recycler = (RecyclerView) this.findViewById(R.id.recently_watched_recycler);
      if (recycler != null) {
         recycler.setAdapter((RecyclerView.Adapter) null);
      }

      this.refreshCallback = null;
      this.sectionsCallback = null;
      this.layoutCallback = null;
   }

   /**
    * A FROM_LOGIN intent rebuilds the session key, resets Home, marks a reload for onResume and
    * dismisses any open dialog. Any other intent, including null, only asks onResume to return
    * focus to the top. Because sessionKey is already updated here, the key check in onResume
    * matches, and the reload comes from reloadPending.
    */
   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.setIntent(intent);
      if (intent != null && intent.getBooleanExtra("FROM_LOGIN", false)) {
         UserProfile ch = AppPreferences.getActiveProfile();
         String selected = ch != null ? ch.getId() : null;
         String channelId = selected == null ? "" : selected;
         String loggedIn = String.valueOf(AppPreferences.getLoggedIn());
         String authFlag = String.valueOf(AppPreferences.getNoAuth());
         String accountRaw = AppPreferences.getAccountId();
         String account = accountRaw != null ? accountRaw : "";
         this.sessionKey = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{loggedIn, authFlag, account, channelId}), "|", "", "", -1, "...", null);
         this.resetHomeState();
         this.reloadPending = true;
         Dialog current = this.currentDialog;
         if (current != null) {
            current.dismiss();
         }

         this.currentDialog = null;
      } else {
         this.focusPending = true;
      }
   }

   /**
    * Stops network and timer work and stores the scroll offset and focused row for restoreFocus.
    * It pauses Glide requests unless the activity is finishing; onResume resumes them.
    */
   @Override
   public final void onPause() {
      super.onPause();
      Call call = this.activeCall;
      if (call != null) {
         call.cancel();
      }

      this.pauseAutoAdvance(false);
      NestedScrollView scroll = this.scrollView;
      if (scroll != null) {
         this.savedScrollY = scroll.getScrollY();
         this.saveFocusedRow();
         if (!this.isFinishing()) {
            com.bumptech.glide.Glide.with(this).pauseRequests();
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("scrollView");
         throw null;
      }
   }

   /**
    * Handles only code 1001. An empty result array is treated like a first result other than 0.
    * The weather widget loads either way, but only a first result of 0 also posts a check 1000 ms
    * later on actionHandler, replacing any earlier pending check.
    */
   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == this.locationRequestCode) {
         Integer first = null;
         boolean hasResult;
         if (grantResults.length == 0) {
            hasResult = false;
         } else {
            hasResult = true;
         }

         if (hasResult) {
            first = grantResults[0];
         }

         WeatherWidgetView widget;
         if (first != null && first == 0) {
            widget = this.weatherWidget;
            if (widget != null) {
               widget.loadWeather();
               HomeActivityAction oldCheck = this.pendingCheck;
               if (oldCheck != null) {
                  this.actionHandler.removeCallbacks(oldCheck);
               }

               HomeActivityAction check = new HomeActivityAction(this, (byte)7);
               this.pendingCheck = check;
               this.actionHandler.postDelayed((Runnable)check, 1000L);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
               throw null;
            }
         } else {
            widget = this.weatherWidget;
            if (widget != null) {
               widget.loadWeather();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
               throw null;
            }
         }
      }
   }

   /**
    * Records the resume time, resumes Glide, posts a prompter task 1500 ms later and takes the
    * one-shot pendingRefresh flag. It then picks one path. A pending reload or a changed session
    * key reloads. A focus request scrolls to the top, focuses the carousel, and adds an action
    * after 100 ms when refresh was set. Otherwise it posts a HomeActivityAction and, 100 ms later,
    * an ActionRunnable carrying refresh.
    */
   @Override
   public final void onResume() {
      super.onResume();
      this.resumedAt = SystemClock.elapsedRealtime();
      com.bumptech.glide.Glide.with(this).resumeRequests();
      InAppReviewPrompter reviewPrompter = new InAppReviewPrompter(ReviewPromptStore.forContext(this));
      this.getWindow().getDecorView().postDelayed(new TaskRunnable3(reviewPrompter, this, (byte)26), 1500L);
      // The flag is cleared as soon as it is read, so only this resume acts on it.
      boolean refresh = PromotionHelper.pendingRefresh;
      PromotionHelper.pendingRefresh = false;
      UserProfile ch = AppPreferences.getActiveProfile();
      String selected = ch != null ? ch.getId() : null;
      String targetId = selected == null ? "" : selected;
      String loggedIn = String.valueOf(AppPreferences.getLoggedIn());
      String authFlag = String.valueOf(AppPreferences.getNoAuth());
      String accountIdRaw = AppPreferences.getAccountId();
      String accountId = accountIdRaw != null ? accountIdRaw : "";
      String currentKey = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{loggedIn, authFlag, accountId, targetId}), "|", "", "", -1, "...", null);
      String previousKey = this.sessionKey;
      // A null key is simply adopted. A different key resets Home and forces the reload branch
      // below, which also cancels any focus request.
      if (previousKey == null) {
         this.sessionKey = currentKey;
      } else if (!currentKey.equals(previousKey)) {
         this.sessionKey = currentKey;
         this.resetHomeState();
         this.reloadPending = true;
         this.focusPending = false;
      }

      if (this.reloadPending) {
         this.reloadPending = false;
         this.focusPending = false;
         NestedScrollView scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.scrollTo(0, 0);
         this.savedFocusId = null;
         loadHome(this);
         scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.post(new HomeActivityAction(this, (byte)1));
         return;
      }

      if (this.focusPending) {
         this.focusPending = false;
         NestedScrollView scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.scrollTo(0, 0);
         this.savedFocusId = null;
         CarouselView carousel = this.carouselView;
         if (carousel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
            throw null;
         }

         View firstChild = carousel.getContainerViewPager().getChildAt(0);
         if (firstChild != null) {
            firstChild.requestFocus();
         }

         scroll = this.scrollView;
         if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
         }

         scroll.post(new HomeActivityAction(this, (byte)2));
         if (refresh) {
            scroll = this.scrollView;
            if (scroll == null) {
               Intrinsics.throwUninitializedPropertyAccessException("scrollView");
               throw null;
            }

            scroll.postDelayed(new HomeActivityAction(this, (byte)3), 100L);
         }

         return;
      }

      NestedScrollView scroll = this.scrollView;
      if (scroll == null) {
         Intrinsics.throwUninitializedPropertyAccessException("scrollView");
         throw null;
      }

      scroll.post(new HomeActivityAction(this, (byte)4));
      scroll = this.scrollView;
      if (scroll == null) {
         Intrinsics.throwUninitializedPropertyAccessException("scrollView");
         throw null;
      }

      scroll.postDelayed(new ActionRunnable(this, refresh, (byte)2), 100L);
   }

   /**
    * Unless the activity is finishing, sends a background GET for v2/home and stores it in
    * PromotionHelper.prefetchCall, after cancelling the earlier one. AdStateCallback receives the
    * session key built now and the current requestGeneration. resetHomeState bumps that generation
    * and cancels this call.
    */
   @Override
   public final void onStop() {
      super.onStop();
      Call call = this.activeCall;
      if (call != null) {
         call.cancel();
      }

      this.pauseAutoAdvance(false);
      if (!this.isFinishing()) {
         Call prefetchCall = PromotionHelper.prefetchCall;
         if (prefetchCall != null) {
            prefetchCall.cancel();
         }

         Context applicationContext = this.getApplicationContext();
         UserProfile ch = AppPreferences.getActiveProfile();
         String selected = ch != null ? ch.getId() : null;
         String compareId = selected == null ? "" : selected;
         String loggedIn = String.valueOf(AppPreferences.getLoggedIn());
         String authFlag = String.valueOf(AppPreferences.getNoAuth());
         String accountIdRaw = AppPreferences.getAccountId();
         String accountId = accountIdRaw != null ? accountIdRaw : "";
         String sessionKey = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{loggedIn, authFlag, accountId, compareId}), "|", "", "", -1, "...", null);
         int generation = PromotionHelper.requestGeneration;
         String apiHost = applicationContext.getString(R.string.api_host);
         String homeUrl = UrlJoiner.join(StringsKt.trimEnd(apiHost, '/'), "/v2/home");
         Request.Builder builder = new Request.Builder();
         builder.url(homeUrl);
         String token = AppPreferences.getAuthToken();
         // The header is "Bearer " followed by the stored token, or "Bearer NoAuth" when no token
         // is stored.
         Request request = builder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
         OkHttpClient client = PlaybackUtils.getHttpClient();
         Call prefetch = client.newCall(request);
         PromotionHelper.prefetchCall = prefetch;
         prefetch.enqueue(new AdStateCallback((byte)0, generation, sessionKey));
      }
   }

   /**
    * Gets home data for the current loadId. The cached HomeResult is taken only when
    * PromotionHelper's cached key matches currentHomeKey, and the cache is cleared either way. A
    * taken result goes straight to handleHomeResponse unless a reload is forced. Otherwise the
    * previous call is cancelled and, when the network check passes, v2/home is requested with
    * SearchCallback for success and ValueMapper for errors. A failed network check or a malformed
    * URL goes to the error handler on the UI thread.
    */
   public final void loadHomeData() {
      int activeLoadId = this.loadId;
      // watchSyncActive is cleared as soon as it is read, so one forced reload skips the cache
      // exactly once.
      boolean forceReload = AnalyticsClient.watchSyncActive;
      if (forceReload) {
         AnalyticsClient.watchSyncActive = false;
      }

      boolean sameKey = Intrinsics.areEqual(PromotionHelper.cachedHomeKey, PromotionHelper.currentHomeKey());
      Call call = null;
      HomeResult cachedResult;
      if (!sameKey) {
         PromotionHelper.cachedHomeResult = null;
         PromotionHelper.cachedHomeKey = null;
         cachedResult = null;
      } else {
         cachedResult = PromotionHelper.cachedHomeResult;
         PromotionHelper.cachedHomeResult = null;
         PromotionHelper.cachedHomeKey = null;
      }

      if (cachedResult != null && !forceReload) {
         this.handleHomeResponse(cachedResult);
         return;
      }

      Call previousCall = this.activeCall;
      if (previousCall != null) {
         previousCall.cancel();
      }

      SearchCallback onSuccess = new SearchCallback(activeLoadId, this);
      ValueMapper onError = new ValueMapper((byte)29);
      Object systemService = this.getSystemService("connectivity");
      ConnectivityManager manager = (ConnectivityManager)systemService;
      NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
      // Only a network reporting capability 12 gets a request. With no active network the
      // capabilities are null, and the error path runs.
      if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
         String apiHost = this.getString(R.string.api_host);
         String apiBase = StringsKt.trimEnd(apiHost, '/');
         // The host's trailing slashes and the path's leading slash are trimmed before the "/"
         // part is joined between them.
         String url = UrlJoiner.join(apiBase, "/", StringsKt.trimStart("v2/home", '/'));
         HttpUrl httpUrl = null;
         // HttpUrl.get throws IllegalArgumentException for a string it cannot parse. The catch
         // leaves httpUrl null, so the error is reported through UrlErrorReporter.
         try {
            httpUrl = HttpUrl.get(url);
         } catch (IllegalArgumentException e) {
         }

         if (httpUrl == null) {
            PlaybackUtils.runOnUiThread(this, "v2/home", "onError", new UrlErrorReporter(onError, apiBase, "v2/home", (byte)1));
         } else {
            Request.Builder builder = new Request.Builder();
            builder.url(httpUrl);
            String token = AppPreferences.getAuthToken();
            Request request = builder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
            OkHttpClient client = PlaybackUtils.getHttpClient();
            call = client.newCall(request);
            call.enqueue(new ApiResponseCallback(this, onError, onSuccess, (byte)24));
         }
      } else {
         PlaybackUtils.runOnUiThread(this, "v2/home", "onError", new ErrorCallback2(onError, (byte)1));
      }

      // activeCall becomes null on both error paths, so later cancels have nothing to stop.
      this.activeCall = call;
   }

   /**
    * Slides view in from the left. Any running animation is cancelled, then the view starts
    * transparent and 40 dp to the left, and moves to full opacity at x 0 over 700 ms after
    * startDelay with deceleration. At density 2 the start offset is -80 px. ScrollToRunnable runs
    * when the animation ends.
    */
   public final void animateIn(View view, long startDelay) {
      view.animate().cancel();
      view.setAlpha(0.0F);
      view.setTranslationX(this.getResources().getDisplayMetrics().density * -40.0F);
      view.animate().alpha(1.0F).translationX(0.0F).setStartDelay(startDelay).setDuration(700L).setInterpolator(new DecelerateInterpolator()).withEndAction(new ScrollToRunnable(view, (byte)5)).start();
   }

   /**
    * Arms the carousel timer unless DeviceCapabilities.isWeak() is true, in which case
    * autoAdvanceActive is left as it was. Removing before posting keeps a single pending
    * autoAdvanceRunnable, so repeated calls restart the 10000 ms wait.
    */
   public final void scheduleAutoAdvance() {
      if (DeviceCapabilities.isWeak()) {
         return;
      }

      this.autoAdvanceActive = true;
      Handler handler = this.autoAdvanceHandler;

      handler.removeCallbacks((Runnable) this.autoAdvanceRunnable);
      handler.postDelayed((Runnable) this.autoAdvanceRunnable, (long) this.autoAdvanceDelayMs);
   }

   /**
    * Stops the carousel timer, and with scheduleResume true queues resumeAdvanceRunnable to run
    * after 30000 ms. resetHomeState, onPause, onStop and onDestroy all pass false.
    */
   public final void pauseAutoAdvance(boolean scheduleResume) {
      this.autoAdvanceActive = false;

      Handler handler = this.autoAdvanceHandler;

      // Always remove the current auto-advance and any pending resume
      handler.removeCallbacks((Runnable) this.autoAdvanceRunnable);
      handler.removeCallbacks((Runnable) this.resumeAdvanceRunnable);

      // Schedule a new resume if requested
      if (scheduleResume) {
         handler.postDelayed((Runnable) this.resumeAdvanceRunnable, (long) this.resumeDelayMs);
      }
   }
}
