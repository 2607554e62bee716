/*
 * Shows the detail screen for one movie. onCreate binds the views, builds the action button list,
 * shows either a preview from the intent extras or a loading placeholder, then calls
 * MovieViewModel.load with playlistId, mediaId and tmdbId and starts a coroutine in the lifecycle
 * scope. Key and touch input mark the user as active and close the idle TrailerController. onPause
 * stores the scroll offset and focus (including a position in the cast list) and pauses image
 * loading. onResume resumes image loading and, once isFirstLaunch is false, rereads playback state
 * to update the watched button, progress display and Play/Resume label. When the activity is
 * finishing, onStop and onDestroy release list adapters, images and the idle timer.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AnalyticsClient;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import unnamed.ActionDispatcher;
import unnamed.BaseDrawerActivity;
import unnamed.BinderCallback;
import unnamed.ButtonStyle;
import unnamed.CommonUtils;
import unnamed.DispatchRunnable3;
import unnamed.ExpandableButtons;
import unnamed.FocusRunnable3;
import com.bumptech.glide.RequestManager;
import unnamed.ImageSize;
import app.fenvarex.player.ui.media.detail.PreviewExtras;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import app.fenvarex.player.MediaItem;
import unnamed.MediaItemViews;
import unnamed.MovieItemObserveCoroutine;
import unnamed.MovieViewModel;
import app.fenvarex.player.ui.media.detail.HeroViews;
import unnamed.ReflectionHelper;
import unnamed.SportsAppUtils;
import unnamed.SportsUiUtils;
import kotlin.text.StringsKt;
import unnamed.TrailerController;
import unnamed.UiHelper;
import unnamed.ViewCallback;
import unnamed.FormatMapper;
import unnamed.WorkUtils;

/**
 * View fields act as late-initialised properties: every read checks for null and throws
 * UninitializedPropertyAccessException naming the field, so any method that touches views relies
 * on onCreate having assigned them first.
 */
public final class MovieItemActivity extends BaseDrawerActivity {
    /** Read by the movie helpers when they first touch this class. */
    public static final int INITIAL_VALUE = 0;

    /**
     * Set from the mediaId extra in onCreate, with -1 meaning absent; onResume falls back to
     * tmdbId when it is -1.
     */
    public int mediaId;
    /**
     * Read from the loggedIn preference, false when the key is missing, and passed to the preview
     * binder.
     */
    public boolean isLoggedIn;
    /**
     * Read from the noAuth preference, false when the key is missing, and passed to the preview
     * binder alongside isLoggedIn.
     */
    public boolean isNoAuth;
    public TextView title, description;
    public ImageView logo;
    public MaterialButton playButton, resumeButton, restartButton, trailerButton, whereWatchButton, bookmarkButton, watchedButton, shareButton;

    public TextView collectionLabel, recommendationsLabel;

    /**
     * Backdrop image; its Glide request and drawable are cleared in onDestroy when the activity is
     * finishing.
     */
    public ImageView imageView;
    public View shadowOverlay;
    public View bottomShadowOverlay;
    public LottieAnimationView downArrow;
    /**
     * Loading placeholder whose visibility is decided in onCreate and again in showLoadingState.
     */
    public View shimmerLayout;

    public MediaItem mediaItem;
    public boolean interactionFlag;

    /**
     * Lazy: the MovieViewModel comes from this activity's ViewModelStore on the first getValue(),
     * which onCreate makes just before calling load.
     */
    public final ViewModelLazy<MovieViewModel> viewModel;
    /**
     * After onCreate this holds the eight action buttons in display order; it is cleared before
     * filling, so a repeated onCreate does not duplicate entries.
     */
    public final ArrayList<ButtonStyle> actionButtons;

    /**
     * The entry wrapping playButton; onResume rewrites its content description to Resume or Play.
     */
    public ButtonStyle selectedButton;

    /**
     * Scroll offset of scrollView captured in onPause.
     */
    public int savedScrollY;

    /**
     * Id of the view that held focus at the last onPause, or -1 if none was recorded.
     */
    public int focusedViewId;

    /**
     * Binding adapter position of the focused cast item at the last onPause, or -1 when focus was
     * elsewhere or the item had no position.
     */
    public int focusedCastIndex;

    public TvNestedScrollView scrollView;

    public boolean isFocusRestored;

    /**
     * The scroll task currently posted on scrollView, kept so cancelPendingWork can remove it
     * before a new one is scheduled.
     */
    public FocusRunnable3 scrollRunnable;

    /**
     * Cancelled and cleared together with scrollRunnable in cancelPendingWork.
     */
    public ObjectAnimator fadeAnimator;

