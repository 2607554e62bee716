/*
 * Runs the browse screen for one media type: a row of toolbar pills (sort, category, genre,
 * watched, collections, search, overflow) above a content fragment, which is a row-based fragment
 * on TV and a grid fragment elsewhere. onCreate must run first, because it looks up the views,
 * builds the three dropdown controllers and attaches the fragment, and later methods such as
 * resetFilters, onDestroy and the key handler depend on that. On TV, dispatchKeyEvent moves D-pad
 * focus between the pills, the content rows and the drawer, using getFocusablePills and
 * indexOfPill to find where focus is. Before the real content arrives, the loading skeleton is
 * sized to match the computed card size. Tapping an item opens a movie or series detail screen
 * through navigateToDetail, with preview extras, once the premium or no-auth check passes.
 */
package app.fenvarex.player.ui.media;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.ui.common.OutlinedTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.fenvarex.player.ui.media.controllers.SortDropdownController;
import unnamed.AppPreferences;
import unnamed.AppUtil;
import unnamed.BaseDrawerActivity;
import androidx.fragment.app.Fragment;
import unnamed.BrowseRowRunnable;
import unnamed.BrowseSetupCoroutine;
import app.fenvarex.player.ui.media.controllers.SelectionDropdownController;
import kotlin.collections.EmptyList;
import unnamed.FocusRunnable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.HorizontalGridView;
import androidx.core.view.ViewCompat;
import unnamed.InsetsPadding;
import unnamed.LayoutChangeListener2;
import kotlin.collections.ArraysKt;
import unnamed.Logger2;
import unnamed.MediaBrowseCallback2;
import unnamed.MediaBrowseClickListener;
import unnamed.MediaBrowseSource;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import app.fenvarex.player.domain.model.BrowsableMedia;
import app.fenvarex.player.domain.model.RottenTomatoesRating;
import app.fenvarex.player.domain.model.WatchProgress;
import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortConfig;
import unnamed.SportsAppUtils;
import app.fenvarex.player.ui.common.GridCardSize;
import app.fenvarex.player.ui.common.TvGridCardSizer;
import unnamed.TaskRunnable3;
import app.fenvarex.player.domain.model.MediaType;
import unnamed.WorkUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Browse screen for movies or series.
 *
 * Shows a toolbar of pills (sort, category, genre, watched, collections,
 * search and overflow) above the content grid. When search is active the
 * search pill becomes a clear button.
 */
public final class MediaBrowseActivity extends BaseDrawerActivity {

    /**
     * Fixed at 0 in the static block and never changed in this class.
     */
    public static final int DEFAULT_POSITION;

    public ProgressBar loader;
    public TextView pageTitle;
    public TextView pageCount;
    public LinearLayout emptyStateContainer;
    public HorizontalScrollView toolbarPillsScroller;
    public LinearLayout toolbarPillsContainer;

    public LinearLayout sortPill;
    public LinearLayout categoryPill;
    public LinearLayout genrePill;
    public LinearLayout watchedPill;
    public LinearLayout collectionsPill;
    public LinearLayout searchPill;
    public TextView searchPillIcon;
    public TextView searchPillLabel;
    public LinearLayout overflowPill;

    /**
     * Changed only through setSearchActive, which also switches the search pill between its search
     * and clear looks.
     */
    public boolean searchActive = false;
    /**
     * Holds the content row's selected position, recorded just before an unhandled D-pad up or
     * down reaches the default dispatch in dispatchKeyEvent.
     */
    public int savedSelectedPosition;

    /**
     * Any dialog the screen is showing. A back press closes it before any other back handling, and
     * onDestroy dismisses it.
     */
    public Dialog dialog;

    /**
     * Starts as Kotlin's shared empty list, so it is never null before content is set.
     */
    public List items;

    /**
     * Worked out the first time getMediaType is called and then cached, so every later call
     * returns the same MediaType.
     */
    public final Lazy mediaTypeLazy;
    /**
     * Scoped to this activity's ViewModelStore and created on first use, so the same
     * MediaBrowseViewModel survives configuration changes.
     */
    public final Lazy viewModelLazy;

    public SortDropdownController sortController;
    public SelectionDropdownController categoryController;
    public SelectionDropdownController genreController;

    static {
        DEFAULT_POSITION = 0;
    }

