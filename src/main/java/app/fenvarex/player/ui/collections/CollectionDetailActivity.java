/*
 * The collection id, name and backdrop path come from launch extras that are read lazily from the
 * intent. onCreate inflates the layout and pads it for window insets when not on a TV. It shows
 * the name and backdrop at once, and on a fresh start it adds a TV or a grid fragment carrying the
 * collection id. onContentLoaded and onError swap the loader for the fragment container, and
 * navigateToMovieDetail opens a title only for premium or no-auth users. dispatchKeyEvent reshapes
 * D-pad moves: up stops at the top of the list, and left steps through a horizontal grid or opens
 * the drawer at its start.
 */
package app.fenvarex.player.ui.collections;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;

import com.bumptech.glide.Glide;

import java.util.WeakHashMap;

import unnamed.WorkUtils;
import unnamed.AppPreferences;
import unnamed.AppUtil;
import unnamed.BaseDrawerActivity;
import androidx.fragment.app.Fragment;
import unnamed.DispatchRunnable3;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.RequestBuilder;
import unnamed.InsetsPadding;
import kotlin.UnsafeLazyImpl;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import app.fenvarex.player.FenvarexToast;
import app.fenvarex.player.domain.model.BrowsableMedia;
import kotlin.jvm.internal.Reflection;
import unnamed.SportsAppUtils;
import kotlin.text.StringsKt;
import unnamed.UrlJoiner;

/**
 * Shows one collection: its title, item count and backdrop, with a TV or a mobile
 * fragment listing the collection's items.
 */
public final class CollectionDetailActivity extends BaseDrawerActivity {
    /**
     * These view references are bound in onCreate and are null before it, so the content and error
     * callbacks must only run after it.
     */
    public ProgressBar loader;
    public TextView pageTitle;
    public TextView pageCount;
    public ImageView backdropImage;
    public View fragmentContainer;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazy launch values are read from the intent on first use, not at construction, when the
     * activity has no intent yet. The id is -1 and the strings are null when an extra is absent.
     * UnsafeLazyImpl has no locking, so these values belong on the main thread.
     */
    public final UnsafeLazyImpl collectionId;
    public final UnsafeLazyImpl title;
    public final UnsafeLazyImpl backdropUrl;
    /**
     * Resolved from this activity's ViewModelStore on first access and built by
     * CollectionDetailViewModelFactory, which receives this activity through a supplier.
     */
    public final Lazy viewModel;
    /**
     * Grid selection saved just before an up or down key is dispatched.
     */
    public int selectedPosition;

    /** Opens one collection, with the extras that the collection browser and home rows pass. */
    public static Intent createIntent(android.content.Context context, int collectionId, String name, String backdropPath) {
        // The extra keys match the ones the lazy fields read, so an intent built elsewhere must
        // use the same keys.
        return new Intent(context, CollectionDetailActivity.class).putExtra("backdrop_path", backdropPath)
                .putExtra("collection_id", collectionId).putExtra("collection_name", name);
    }