    /**
     * Starts mediaId, focusedViewId and focusedCastIndex at the -1 sentinel; tmdbId gets the same
     * value from its field initialiser.
     */
    public MovieItemActivity() {
        ViewCallback factoryProducer = new ViewCallback(this, (byte) 0);
        // The store and creation extras are supplied through method references, so they are read
        // only when the lazy value is first requested; the factory comes from a ViewCallback bound
        // to this activity.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieViewModel.class), this::getViewModelStore, factoryProducer, this::getDefaultViewModelCreationExtras);
        mediaId = -1;
        focusedViewId = -1;
        focusedCastIndex = -1;
        actionButtons = new ArrayList<>();
    }

    /**
     * Replaces any pending scroll work with a FocusRunnable3 carrying targetY, posted on
     * scrollView to run 50 ms later. A second call inside that window cancels the first task, so
     * only the latest target runs. scrollView must already be bound.
     */
    public static void scheduleScrollTo(MovieItemActivity activity, int targetY) {
        activity.cancelPendingWork();
        FocusRunnable3 scrollTask = new FocusRunnable3(activity, targetY, (byte) 11);
        activity.scrollRunnable = scrollTask;
        View view = activity.scrollView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        view.postDelayed(scrollTask, 50L);
    }

    /**
     * Removes the posted scroll task and cancels the fade animation, then clears both references.
     * scrollView is only checked when a task is pending, so calling this with nothing scheduled
     * does not throw even before onCreate.
     */
    public final void cancelPendingWork() {
        FocusRunnable3 scrollTask = this.scrollRunnable;
        if (scrollTask != null) {
            View view = this.scrollView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            view.removeCallbacks(scrollTask);
        }
        this.scrollRunnable = null;
        ObjectAnimator objectAnimator = this.fadeAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.fadeAnimator = null;
    }

