/*
 * Hosts the collections screen: it picks a TV or phone layout and matching fragment, binds the
 * header views, and steers D-pad focus between the search pill, the fragment's grid and the
 * navigation drawer. The fragment drives the header through the public callbacks, and the search
 * pill's state is set through updateSearchPill. lastKey holds the first saved playlist's id, read
 * in onCreate; onResume reads it again and sends a Refresh action to the view model only when it
 * has changed.
 */
package app.fenvarex.player.ui.collections;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import java.util.List;

import app.fenvarex.player.R;

import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import androidx.fragment.app.Fragment;
import unnamed.BrowseRowRunnable;
import unnamed.ClickRouter;
import app.fenvarex.player.FenvarexToast;
import app.fenvarex.player.domain.model.BrowsableCollection;
import unnamed.CollectionsBrowseProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import unnamed.InsetsPadding;
import kotlin.collections.CollectionsKt;
import app.fenvarex.player.Playlist;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SportsAppUtils;
import unnamed.UrlJoiner;

/**
 * Collections browse screen: a fragment grid with a search pill in the header.
 */
public final class CollectionsBrowseActivity extends BaseDrawerActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Created on first getValue() from this activity's ViewModelStore, with
     * CollectionsBrowseProvider supplying the factory; in this class only onResume reads it, and
     * only when the playlist key changed.
     */
    public final Lazy viewModel =
            new ViewModelLazy(
                    Reflection.getOrCreateKotlinClass(CollectionsBrowseViewModel.class),
                    this::getViewModelStore,
                    new CollectionsBrowseProvider(this, (byte) 0),
                    this::getDefaultViewModelCreationExtras);

    /**
     * Id of the first saved playlist when last checked, or null when there are no playlists;
     * onResume compares against it to decide whether to refresh.
     */
    public String lastKey;

    /**
     * These views are assigned in onCreate from the inflated layout; the callbacks below use them
     * without null checks, so they must not run before onCreate.
     */
    public TextView pageTitle;
    public TextView pageCount;
    public LinearLayout searchPill;
    public TextView searchPillIcon;
    public TextView searchPillLabel;
    public LinearLayout emptyStateContainer;
    public ProgressBar loader;

    public String searchQuery = "";

    public CollectionsBrowseActivity() {
        super();
    }

    /**
     * Returns the container's fragment only when it is the phone grid; on the TV layout this gives
     * null.
     */
    public final CollectionsGridFragment getGridFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.collections_fragment_container);
        return f instanceof CollectionsGridFragment ? (CollectionsGridFragment) f : null;
    }

    /**
     * Returns the container's fragment only when it is the TV browse fragment; on the phone layout
     * this gives null.
     */
    public final CollectionsBrowseFragment getTvFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.collections_fragment_container);
        return f instanceof CollectionsBrowseFragment ? (CollectionsBrowseFragment) f : null;
    }

    /**
     * The backdrop falls back to posterPath when backdropPath is null, so the extra may still be
     * null if both are. The extra keys have to match what CollectionDetailActivity reads.
     */
    public final void navigateToCollectionDetail(BrowsableCollection item) {
        String backdrop = item.getBackdropPath();
        if (backdrop == null) backdrop = item.getPosterPath();

        String name = item.getName();
        int collectionId = item.getId();

        Intent intent = new Intent(this, CollectionDetailActivity.class);
        intent.putExtra("backdrop_path", backdrop);
        intent.putExtra("collection_id", collectionId);
        intent.putExtra("collection_name", name);
        startActivity(intent);
    }

    /**
     * A positive count is passed with "(" and ")" to UrlJoiner.join for the count label; zero or a
     * negative count blanks it.
     */
    public final void onContentLoaded(int count) {
        loader.setVisibility(View.GONE);
        pageTitle.setText(getString(R.string.collections_title));
        pageCount.setText(count > 0 ? UrlJoiner.join("(", count, ")") : "");
    }

    /** A failed load: the loader goes away and the message shows as a toast. */
    public final void onError(String message) {
        loader.setVisibility(View.GONE);
        FenvarexToast.INSTANCE.show(this, message);
    }

    /**
     * Active search shows the Clear label, inactive shows Search; the icon swaps between two glyph
     * strings to match.
     */
    public final void updateSearchPill(boolean isSearchActive) {
        if (isSearchActive) {
            searchPillIcon.setText("\uf00d");
            searchPillLabel.setText("Clear");
        } else {
            searchPillIcon.setText("\uf002");
            searchPillLabel.setText("Search");
        }
    }

    /**
     * Only ACTION_DOWN is handled. Returning true consumes the key; break falls through to super,
     * which does the normal focus search. With nothing focused the event goes straight to super.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus == null) return super.dispatchKeyEvent(event);

            int focusId = currentFocus.getId();

            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP: {
                    // UP on the pill is consumed, so focus stays on the pill.
                    if (focusId == R.id.search_pill) {
                        return true;
                    }
                    View container = findViewById(R.id.collections_fragment_container);
                    if (container != null && SportsAppUtils.isDescendantOf(currentFocus, container)) {
                        // Only leave the grid for the search pill from its top row.
                        CollectionsBrowseFragment tvFragment = getTvFragment();
                        // Without the TV fragment no row check is made, so UP from anywhere inside
                        // the phone grid moves focus to the pill.
                        if (tvFragment != null) {
                            // Not on the first row: break lets super move focus up within the
                            // grid.
                            if (!tvFragment.isOnFirstRow()) {
                                break;
                            }
                        } else {
                            getGridFragment();
                        }
                        searchPill.requestFocus();
                        return true;
                    }
                    // UP from a view that is neither the pill nor inside the container gets
                    // default handling.
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // DOWN from the pill is always consumed, even when there is no container or
                    // grid, so the default focus search never runs from here; when a grid is
                    // found, BrowseRowRunnable is posted to it.
                    if (focusId == R.id.search_pill) {
                        View container = findViewById(R.id.collections_fragment_container);
                        if (container == null) {
                            return true;
                        }
                        VerticalGridView gridView = app.fenvarex.player.CommonUtilsKt.findVerticalGridView(container);
                        if (gridView == null) {
                            return true;
                        }
                        gridView.post(new BrowseRowRunnable(gridView, (byte) 0));
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // LEFT on the pill opens the drawer instead of moving focus.
                    if (focusId == R.id.search_pill) {
                        openDrawerIfIdle();
                        return true;
                    }
                    View container = findViewById(R.id.collections_fragment_container);
                    if (container != null && SportsAppUtils.isDescendantOf(currentFocus, container)) {
                        // Only open the drawer from the grid's first column.
                        CollectionsBrowseFragment tvFragment = getTvFragment();
                        if (tvFragment != null) {
                            // Not on the first column: break lets super move focus left within the
                            // grid; as with UP, the phone grid skips this check and always opens
                            // the drawer.
                            if (!tvFragment.isOnFirstColumn()) {
                                break;
                            }
                        } else {
                            getGridFragment();
                        }
                        openDrawerIfIdle();
                        return true;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // RIGHT on the pill is consumed, so focus stays on it.
                    if (focusId == R.id.search_pill) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The TV check decides both the layout here and the fragment type below, so the layout and
        // the fragment always come from the same branch.
        int layoutRes =
                SportsAppUtils.isTelevision(this)
                        ? R.layout.activity_collections_browse_tv
                        : R.layout.activity_collections_browse;
        View content = getLayoutInflater().inflate(layoutRes, null);
        addContentView(content);

        // On the phone layout, the container's padding as it is now is captured and handed to the
        // insets listener; requestApplyInsets asks for a first dispatch so the padding is applied
        // without waiting for an insets change.
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContainer = content.findViewById(R.id.main_content_container);

            InsetsPadding initial =
                    new InsetsPadding(
                            mainContainer.getPaddingStart(), true,
                            mainContainer.getPaddingTop(), true,
                            mainContainer.getPaddingEnd(), true,
                            mainContainer.getPaddingBottom(), true);
            ViewCompat.setOnApplyWindowInsetsListener(mainContainer, initial);
            mainContainer.requestApplyInsets();
        }

        View loaderView = content.findViewById(R.id.loader);
        loader = (ProgressBar) loaderView;

        View pageTitleView = content.findViewById(R.id.page_title);
        pageTitle = (TextView) pageTitleView;
        // Title is set before data arrives; onContentLoaded sets it again together with the count.
        pageTitle.setText(getString(R.string.collections_title));

        View pageCountView = content.findViewById(R.id.page_count);
        pageCount = (TextView) pageCountView;

        View searchPillView = content.findViewById(R.id.search_pill);
        searchPill = (LinearLayout) searchPillView;

        View searchPillIconView = content.findViewById(R.id.search_pill_icon);
        searchPillIcon = (TextView) searchPillIconView;

        View searchPillLabelView = content.findViewById(R.id.search_pill_label);
        searchPillLabel = (TextView) searchPillLabelView;

        View emptyStateView = content.findViewById(R.id.empty_state_container);
        emptyStateContainer = (LinearLayout) emptyStateView;

        searchPill.setOnClickListener(new ClickRouter(this, (byte) 5));

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would put a second fragment into the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment;
            if (SportsAppUtils.isTelevision(this)) {
                fragment = new CollectionsBrowseFragment();
            } else {
                fragment = new CollectionsGridFragment();
            }
            transaction.add(R.id.collections_fragment_container, fragment);
            transaction.commit();
        }

        // The fragment reports content, failures and clicks through onContentLoaded, onError and the navigate method.

        String key = null;
        // Same key logic as onResume; setting lastKey here means the first onResume after creation
        // finds an equal key and does not refresh.
        List<Playlist> playlists = AppPreferences.getPlaylists();
        if (playlists != null) {
            Playlist first = CollectionsKt.firstOrNull(playlists);
            if (first != null) {
                key = first.getId();
            }
        }
        lastKey = key;
    }

    @Override
    public final void onResume() {
        super.onResume();
        List<Playlist> items = AppPreferences.getPlaylists();
        Playlist first;
        String newKey;
        if (items != null && (first = CollectionsKt.firstOrNull(items)) != null) {
            newKey = first.getId();
        } else {
            newKey = null;
        }
        // areEqual treats two nulls as equal, so having no playlists both times is no change; a
        // first playlist whose id changes from A to B triggers a refresh.
        if (Intrinsics.areEqual(newKey, lastKey)) {
            return;
        }
        // The key is updated before the refresh is sent, so later resumes with the same playlist
        // do not refresh again.
        lastKey = newKey;
        ((CollectionsBrowseViewModel) viewModel.getValue()).onAction(CollectionsUserAction.Refresh.INSTANCE);
    }
}