    public MediaBrowseActivity() {
        // Both lazies are only created here. No work runs until getMediaType or getViewModel is
        // first called, which is why intent extras can be read from them later.
        this.mediaTypeLazy = LazyKt.lazy(
                new MediaBrowseSource(this, (byte) 0));
        this.viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MediaBrowseViewModel.class),
                this::getViewModelStore,
                new MediaBrowseSource(this, (byte) 1),
                this::getDefaultViewModelCreationExtras);
        this.items = EmptyList.INSTANCE;
    }

    /** Opens the browse screen for one media type (read back by MediaBrowseSource from "media_type"). */
    public static Intent createIntent(android.content.Context context, MediaType mediaType) {
        return new Intent(context, MediaBrowseActivity.class).putExtra("media_type", mediaType.name());
    }

    /**
     * Each call returns the cached value from mediaTypeLazy.
     */
    public final MediaType getMediaType() {
        return (MediaType) this.mediaTypeLazy.getValue();
    }

    public final MediaBrowseViewModel getViewModel() {
        return (MediaBrowseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Opens the detail screen only when premium access or no-auth mode is on; otherwise it shows
     * the premium-required dialog and starts nothing. Ordinal 0 opens the movie screen and ordinal
     * 1 the series screen. Any other ordinal is logged and returns without opening anything. The
     * preview_* extras give the detail screen item data it can show before loading.
     */
    public final void navigateToDetail(BrowsableMedia item) {
        item.getClass();
        Intent intent;
        int position;
        if (AppPreferences.getHasPremium() || AppPreferences.getNoAuth()) {
            switch (getMediaType().ordinal()) {
                case 0:
                    intent = new Intent(this, MovieItemActivity.class);
                    break;
                case 1:
                    intent = new Intent(this, SeriesItemActivity.class);
                    break;
                default:
                    Logger2.logUnknown();
                    return;
            }
            intent.putExtra("tmdbId", item.getTmdbId());
            intent.putExtra("mediaId", item.getId());
            intent.putExtra("preview_name", item.getName());
            intent.putExtra("preview_backdrop", item.getBackdropPath());
            intent.putExtra("preview_description", item.getDescription());
            intent.putExtra("preview_year", item.getYear());
            intent.putExtra("preview_genres", item.getGenres());
            intent.putExtra("preview_rating", item.getRating());
            intent.putExtra("preview_duration", item.getDuration());
            intent.putExtra("preview_bookmarked", item.isOnWatchlist());
            intent.putExtra("preview_media_type", item.getMediaType());
            WatchProgress waterfallFunc = item.getWatchProgress();
            boolean showResume = false;
            // The resume flag is true only when the item is not watched and its progress is from 1
            // to 89 inclusive. For example, 45 gives true, while 0 and 90 both give false.
            if (!waterfallFunc.isWatched() && (position = waterfallFunc.getProgressPercent()) >= 1 && position < 90) {
                showResume = true;
            }
            intent.putExtra("preview_show_resume", showResume);

            // The four Rotten Tomatoes extras are added only when the item has a rating, so the
            // detail screen must allow for them being absent.
            RottenTomatoesRating ratings = item.getRottenTomatoesRating();
            if (ratings != null) {
                intent.putExtra("preview_rt_critic_score", ratings.getCriticsScore());
                intent.putExtra("preview_rt_critic_icon", ratings.getCriticsIcon());
                intent.putExtra("preview_rt_audience_score", ratings.getAudienceScore());
                intent.putExtra("preview_rt_audience_icon", ratings.getAudienceIcon());
            }

            String playlistId = item.getPlaylistId();
            WorkUtils.putPlaylistId(intent, playlistId);

            startActivity(intent);
        } else {
            app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(this);
        }
    }

    /**
     * Builds the whole screen in a fixed order: inflate and attach the layout, look up the views,
     * restyle for phones, set up the shimmer skeleton, create the controllers and click listeners,
     * attach the fragment, then launch the loading coroutine. Later steps depend on the fields set
     * by earlier ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View rootView = inflater.inflate(R.layout.activity_media_list, null);
        rootView.getClass();

        addContentView(rootView);

        // Apply window insets as padding on non-TV devices.
        if (!SportsAppUtils.isTelevision(this)) {
            View contentRoot = rootView.findViewById(R.id.main_content_container);
            contentRoot.getClass();
            // The starting padding is captured before the listener is installed and passed to
            // InsetsPadding along with four true flags. requestApplyInsets then asks for an insets
            // pass right away instead of waiting for the next one.
            int initialPaddingStart = contentRoot.getPaddingStart();
            int initialPaddingTop = contentRoot.getPaddingTop();
            int initialPaddingEnd = contentRoot.getPaddingEnd();
            int initialPaddingBottom = contentRoot.getPaddingBottom();
            InsetsPadding callback = new InsetsPadding(initialPaddingStart, true, initialPaddingTop, true, initialPaddingEnd, true, initialPaddingBottom, true);
            ViewCompat.setOnApplyWindowInsetsListener(contentRoot, callback);
            contentRoot.requestApplyInsets();
        }

        this.loader = (ProgressBar) rootView.findViewById(R.id.loader);
        this.pageTitle = (TextView) rootView.findViewById(R.id.page_title);
        this.pageCount = (TextView) rootView.findViewById(R.id.page_count);

        this.emptyStateContainer = (LinearLayout) rootView.findViewById(R.id.empty_state_container);
        TextView emptyMessage = (TextView) rootView.findViewById(R.id.empty_state_message);
        // Locale.ROOT keeps the lowercasing the same on every device locale, so the message does
        // not pick up locale-specific case rules.
        String lowerCase = getMediaType().getTitle().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        emptyMessage.setText("No " + lowerCase + " found");

        this.toolbarPillsScroller = (HorizontalScrollView) rootView.findViewById(R.id.toolbar_pills_scroller);
        this.toolbarPillsContainer = (LinearLayout) rootView.findViewById(R.id.toolbar_pills_container);
        this.sortPill = (LinearLayout) rootView.findViewById(R.id.sort_pill);
        this.categoryPill = (LinearLayout) rootView.findViewById(R.id.category_pill);
        this.genrePill = (LinearLayout) rootView.findViewById(R.id.genre_pill);
        this.watchedPill = (LinearLayout) rootView.findViewById(R.id.watched_pill);
        this.collectionsPill = (LinearLayout) rootView.findViewById(R.id.collections_pill);
        this.searchPill = (LinearLayout) rootView.findViewById(R.id.search_pill);
        this.searchPillIcon = (TextView) rootView.findViewById(R.id.search_pill_icon);
        this.searchPillLabel = (TextView) rootView.findViewById(R.id.search_pill_label);
        this.overflowPill = (LinearLayout) rootView.findViewById(R.id.overflow_pill);

        // On phones and tablets the text pills get compact backgrounds and equal start and end
        // padding. The search pill becomes an icon-only button as wide as the overflow pill: its
        // label is hidden, its icon margin removed and its content centred (gravity 17 is
        // Gravity.CENTER). Its content description carries the "Search" text for accessibility.
        if (!SportsAppUtils.isTelevision(this)) {
            int pillPadding = getResources()
                    .getDimensionPixelSize(R.dimen.fenvarex_browse_pill_horizontal_padding);
            Iterator it2 = ArraysKt.asList(new LinearLayout[] {
                    this.sortPill,
                    this.categoryPill,
                    this.genrePill,
                    this.watchedPill,
                    this.collectionsPill,
            }).iterator();
            while (it2.hasNext()) {
                LinearLayout pill = (LinearLayout) it2.next();
                pill.setBackgroundResource(R.drawable.toolbar_pill_background_compact);
                pill.setPaddingRelative(pillPadding, 0, pillPadding, 0);
            }
            this.searchPill.setBackgroundResource(R.drawable.toolbar_icon_pill_background_compact);
            this.overflowPill.setBackgroundResource(R.drawable.toolbar_icon_pill_background_compact);
            this.searchPillLabel.setVisibility(View.GONE);
            ViewGroup.LayoutParams searchIconLayoutParams = this.searchPillIcon.getLayoutParams();
            searchIconLayoutParams.getClass();
            LinearLayout.LayoutParams searchIconParams = (LinearLayout.LayoutParams) searchIconLayoutParams;
            searchIconParams.setMarginEnd(0);
            this.searchPillIcon.setLayoutParams(searchIconParams);
            ViewGroup.LayoutParams searchPillLayoutParams = this.searchPill.getLayoutParams();
            searchPillLayoutParams.width = getResources()
                    .getDimensionPixelSize(R.dimen.fenvarex_browse_overflow_size);
            this.searchPill.setLayoutParams(searchPillLayoutParams);
            this.searchPill.setPadding(0, 0, 0, 0);
            this.searchPill.setGravity(17);
            this.searchPill.setContentDescription("Search");
            if (this.toolbarPillsScroller != null) {
                this.toolbarPillsScroller.addOnLayoutChangeListener(new LayoutChangeListener2((byte) 1));
            }
        }

        this.pageTitle.setText(getMediaType().getTitle());

        ToolbarPillFocusListener focusListener = new ToolbarPillFocusListener(this);
        this.sortPill.setOnFocusChangeListener(focusListener);
        this.categoryPill.setOnFocusChangeListener(focusListener);
        this.genrePill.setOnFocusChangeListener(focusListener);
        this.watchedPill.setOnFocusChangeListener(focusListener);
        this.collectionsPill.setOnFocusChangeListener(focusListener);
        this.searchPill.setOnFocusChangeListener(focusListener);
        this.overflowPill.setOnFocusChangeListener(focusListener);

        // Hidden pills also drop out of getFocusablePills, so D-pad left and right skip the
        // watched and collections pills for series and in no-auth mode.
        if (getMediaType() == MediaType.SERIES || AppPreferences.getNoAuth()) {
            this.watchedPill.setVisibility(View.GONE);
            this.collectionsPill.setVisibility(View.GONE);
        }

        // Setup shimmer loading skeleton
        View shimmerView = rootView.findViewById(R.id.media_browse_shimmer);
        if (shimmerView != null) {
            float density = getResources().getDisplayMetrics().density;
            GridCardSize cardSize;
            // TV sizes cards with TvGridCardSizer for six columns. Elsewhere the column count
            // comes from the usable width: for example, at density 2 a 400dp window is 800px. With
            // 32px start and end padding that leaves 736px, and with a 200px minimum card that
            // gives 736/200 = 3 columns. Each card is then 736/3 - 16 = 229px wide and 343px tall.
            if (SportsAppUtils.isTelevision(this)) {
                cardSize = TvGridCardSizer.INSTANCE.calculateTvCardSize(this, 6, 0.6666667f);
            } else {
                int windowWidth = (int) (getAdaptiveUiProfile().getWidthDp() * density);
                int rightPadding = getResources().getDimensionPixelSize(R.dimen.fenvarex_page_end_padding);
                int marginSize = windowWidth
                        - getResources().getDimensionPixelSize(R.dimen.fenvarex_page_start_padding) - rightPadding;
                int gridMinItemWidth = getResources()
                        .getDimensionPixelSize(R.dimen.fenvarex_media_grid_min_card_width);
                // The usable width is raised to at least one minimum card width, so there is
                // always at least one column. A minimum width of zero or less throws before the
                // division below, so it never divides by zero.
                if (marginSize < gridMinItemWidth) {
                    marginSize = gridMinItemWidth;
                }
                if (gridMinItemWidth <= 0) {
                    Intrinsics.throwIllegalArgument("Minimum item width must be positive");
                    return;
                }
                // Up to six columns, minus an 8dp gap per card
                int columns = marginSize <= 0 ? 1 : RangesKt.coerceIn(marginSize / gridMinItemWidth, 1, 6);
                int itemWidth = marginSize / columns - (int) (8.0f * density);
                if (itemWidth < 1) {
                    itemWidth = 1;
                }
                cardSize = new GridCardSize(itemWidth, (int) (itemWidth * 1.5f));
            }
            // The rank cell is 1.6 times the card width, and the rank number is three quarters of
            // the card height in dp. With the 229 by 343 card at density 2, the cell is 366px
            // wide, 343 + 50 = 393px tall, and the digits are about 128.6sp.
            int posterWidth = (int) (cardSize.getWidthPx() * 1.6f);
            int posterHeight = cardSize.getHeightPx();
            float sizeInDp = posterHeight / density;
            float textSizeSp = sizeInDp * 0.75f;
            int color = Color.parseColor("#C0C0C0");
            ArrayList<View> updatedOutlined = new ArrayList<>();
            sizeShimmerViews(posterWidth, posterHeight + (int) (25.0f * density), cardSize, updatedOutlined,
                    shimmerView);
            // Numbers the OutlinedTextViews 1, 2, 3 and so on in the order sizeShimmerViews found
            // them. That is depth-first, with each parent before its children.
            int index = 0;
            for (View view : updatedOutlined) {
                int i = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OutlinedTextView outlined = (OutlinedTextView) view;
                outlined.setText(String.valueOf(i));
                outlined.setTextSize(textSizeSp);
                outlined.outlineColor = color;
                outlined.outlineWidth = 4.0f * density;
                outlined.invalidate();
                index = i;
            }
        }

        TextView sortText = (TextView) rootView.findViewById(R.id.sort_text);
        TextView sortChevron = (TextView) rootView.findViewById(R.id.sort_chevron);
        MediaBrowseCallback2 sortCallback = new MediaBrowseCallback2(this, (byte) 0);
        // Offers every SortOption except RECENTLY_WATCHED. The sort starts at SortConfig's
        // DEFAULT, the same value that resetFilters goes back to.
        ArrayList sortFields = new ArrayList<>();
        Iterator sortIterator = SortOption.getEntries().iterator();
        while (sortIterator.hasNext()) {
            Object field = sortIterator.next();
            if ((SortOption) field != SortOption.RECENTLY_WATCHED) {
                sortFields.add(field);
            }
        }
        this.sortController = new SortDropdownController(this, this.sortPill, sortText,
                sortChevron, sortCallback, sortFields, SortConfig.Companion.getDEFAULT());
        TextView categoryText = (TextView) rootView.findViewById(R.id.category_text);
        TextView categoryChevron = (TextView) rootView.findViewById(R.id.category_chevron);
        this.categoryController = new SelectionDropdownController(this, this.categoryPill, categoryText,
                categoryChevron, "All Categories", true, this, new MediaBrowseCallback2(this, (byte) 1));
        TextView genreText = (TextView) rootView.findViewById(R.id.genre_text);
        TextView genreChevron = (TextView) rootView.findViewById(R.id.genre_chevron);
        this.genreController = new SelectionDropdownController(this, this.genrePill, genreText,
                genreChevron, "All Genres", false, null, new MediaBrowseCallback2(this, (byte) 2));

        this.overflowPill.setOnClickListener(new MediaBrowseClickListener(this, (byte) 0));
        this.watchedPill.setOnClickListener(new MediaBrowseClickListener(this, (byte) 1));
        this.collectionsPill.setOnClickListener(new MediaBrowseClickListener(this, (byte) 2));
        this.searchPill.setOnClickListener(new MediaBrowseClickListener(this, (byte) 3));

        // Attach the browse fragment on first creation
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("media_type", getMediaType().name());
            Fragment browseRowsFragment = SportsAppUtils.isTelevision(this)
                    ? new MediaBrowseFragment()
                    : new MediaGridFragment();
            browseRowsFragment.setArguments(args);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.movies_fragment_container, browseRowsFragment);
            transaction.commit();
        }

        // Start loading the content
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowseSetupCoroutine(this, (byte) 11));

        // Posted so that the focus request runs after the first layout pass. onResume posts
        // another FocusRunnable on TV, so on first start both run.
        if (SportsAppUtils.isTelevision(this)) {
            this.sortPill.post(new FocusRunnable(this, (byte) 0));
        }
    }

    /**
     * Sets category and genre back to Category.ALL and the sort to SortConfig.DEFAULT, refreshing
     * each control in turn. All three controllers must have been created in onCreate. Any one
     * still null throws, and controllers earlier in the order are already reset by then.
     */
    public final void resetFilters() {
        SelectionDropdownController dropdownHolder = this.categoryController;
        if (dropdownHolder != null) {
                dropdownHolder.resetToDefault();
                SelectionDropdownController dropdownHolder2 = this.genreController;
                if (dropdownHolder2 != null) {
                    dropdownHolder2.resetToDefault();
                    SortDropdownController activityBinding = this.sortController;
                    if (activityBinding != null) {
                        activityBinding.resetToDefault();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sortController");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("genreController");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryController");
            throw null;
    }

    /**
     * Only changes the search pill's icon, label and content description. The icon strings are
     * glyphs, and the content description matters most on phones, where the label is hidden.
     */
    public final void setSearchActive(boolean active) {
        this.searchActive = active;
        if (active) {
            this.searchPillIcon.setText("\uf00d");
            this.searchPillLabel.setText("Clear");
            this.searchPill.setContentDescription("Clear search");
        } else {
            this.searchPillIcon.setText("\uf002");
            this.searchPillLabel.setText("Search");
            this.searchPill.setContentDescription("Search");
        }
    }

    /**
     * Builds a new list on each call, in the order that D-pad left and right step through. Sort,
     * category, search and overflow are always included. Genre, watched and collections are
     * included only when VISIBLE, so both GONE and INVISIBLE pills are skipped.
     */
    public final ArrayList<View> getFocusablePills() {
        ArrayList<View> pills = new ArrayList<>();
        pills.add(this.sortPill);
        pills.add(this.categoryPill);
        if (this.genrePill.getVisibility() == View.VISIBLE) {
            pills.add(this.genrePill);
        }
        if (this.watchedPill.getVisibility() == View.VISIBLE) {
            pills.add(this.watchedPill);
        }
        if (this.collectionsPill.getVisibility() == View.VISIBLE) {
            pills.add(this.collectionsPill);
        }
        pills.add(this.searchPill);
        pills.add(this.overflowPill);
        return pills;
    }

    /**
     * Only key-down events with a focused view are intercepted; all other events go straight to
     * the default dispatch. A case that returns true consumes the key. A case that breaks falls
     * through to the up/down bookkeeping below, or to the default dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            View focused = this.getCurrentFocus();
            if (focused != null) {
                HorizontalGridView rowsGrid = SportsAppUtils.findHorizontalGridAncestor(focused);
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Up from a pill is consumed, so focus cannot leave the toolbar upward.
                        if (indexOfPill(focused, this.getFocusablePills()) >= 0) {
                            return true;
                        }
                        // Intercept UP from content when on first row to jump to sort pill
                        View containerView = SportsAppUtils.findHorizontalGridAncestor(focused);
                        if (containerView == null) {
                            break;
                        }
                        // Find the VerticalGridView parent
                        ViewParent parent = containerView.getParent();
                        // Stops at the nearest VerticalGridView ancestor. Only the row that grid
                        // has selected decides the jump: for example, selected position 0 sends
                        // focus to the sort pill, while 2 breaks and lets default navigation move
                        // up.
                        while (parent != null) {
                            if (parent instanceof VerticalGridView) {
                                VerticalGridView grid = (VerticalGridView) parent;
                                if (grid.getSelectedPosition() == 0) {
                                    // We're on first row, jump to sort pill
                                    this.sortPill.requestFocus();
                                    return true;
                                }
                                break;
                            }
                            parent = parent.getParent();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Down from a pill is always consumed, even when there is no content to
                        // move to. When the empty state is showing or no vertical grid is found,
                        // focus stays on the pill. Otherwise the move into the content is posted
                        // to the grid.
                        if (indexOfPill(focused, this.getFocusablePills()) >= 0) {
                            if (this.emptyStateContainer.getVisibility() == View.VISIBLE) {
                                return true;
                            }
                            View fragmentContainer = this.findViewById(R.id.movies_fragment_container);
                            if (fragmentContainer == null) {
                                return true;
                            }
                            final VerticalGridView grid =
                                SportsAppUtils.findVerticalGridDescendant(fragmentContainer);
                            if (grid == null) {
                                return true;
                            }
                            grid.post(new BrowseRowRunnable(grid, (byte) 2));
                            return true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ArrayList<View> pills = this.getFocusablePills();
                        int pillIdx = indexOfPill(focused, pills);
                        // From the first pill, left opens the drawer instead of wrapping. From any
                        // later pill it goes to the previous pill in getFocusablePills order.
                        if (pillIdx >= 0) {
                            if (pillIdx > 0) {
                                pills.get(pillIdx - 1).requestFocus();
                                return true;
                            }
                            this.openDrawerIfIdle();
                            return true;
                        }
                        // Inside a row, left at position 0 opens the drawer, and from position 3
                        // it selects 2. A negative position, such as when nothing is selected,
                        // falls through to default handling.
                        if (rowsGrid != null) {
                            int position = rowsGrid.getSelectedPosition();
                            if (position == 0) {
                                this.openDrawerIfIdle();
                                return true;
                            }
                            if (position > 0) {
                                rowsGrid.setSelectedPosition(position - 1);
                                return true;
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ArrayList<View> pillsR = this.getFocusablePills();
                        int pillIdxR = indexOfPill(focused, pillsR);
                        // Right from the last pill is consumed, so focus cannot move off the end
                        // of the toolbar.
                        if (pillIdxR >= 0) {
                            if (pillIdxR < pillsR.size() - 1) {
                                pillsR.get(pillIdxR + 1).requestFocus();
                                return true;
                            }
                            // At the last pill, consume the event
                            return true;
                        }
                        break;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // The row's position is saved before the default dispatch moves focus. The
                    // runnable is posted to the fragment container, so it runs after that move,
                    // and it gets the row grid that had focus before it, which may be null.
                    if (rowsGrid != null) {
                        this.savedSelectedPosition = rowsGrid.getSelectedPosition();
                    }
                    boolean handled = super.dispatchKeyEvent(event);
                    View fragmentContainer = this.findViewById(R.id.movies_fragment_container);
                    if (fragmentContainer != null) {
                        fragmentContainer.post(new TaskRunnable3(this, rowsGrid, (byte) 9));
                    }
                    return handled;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // The dialog check comes first, so one back press closes the dialog and a second one pops
        // the fragment stack.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        } else { 
            FragmentManager fm = this.getSupportFragmentManager();
            // Back pops when there is any back stack entry (a running transaction counts too).
            // Only when there is none does it fall through to the default behaviour. An open
            // dialog always takes the first back press.
            if (fm.getBackStackEntryCount() > 0) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                fragmentManager.popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Phones and tablets keep their focus where it was. Only TV moves it, on every resume,
        // including the return from a detail screen.
        if (!SportsAppUtils.isTelevision(this)) {
            return;
        }
        
        // On TV, move focus to the sort pill
        this.sortPill.post(new FocusRunnable(this, (byte) 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        SortDropdownController sortController = this.sortController;
        if (sortController != null) {
            // Dismisses any open popup, drops it and points the chevron down again.
            sortController.dismiss();
            SelectionDropdownController dropdownHolder = this.categoryController;
            if (dropdownHolder != null) {
                dropdownHolder.dismiss();
                SelectionDropdownController dropdownHolder2 = this.genreController;
                if (dropdownHolder2 != null) {
                    dropdownHolder2.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("genreController");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryController");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sortController");
        throw null;
    }

    /**
     * Recursively sizes shimmer placeholder views and collects the
     * OutlinedTextViews found in the tree. Views are matched by their layout
     * tag to compute type-specific dimensions (poster, rank cell, etc.).
     */
    public static final void sizeShimmerViews(int posterWidth, int posterHeight,
            GridCardSize cardSize, ArrayList updatedOutlined, View view) {
        int gridItemWidth = cardSize.getWidthPx();
        Object tag = view.getTag();

        // The rank cell uses the posterWidth and posterHeight passed in. onCreate passes a height
        // that already includes the extra 25dp, not the card height.
        if (Intrinsics.areEqual(tag, "shimmer_rank_cell")) {
            // Rank shimmer cells - set the rank cell dimensions
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = posterWidth;
                lp.height = posterHeight;
                view.setLayoutParams(lp);
            }
        } else if (Intrinsics.areEqual(tag, "shimmer_rank_poster") ||
                Intrinsics.areEqual(tag, "shimmer_grid_poster")) {
            // Posters - set grid item dimensions
            int gridItemHeight = cardSize.getHeightPx();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = gridItemWidth;
                lp.height = gridItemHeight;
                view.setLayoutParams(lp);
            }
        } else if (Intrinsics.areEqual(tag, "shimmer_grid_rt")) {
            // RT rating - match width only, preserve height from XML
            int originalHeight = 0;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                originalHeight = lp.height;
            }
            lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = gridItemWidth;
                lp.height = originalHeight;
                view.setLayoutParams(lp);
            }
        }

        // Collected before the view's children are visited, so the list order is pre-order.
        // onCreate numbers the rank labels in this order.
        if (view instanceof OutlinedTextView) {
            updatedOutlined.add(view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                child.getClass();
                sizeShimmerViews(posterWidth, posterHeight, cardSize, updatedOutlined, child);
            }
        }
    }

    /**
     * Returns the index of the first pill that matches, or -1. A view matches a pill when they
     * have the same id, when its parent has the pill's id, or when it equals the pill. The parent
     * test lets a focused child inside a pill count as that pill.
     */
    public static int indexOfPill(View current, ArrayList<View> pills) {
        int currentIndex = 0;
        for (View pill : pills) {
            pill.getClass();
            if (current.getId() == pill.getId()
                    || (current.getParent() instanceof View
                    && ((View) current.getParent()).getId() == pill.getId())
                    || current.equals(pill)) {
                return currentIndex;
            }
            currentIndex++;
        }
        return -1;
    }
}