    /**
     * Animates both the left and the bottom shadow overlays over 800 ms, to alpha 1 when fadeIn is
     * true and to 0 otherwise, starting from whatever alpha each has at the time.
     */
    public final void animateShadows(boolean fadeIn) {
        float alpha = fadeIn ? 1.0f : 0.0f;
        View view = this.shadowOverlay;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadowOverlay");
            throw null;
        }
        view.animate().alpha(alpha).setDuration(800L).start();
        View view2 = this.bottomShadowOverlay;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomShadowOverlay");
            throw null;
        }
        view2.animate().alpha(alpha).setDuration(800L).start();
    }

    /**
     * Closed on any key press or touch-down and destroyed in onPause and onDestroy; the reference
     * is cleared only in onDestroy.
     */
    public TrailerController idleTimer;

    /**
     * Set to true by every key event and by each touch-down.
     */
    public boolean userInteracted;

    /**
     * Handle to the private AppPrefs file, assigned in onCreate before the auth flags are read
     * from it.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Last watched state applied to watchedButton; onResume touches the button only when the newly
     * read state differs from this value.
     */
    public boolean isWatched;

    /**
     * A null or empty streamUrl posts a Not Available DispatchRunnable3 to the main thread and
     * launches nothing. Otherwise the arguments become extras, with mediaId taken from the
     * parameter and tmdbId from the field. playlistId is added only when non-null and streamRating
     * only when non-blank, so the player sees those keys missing rather than empty.
     */
    public final void openPlayer(int mediaId, String title, String category, String streamUrl, String channelLogo, String playlistId, String streamRating) {
        if (streamUrl == null || streamUrl.length() <= 0) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, "Not Available", (byte) 12));
            return;
        }
        // This Intent has no target; it only gathers extras, which are handed as a Bundle to
        // UiHelper.createPlayerIntent to build the intent that is actually started.
        Intent intent = new Intent();
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("tmdbId", this.tmdbId);
        intent.putExtra("streamTitle", title);
        intent.putExtra("mediaType", category);
        intent.putExtra("streamUrl", streamUrl);
        intent.putExtra("channelLogo", channelLogo);
        if (playlistId != null) intent.putExtra("playlistId", playlistId);
        if (streamRating != null && !StringsKt.isBlank(streamRating)) intent.putExtra("streamRating", streamRating);

        Bundle extrasBundle = intent.getExtras();
        // Falls back to an empty Bundle so createPlayerIntent always receives a non-null argument.
        if (extrasBundle == null) extrasBundle = new Bundle();

        Intent fragmentIntent = UiHelper.createPlayerIntent(this, extrasBundle, false);
        startActivity(fragmentIntent);
    }
    /**
     * Offers the movie's sources; each option plays the movie from that source (MovieLoadTask).
     */
    public final void showSourcePicker(MediaItem item, java.util.List sources) {
        // The holder is still empty while the options are built. Each MovieLoadTask keeps the
        // holder itself, so when an option runs it can reach the dialog that showListDialog stored
        // in element afterwards.
        kotlin.jvm.internal.Ref.ObjectRef dialogHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        // Initial capacity is the source count when sources is a Collection, otherwise 10.
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        // One option per source, in list order, labelled with the source's playlist name; an empty
        // list gives a dialog with no options.
        for (AvailableProvider source : (java.util.List<AvailableProvider>) sources) {
            options.add(new BlurDialog.ListItem("\uf233", source.getPlaylistName(), "", android.R.color.white, true, true, new unnamed.MovieLoadTask(dialogHolder, source, item, this)));
        }
        dialogHolder.element = BlurDialog.INSTANCE.showListDialog(this, options, "Select Media Source", null);
    }
    /**
     * Opens a new detail screen for another item with its tmdbId, mediaId and mediaType; the new
     * instance's onCreate reads both ids with -1 as the default.
     */
    public final void openMovie(MediaItem item) {
        Intent intent = new Intent(this, MovieItemActivity.class);
        intent.putExtra("tmdbId", item.getTmdbId());
        intent.putExtra("mediaId", item.getMediaId());
        intent.putExtra("mediaType", item.getMediaType());
        WorkUtils.putPlaylistId(intent, item.getPlaylistId());
        startActivity(intent);
    }
    /**
     * True until onCreate binds a preview; while it stays true, onResume skips its playback-state
     * refresh.
     */
    public boolean isFirstLaunch = true;

    /**
     * Read from the tmdbId extra, with -1 when absent. It serves as the fallback lookup key in
     * onResume and is forwarded to the player.
     */
    public int tmdbId = -1;

    public BinderCallback binderCallback;

    /**
     * Null when the extra is missing or blank, so load never receives a blank id.
     */
    public String playlistId;

    public static final int EMPTY_STATE = 0;
    /**
     * Puts the screen into its placeholder state. The title comes from the streamTitle extra, else
     * preview_name, else Loading...; the description gets a fixed text; the logo, every action
     * button and the down arrow are hidden. onCreate calls this only when no preview_name extra is
     * present.
     */
    public final void showLoadingState() {
        View view = this.shimmerLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
            throw null;
        }
        // The shimmer is shown only when
        // supportsBufferingMode() returns true.
        view.setVisibility(DeviceCapabilities.getEnableShimmer() ? View.VISIBLE : View.GONE);
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        String stringExtra = getIntent().getStringExtra("streamTitle");
        // Example: an intent carrying only preview_name shows that name, and one with neither
        // extra shows Loading....
        if (stringExtra == null && (stringExtra = getIntent().getStringExtra("preview_name")) == null) stringExtra = "Loading...";

        textView.setText(stringExtra);
        TextView textView2 = this.description;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        textView2.setText("Loading movie details...");
        View view2 = this.title;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        // Title and description are made visible here because onCreate hides them just before
        // calling this method.
        view2.setVisibility(View.VISIBLE);
        View view3 = this.description;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        view3.setVisibility(View.VISIBLE);
        ImageView imageView = this.logo;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
            throw null;
        }
        imageView.setVisibility(View.GONE);
        View view4 = this.playButton;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playButton");
            throw null;
        }
        view4.setVisibility(View.GONE);
        View view5 = this.resumeButton;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
            throw null;
        }
        view5.setVisibility(View.GONE);
        View view6 = this.restartButton;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("restartButton");
            throw null;
        }
        view6.setVisibility(View.GONE);
        View view7 = this.trailerButton;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
            throw null;
        }
        view7.setVisibility(View.GONE);
        View view8 = this.bookmarkButton;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
            throw null;
        }
        view8.setVisibility(View.GONE);
        View view9 = this.watchedButton;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
            throw null;
        }
        view9.setVisibility(View.GONE);
        View view10 = this.whereWatchButton;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
            throw null;
        }
        view10.setVisibility(View.GONE);
        View view11 = this.shareButton;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
        view11.setVisibility(View.GONE);
        View view12 = this.downArrow;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downArrow");
            throw null;
        }
        view12.setVisibility(View.GONE);
    }
    /**
     * Every key event counts as interaction and closes the idle timer. wasDismissing is read
     * before close(), so the decision reflects the state when the key arrived. A key that arrives
     * while dismissing is consumed; any other key goes through normal dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // getClass() acts as a null check: a null event throws NullPointerException here.
        event.getClass();
        TrailerController timer = idleTimer;
        boolean wasDismissing = timer != null && timer.dismissing;
        userInteracted = true;
        if (timer != null) timer.close();

        // A key press that only dismissed the idle overlay is consumed
        if (wasDismissing) return true;
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only a masked action of 0, ACTION_DOWN, marks interaction and closes the idle timer, so one
     * gesture triggers this once; every event is still dispatched normally afterwards.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getClass();
        if (event.getActionMasked() == 0) {
            userInteracted = true;
            TrailerController timer = idleTimer;
            if (timer != null) timer.close();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The adapter is detached in onStop and onDestroy when the activity is finishing; onPause
     * looks up the same view id directly.
     */
    public RecyclerView castRecycler;

    public RecyclerView collectionRecycler;

    public RecyclerView recommendationsRecycler;

    /**
     * Assigned from bindMediaViews in onCreate; onResume drives its progressContainer and
     * progressBar, and the preview binder receives its toBinder() form.
     */
    public MediaItemViews mediaBinder;

    /**
     * Order matters here. Views are bound before anything reads them, and the button list is built
     * before the preview binder receives it. The view model load and the coroutine start only
     * after the preview or the placeholder is on screen.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and then handed to the base activity's addContentView.
        View inflateMainLayout = getLayoutInflater().inflate(R.layout.movie_item, null);
        inflateMainLayout.getClass();
        addContentView(inflateMainLayout);

        SportsAppUtils.adjustButtonLayoutForTv(this, inflateMainLayout, R.id.movie_image, R.id.movie_description);

        View findViewFirst = findViewById(R.id.item_media_metadata);
        findViewFirst.getClass();
        MediaItemViews mediaBindings = CommonUtils.bindMediaViews(findViewFirst, this, new ImageSize(14.0F, false, false, false, true, false, false));
        this.mediaBinder = mediaBindings;


        // A -1 default marks a missing id; both ids are passed as they are to load and to the
        // preview binder.
        this.mediaId = getIntent().getIntExtra("mediaId", -1);
        this.tmdbId = getIntent().getIntExtra("tmdbId", -1);

        Intent intentStringExtra = getIntent();
        intentStringExtra.getClass();
        String pid = intentStringExtra.getStringExtra("playlistId");
        // A blank playlist ID is treated the same as none, so load receives null.
        this.playlistId = (pid != null && !StringsKt.isBlank(pid)) ? pid : null;

        // Fullscreen, no layout limits, immersive hidden system bars
        getWindow().setFlags(1024, 1024);
        getWindow().setFlags(512, 512);
        getWindow().getDecorView().setSystemUiVisibility(4102);

        // Both auth flags default to false when their keys are missing.
        SharedPreferences appPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        appPreferences.getClass();
        this.sharedPreferences = appPreferences;
        this.isNoAuth = appPreferences.getBoolean("noAuth", false);
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) { Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences"); throw null; }
        this.isLoggedIn = prefs.getBoolean("loggedIn", false);

        this.binderCallback = new BinderCallback(this, (byte) 0);

        View viewFindViewById = findViewById(R.id.movie_title);
        viewFindViewById.getClass();
        this.title = (TextView) viewFindViewById;

        View viewFindViewById2 = findViewById(R.id.movie_description);
        viewFindViewById2.getClass();
        this.description = (TextView) viewFindViewById2;

        View viewFindViewById3 = findViewById(R.id.logo_overlay);
        viewFindViewById3.getClass();
        this.logo = (ImageView) viewFindViewById3;

        View viewFindViewById4 = findViewById(R.id.play_button);
        viewFindViewById4.getClass();
        this.playButton = (MaterialButton) viewFindViewById4;

        View viewFindViewById5 = findViewById(R.id.resume_button);
        viewFindViewById5.getClass();
        this.resumeButton = (MaterialButton) viewFindViewById5;

        View viewFindViewById6 = findViewById(R.id.restart_button);
        viewFindViewById6.getClass();
        this.restartButton = (MaterialButton) viewFindViewById6;

        View viewFindViewById7 = findViewById(R.id.trailer_button);
        viewFindViewById7.getClass();
        this.trailerButton = (MaterialButton) viewFindViewById7;

        View viewFindViewById8 = findViewById(R.id.bookmark_button);
        viewFindViewById8.getClass();
        this.bookmarkButton = (MaterialButton) viewFindViewById8;

        View viewFindViewById9 = findViewById(R.id.watched_button);
        viewFindViewById9.getClass();
        this.watchedButton = (MaterialButton) viewFindViewById9;

        View viewFindViewById10 = findViewById(R.id.where_watch_button);
        viewFindViewById10.getClass();
        this.whereWatchButton = (MaterialButton) viewFindViewById10;

        View viewFindViewById11 = findViewById(R.id.share_button);
        viewFindViewById11.getClass();
        this.shareButton = (MaterialButton) viewFindViewById11;

        View viewFindViewById12 = findViewById(R.id.movie_image);
        viewFindViewById12.getClass();
        this.imageView = (ImageView) viewFindViewById12;

        ImageView imageViewHost = this.imageView;
        if (imageViewHost == null) { Intrinsics.throwUninitializedPropertyAccessException("imageView"); throw null; }
        TextView textViewDescriptionHost = this.description;
        if (textViewDescriptionHost == null) { Intrinsics.throwUninitializedPropertyAccessException("description"); throw null; }
        UiHelper.applyFocusOverlay(textViewDescriptionHost, imageViewHost, null, null, 12);

        View viewFindViewById13 = findViewById(R.id.left_shadow_overlay);
        viewFindViewById13.getClass();
        this.shadowOverlay = viewFindViewById13;

        View viewFindViewById14 = findViewById(R.id.bottom_shadow_overlay);
        viewFindViewById14.getClass();
        this.bottomShadowOverlay = viewFindViewById14;
        // On devices that are not televisions, the bottom shadow and the gradient below the
        // backdrop are made visible; on a television they keep their layout visibility.
        if (!SportsAppUtils.isTelevision(this)) {
            View bottomShadowOverlay = this.bottomShadowOverlay;
            if (bottomShadowOverlay == null) { Intrinsics.throwUninitializedPropertyAccessException("bottomShadowOverlay"); throw null; }
            bottomShadowOverlay.setVisibility(View.VISIBLE);
            View viewFindViewById15 = findViewById(R.id.below_backdrop_gradient);
            viewFindViewById15.getClass();
            viewFindViewById15.setVisibility(View.VISIBLE);
        }

        View viewFindViewById16 = findViewById(R.id.scroll_view);
        viewFindViewById16.getClass();
        this.scrollView = (TvNestedScrollView) viewFindViewById16;

        View viewFindViewById17 = findViewById(R.id.down_arrow);
        viewFindViewById17.getClass();
        this.downArrow = (LottieAnimationView) viewFindViewById17;

        View viewFindViewById18 = findViewById(R.id.shimmer_layout);
        viewFindViewById18.getClass();
        this.shimmerLayout = viewFindViewById18;

        View viewFindViewById19 = findViewById(R.id.cast_recycler);
        viewFindViewById19.getClass();
        this.castRecycler = (RecyclerView) viewFindViewById19;

        View viewFindViewById20 = findViewById(R.id.collection_label);
        viewFindViewById20.getClass();
        this.collectionLabel = (TextView) viewFindViewById20;

        View viewFindViewById21 = findViewById(R.id.collection_recycler);
        viewFindViewById21.getClass();
        this.collectionRecycler = (RecyclerView) viewFindViewById21;

        View viewFindViewById22 = findViewById(R.id.recommendations_label);
        viewFindViewById22.getClass();
        this.recommendationsLabel = (TextView) viewFindViewById22;

        View viewFindViewById23 = findViewById(R.id.recommendations_recycler);
        viewFindViewById23.getClass();
        this.recommendationsRecycler = (RecyclerView) viewFindViewById23;


        // The shimmer shows only when no preview name was passed and the device capability allows
        // it. Example: with preview_name present, the result is GONE whatever the capability says.
        boolean hasPreview = getIntent().hasExtra("preview_name");
        int shimmerVisibility = (!hasPreview && DeviceCapabilities.getEnableShimmer()) ? View.VISIBLE : View.GONE;

        View view = this.shimmerLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
            throw null;
        }
        view.setVisibility(shimmerVisibility);

        // The scroll view is shown while the title, description, logo and several action buttons
        // are hidden; the preview binder or showLoadingState decides what reappears.
        View scrollView2 = this.scrollView;
        if (scrollView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        scrollView2.setVisibility(View.VISIBLE);

        View titleTv = this.title;
        if (titleTv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        titleTv.setVisibility(View.GONE);

        View descTv = this.description;
        if (descTv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        descTv.setVisibility(View.GONE);

        ImageView logo = this.logo;
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
            throw null;
        }
        logo.setVisibility(View.GONE);

        View playButton = this.playButton;
        if (playButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playButton");
            throw null;
        }
        playButton.setVisibility(View.GONE);

        View trailerButton = this.trailerButton;
        if (trailerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
            throw null;
        }
        trailerButton.setVisibility(View.GONE);

        View bookmarkButton = this.bookmarkButton;
        if (bookmarkButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
            throw null;
        }
        bookmarkButton.setVisibility(View.GONE);

        View watchedButton = this.watchedButton;
        if (watchedButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
            throw null;
        }
        watchedButton.setVisibility(View.GONE);

        View whereWatchButton = this.whereWatchButton;
        if (whereWatchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
            throw null;
        }
        whereWatchButton.setVisibility(View.GONE);

        View arrow = this.downArrow;
        if (arrow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downArrow");
            throw null;
        }
        arrow.setVisibility(View.GONE);

        // Cleared before filling, so the list ends up holding exactly the eight buttons below, in
        // this order.
        ArrayList<ButtonStyle> arrayList = this.actionButtons;
        arrayList.clear();

        MaterialButton play = this.playButton;
        if (play != null) {
            MaterialButton resume = this.resumeButton;
            if (resume != null) {
                MaterialButton restart = this.restartButton;
                if (restart != null) {
                    MaterialButton trailer = this.trailerButton;
                    if (trailer != null) {
                        MaterialButton bookmarks = this.bookmarkButton;
                        if (bookmarks != null) {
                            MaterialButton watched = this.watchedButton;
                            if (watched != null) {
                                MaterialButton whereWatch = this.whereWatchButton;
                                if (whereWatch != null) {
                                    MaterialButton share = this.shareButton;
                                    if (share != null) {
                                        arrayList.addAll(CollectionsKt.listOf(
                                                new ButtonStyle(play,"\uf04b","Play",56),
                                                new ButtonStyle(resume,"\uf04b","Resume",24),
                                                new ButtonStyle(restart,"\ue631","Restart",56),
                                                new ButtonStyle(trailer,"\uf008","Trailer",56),
                                                new ButtonStyle(bookmarks,"\uf02e","Favorites",56),
                                                new ButtonStyle(watched,"\uf00c","Mark Watched",40),
                                                new ButtonStyle(whereWatch,"\uf141","More",56),
                                                new ButtonStyle(share,"\uf1e0","Share",56)
                                        ));
                                        // Finds the entry wrapping playButton; selectedButton
                                        // stays null only if no entry matches.
                                        Object selectedItem = null;
                                        for (Object buttonStyle : arrayList) {
                                            MaterialButton button = ((ButtonStyle) buttonStyle).button;
                                            MaterialButton play2 = this.playButton;
                                            if (play2 != null) {
                                                if (button == play2) {
                                                    selectedItem = buttonStyle;
                                                    break;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                                throw null;
                                            }
                                        }
                                        this.selectedButton = (ButtonStyle) selectedItem;

                                        // The list is bound through ExpandableButtons together
                                        // with an ActionDispatcher tied to this activity.
                                        ActionDispatcher dispatcher = new ActionDispatcher(this,(byte)10);
                                        ExpandableButtons.bindButtonList(this, arrayList, dispatcher);

                                        Intent receivedIntent = getIntent();
                                        receivedIntent.getClass();
                                        // Preview data is read from the launching intent for the
                                        // movie media type. When it is present, the hero views are
                                        // filled from it at once, and clearing isFirstLaunch lets
                                        // the next onResume refresh playback state.
                                        PreviewExtras movieItem = PreviewExtras.Companion.from(receivedIntent, "movie");
                                        if (movieItem != null) {

                                            HeroViews viewRefs = new HeroViews(
                                                    this.title, this.description, this.logo, this.imageView, this.shimmerLayout,
                                                    this.shadowOverlay, this.downArrow, this.playButton, this.resumeButton,
                                                    this.restartButton, this.trailerButton, this.whereWatchButton, this.bookmarkButton
                                            );

                                            app.fenvarex.player.ui.media.detail.MediaHeroBinder.INSTANCE.bindPreview(this, viewRefs, movieItem, this.mediaId, this.tmdbId, this.mediaBinder.toBinder(), ButtonStyle.toConfig(selectedButton), ButtonStyle.toConfigs(arrayList), isNoAuth, isLoggedIn,new BinderCallback(this, (byte) 5)
                                            );
                                            this.isFirstLaunch = false;
                                        }


                                        // Skipped when preview_name was passed, so the placeholder
                                        // does not replace preview content.
                                        if (!hasPreview) showLoadingState();

                                        MovieViewModel movieViewModel = this.viewModel.getValue();
                                        // Requested after the initial UI is set; playlistId
                                        // arrives as null rather than blank.
                                        movieViewModel.load(playlistId, mediaId, tmdbId);

                                        // The coroutine runs in the lifecycle scope, which is
                                        // cancelled when the activity is destroyed.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieItemObserveCoroutine(this, null, (byte) 2));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException( "shareButton");
                                }
                            else {
                            Intrinsics.throwUninitializedPropertyAccessException( "whereWatchButton");
                            }
                            }
                        else {
                        Intrinsics.throwUninitializedPropertyAccessException( "watchedButton");
                        }
                        }
                    else {
                    Intrinsics.throwUninitializedPropertyAccessException( "bookmarkButton");
                    }
                    }
                else {
                Intrinsics.throwUninitializedPropertyAccessException( "trailerButton");
                }
                }
            else {
            Intrinsics.throwUninitializedPropertyAccessException( "restartButton");
            }
            }
        else {
        Intrinsics.throwUninitializedPropertyAccessException( "resumeButton");
        }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playButton");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // A destroy without finishing only runs the superclass teardown and empties the shared
        // ExpandableButtons.expandedButtonIds set; images, adapters and the idle timer are left
        // alone.
        if (!isFinishing()) {
            super.onDestroy();
            ExpandableButtons.expandedButtonIds.clear();
        } else {
            // Glide work for the backdrop and the logo is paused and cleared. Any exception here,
            // including one from an unbound view, is caught so the rest of the teardown still
            // runs.
            try {
                RequestManager requestManager = Glide.with(this);
                requestManager.pauseRequests();
                RequestManager imageRequests = Glide.with(this);
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageRequests.getClass();
                    imageRequests.clear(imageView);
                    RequestManager logoRequests = Glide.with(this);
                    ImageView imageView2 = this.logo;
                    if (imageView2 != null) {
                        logoRequests.getClass();
                        logoRequests.clear(imageView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException( "logo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "imageView");
                    throw null;
                }
            } catch (Exception e) {
                // ignored
            }

            // Detaches the adapters from the three lists; all three must be bound, or this throws.
            RecyclerView recyclerView = castRecycler;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                RecyclerView recyclerView2 = collectionRecycler;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(null);
                    RecyclerView recyclerView3 = recommendationsRecycler;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException( "recommendationsRecycler");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "collectionRecycler");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException( "castRecycler");
                throw null;
            }

            // Drawables are released and the idle timer is destroyed and cleared before
            // super.onDestroy runs; the shared expandedButtonIds set is emptied afterwards.
            ImageView imageView3 = this.imageView;
            if (imageView3 != null) {
                imageView3.setImageDrawable(null);
                ImageView imageView4 = this.logo;
                if (imageView4 != null) {
                    imageView4.setImageDrawable(null);
                    TrailerController timer = idleTimer;
                    if (timer != null) timer.destroy();

                    idleTimer = null;
                    super.onDestroy();
                    ExpandableButtons.expandedButtonIds.clear();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "logo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException( "imageView");
                throw null;
            }
        }
    }

    /**
     * Stops scheduled scrolling and fading, pauses image requests (ignoring errors) and destroys
     * the idle timer while keeping its reference, then records the user's position on screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        cancelPendingWork();

        try {
            RequestManager requests = Glide.with(this);
            requests.pauseRequests();
        } catch (Exception e) {
            // ignored
        }

        TrailerController timer = this.idleTimer;
        if (timer != null) {
            timer.destroy();
        }

        View view = this.scrollView;
        if (view != null) {
            this.savedScrollY = view.getScrollY();
            // Reset before the focus check, so a stale cast position does not survive a pause in
            // which focus is outside the cast list.
            this.focusedCastIndex = -1;
            // With no focused view, focusedViewId keeps its previous value.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                this.focusedViewId = currentFocus.getId();
                // The cast list is looked up again by id rather than through castRecycler; if it
                // is absent, only focusedViewId is stored.
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cast_recycler);
                if (recyclerView != null) {
                    // Remember the cast item position when focus sits inside the cast list
                    ViewParent parent = currentFocus.getParent();
                    // Walks up the focused view's ancestors. If the cast list is one of them, the
                    // binding position of the item containing the focus is saved and the method
                    // returns. Example: focus inside the third cast item stores 2.
                    // getBindingAdapterPosition gives -1 (RecyclerView.NO_POSITION) for an unbound
                    // holder.
                    while (parent != null) {
                        if (parent == recyclerView) {
                            View itemView = recyclerView.findContainingItemView(currentFocus);
                            RecyclerView.ViewHolder holder = itemView != null ? recyclerView.getChildViewHolder(itemView) : null;
                            this.focusedCastIndex = holder != null ? holder.getBindingAdapterPosition() : -1;
                            return;
                        }
                        parent = parent.getParent();
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Image requests paused in onPause are resumed here.
        try {
            Glide.with(this).resumeRequests();
        } catch (Exception e) {
            // ignored
        }

        // Runs only once isFirstLaunch is false. The lookup key is mediaId, or tmdbId when mediaId
        // is -1; if both are -1, nothing is refreshed. Example: mediaId -1 and tmdbId 550 look up
        // the playback state for "550" with media type movie.
        if (!this.isFirstLaunch) {
            int itemId = this.mediaId;
            if (itemId == -1) itemId = this.tmdbId;

            if (itemId != -1) {
                RecentlyWatchedMetadata playbackState = AnalyticsClient.findPlaybackState(String.valueOf(itemId), "movie", null, null, null);
                Boolean isWatched = playbackState.getWatched();
                // A null watched flag counts as not watched.
                boolean isWatchedBool = isWatched != null ? isWatched : false;

                // The watched button is restyled only when the state changed, and its current
                // focus is passed along.
                if (isWatchedBool != this.isWatched) {
                    this.isWatched = isWatchedBool;
                    LinkedHashSet linkedHashSet = ExpandableButtons.expandedButtonIds;
                    MaterialButton watchedBtn = this.watchedButton;
                    if (watchedBtn != null) {
                        ExpandableButtons.setWatchedState(this, watchedBtn, isWatchedBool, watchedBtn.isFocused());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                        throw null;
                    }
                }

                MediaItemViews mediaItemViews = this.mediaBinder;
                if (mediaItemViews != null) {
                    View progressContainer = mediaItemViews.progressContainer;
                    ProgressBar progressBar = mediaItemViews.progressBar;
                    // Watched shows progressContainer and hides the bar. A valid state with more
                    // than 0 percent shows the bar at that percent. Anything else hides both.
                    // Example: valid with 35 percent shows the bar filled to 35.
                    int progressPercent = playbackState.getProgressPercent() != null ? playbackState.getProgressPercent() : 0;

                    if (isWatchedBool) {
                        progressContainer.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    } else if (Intrinsics.areEqual(playbackState.isValid(), Boolean.TRUE) && progressPercent > 0) {
                        progressContainer.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progressPercent);
                    } else {
                        progressContainer.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                    throw null;
                }

                // Progress counts only when the state is valid and the movie is not watched.
                // remainingPercent is the unwatched share of the duration; it is 100 when progress
                // does not count or the duration is 0. Example: duration 6000 and position 5700
                // give 5, so the label is Play; position 3000 gives 50, so it becomes Resume. A
                // valid state with duration 0 also gives Resume.
                boolean hasValidProgress = Intrinsics.areEqual(playbackState.isValid(), Boolean.TRUE) && !isWatchedBool;
                long position = playbackState.getProgress() != null ? playbackState.getProgress() : 0L;
                long duration = playbackState.getDuration() != null ? playbackState.getDuration() : 0L;
                float remainingPercent = (hasValidProgress && duration > 0) ? ((float) (duration - position) / duration) * 100f : 100f;

                // Resume and restart stay hidden; a single Play button is shown and only its label
                // switches.
                View resumeButton = this.resumeButton;
                if (resumeButton != null) {
                    resumeButton.setVisibility(View.GONE);
                    View restartButton = this.restartButton;
                    if (restartButton != null) {
                        restartButton.setVisibility(View.GONE);
                        View playButton = this.playButton;
                        if (playButton != null) {
                            playButton.setVisibility(View.VISIBLE);

                            String contentDesc = (hasValidProgress && remainingPercent >= 10.0f) ? "Resume" : "Play";
                            // If selectedButton is null, the label update is skipped.
                            ButtonStyle buttonStyle = this.selectedButton;
                            if (buttonStyle != null) {
                                buttonStyle.contentDescription = contentDesc;
                                ExpandableButtons.refreshButtonLayout(this, buttonStyle);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // When finishing, the three list adapters are already detached here; onDestroy detaches
        // them again when finishing.
        if (isFinishing()) {
            RecyclerView recyclerView = castRecycler;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                RecyclerView recyclerView2 = collectionRecycler;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(null);
                    RecyclerView recyclerView3 = recommendationsRecycler;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException( "recommendationsRecycler");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "collectionRecycler");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException( "castRecycler");
                throw null;
            }
        }
    }
}