    public CollectionDetailActivity() {
        super();
        this.collectionId = new UnsafeLazyImpl(() -> getIntent().getIntExtra("collection_id", -1));
        this.title = new UnsafeLazyImpl(() -> getIntent().getStringExtra("collection_name"));
        this.backdropUrl = new UnsafeLazyImpl(() -> getIntent().getStringExtra("backdrop_path"));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CollectionDetailViewModel.class), this::getViewModelStore, () -> new CollectionDetailViewModelFactory(() -> this), this::getDefaultViewModelCreationExtras);
    }

    public final void onContentLoaded(String collectionTitle, int totalItems, String backdropUrl) {
        this.loader.setVisibility(View.GONE);
        this.fragmentContainer.setVisibility(View.VISIBLE);
        this.pageTitle.setText(collectionTitle);
        // The count shows only for a positive total, built by joining "(", the number and ")"; a
        // zero or negative total leaves it blank.
        String countText = totalItems > 0 ? UrlJoiner.join("(", totalItems, ")") : "";
        this.pageCount.setText(countText);
        // The backdrop from the loaded content replaces the launch one, and a null or blank URL
        // hides the image.
        this.loadBackdrop(backdropUrl);
    }

    public final void onError(String message) {
        this.loader.setVisibility(View.GONE);
        this.fragmentContainer.setVisibility(View.VISIBLE);
        // The toast is posted to the main looper rather than shown inline, so it appears after the
        // current main-thread work.
        new Handler(Looper.getMainLooper()).post(() -> FenvarexToast.INSTANCE.show(this, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        View contentView = inflater.inflate(R.layout.activity_collection_detail, null);
        this.addContentView(contentView);
        // Off TV, the content view gets an InsetsPadding listener built from its layout padding
        // with all four side flags true; requestApplyInsets makes the listener run without waiting
        // for an insets change.
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContent = contentView.findViewById(R.id.main_content_container);
            int paddingStart = mainContent.getPaddingStart();
            int paddingTop = mainContent.getPaddingTop();
            int paddingEnd = mainContent.getPaddingEnd();
            int paddingBottom = mainContent.getPaddingBottom();
            InsetsPadding listener = new InsetsPadding(paddingStart, true, paddingTop, true, paddingEnd, true, paddingBottom, true);
            ViewCompat.setOnApplyWindowInsetsListener(mainContent, listener);
            mainContent.requestApplyInsets();
        }

        View loaderView = contentView.findViewById(R.id.loader);
        loader = (ProgressBar) loaderView;
        View titleView = contentView.findViewById(R.id.page_title);
        pageTitle = (TextView) titleView;
        View countView = contentView.findViewById(R.id.page_count);
        pageCount = (TextView) countView;
        View backdropView = contentView.findViewById(R.id.collection_backdrop);
        backdropImage = (ImageView) backdropView;
        View containerView = contentView.findViewById(R.id.collection_detail_fragment_container);
        fragmentContainer = containerView;
        // The title and backdrop come from the launch arguments and show at once. The count stays
        // blank until onContentLoaded runs.
        pageTitle.setText((String) this.title.getValue());
        pageCount.setText("");
        loadBackdrop((String) this.backdropUrl.getValue());

        // After recreation the FragmentManager restores the existing fragment, so a fragment is
        // added only on a fresh start; replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            boolean isTelevision = SportsAppUtils.isTelevision(this);
            Fragment fragment;
            // A TV gets CollectionDetailFragment, which the DPAD_UP handling below checks for;
            // other devices get CollectionDetailGridFragment. Both receive the id, which is -1
            // when the extra was missing.
            if (isTelevision) {
                int id = ((Number) this.collectionId.getValue()).intValue();
                fragment = new CollectionDetailFragment();
                Bundle args = new Bundle();
                args.putInt("collection_id", id);
                fragment.setArguments(args);
            } else {
                int id = ((Number) this.collectionId.getValue()).intValue();
                fragment = new CollectionDetailGridFragment();
                Bundle args = new Bundle();
                args.putInt("collection_id", id);
                fragment.setArguments(args);
            }

            transaction.replace(R.id.collection_detail_fragment_container, fragment);
            // The commit is asynchronous, so the fragment is not yet attached when onCreate
            // returns.
            transaction.commit();
        }

        // The fragment reports content, failures and clicks through onContentLoaded, onError and the navigate method.
    }

    public final void loadBackdrop(String url) {
        // Null, empty and whitespace-only URLs hide the image view.
        if (url != null && !StringsKt.isBlank(url)) {
            backdropImage.setVisibility(View.VISIBLE);
            // Glide.with(this) ties the request to this activity's lifecycle; centerCrop fills the
            // view and crops the overflow.
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(url).centerCrop();
            request.into(backdropImage);
            return;
        }
        backdropImage.setVisibility(View.GONE);
    }

    public final void navigateToMovieDetail(BrowsableMedia playbackItem) {
        // Navigation goes ahead only with premium or in no-auth mode; otherwise the premium dialog
        // shows and no activity starts.
        if (!AppPreferences.getHasPremium() && !AppPreferences.getNoAuth()) {
            app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(this);
            return;
        }
        Intent intent = new Intent(this, MovieItemActivity.class);
        // MovieItemActivity receives the ids under tmdbId and mediaId, and the playlist id is
        // added by WorkUtils.putPlaylistId.
        intent.putExtra("tmdbId", playbackItem.getTmdbId());
        intent.putExtra("mediaId", playbackItem.getId());
        WorkUtils.putPlaylistId(intent, playbackItem.getPlaylistId());
        this.startActivity(intent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are reshaped; key-up events take the default path.
        if (event.getAction() == 0) {
            View focused = this.getCurrentFocus();
            if (focused == null) {
                return super.dispatchKeyEvent(event);
            }

            // The grid found from the focused view, or null; the left and up/down handling below
            // act on it only when it is present.
            HorizontalGridView horizontalGrid = SportsAppUtils.findHorizontalGridAncestor(focused);
            // Key codes 19, 20 and 21 are DPAD_UP, DPAD_DOWN and DPAD_LEFT.
            switch (event.getKeyCode()) {
                // DPAD_UP inside the fragment container is consumed when the fragment is not a
                // CollectionDetailFragment, or its selection is at position 0. Focus then does not move
                // up out of the list.
                case 19: {
                    View container = this.findViewById(R.id.collection_detail_fragment_container);
                    if (container != null && SportsAppUtils.isDescendantOf(focused, container)) {
                        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.collection_detail_fragment_container);
                        CollectionDetailFragment collectionFragment = fragment instanceof CollectionDetailFragment ? (CollectionDetailFragment) fragment : null;
                        if (collectionFragment == null) {
                            this.getSupportFragmentManager().findFragmentById(R.id.collection_detail_fragment_container);
                            return true;
                        }

                        if (collectionFragment.isOnFirstRow()) {
                            return true;
                        }
                    }
                    break;
                }

                // LEFT at position 0 opens the drawer, and from position 2 it selects 1 directly;
                // both consume the key. A negative position, or no grid, falls through to the
                // default handling.
                case 21: {
                    if (horizontalGrid != null) {
                        int selected = horizontalGrid.getSelectedPosition();
                        if (selected == 0) {
                            this.openDrawerIfIdle();
                            return true;
                        }

                        if (selected > 0) {
                            horizontalGrid.setSelectedPosition(selected - 1);
                            return true;
                        }
                    }
                    break;
                }
            }

            // An UP key not consumed above, or a DOWN key, saves the grid's selection first and
            // then dispatches normally. Afterwards DispatchRunnable3 is posted to the container
            // with this activity and the grid, so it runs on a later pass of the main looper,
            // after the default handling here has returned.
            if (event.getKeyCode() == 19 || event.getKeyCode() == 20) {
                if (horizontalGrid != null) {
                    this.selectedPosition = horizontalGrid.getSelectedPosition();
                }
                boolean handled = super.dispatchKeyEvent(event);
                View container = this.findViewById(R.id.collection_detail_fragment_container);
                if (container != null) {
                    container.post(new DispatchRunnable3(this, horizontalGrid, (byte) 16));
                }

                return handled;
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
