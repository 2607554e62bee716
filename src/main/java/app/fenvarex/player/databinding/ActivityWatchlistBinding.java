/*
 * Binds the views of the activity_watchlist layout to typed final fields. These cover labels and
 * RecyclerViews for active media, movies, series, collections and people; for active media, movies
 * and series, each is paired with a ShimmerFrameLayout and a second RecyclerView. They also
 * include an empty state, a NestedScrollView, a sort control and a title. inflate builds the tree
 * and hands its root to bind, which looks up twenty-three children by ID in a fixed order and
 * throws NullPointerException with the resource name of the first one missing. watchlistContainer
 * is the only field not found by lookup, so it and getRoot() return the same object, and the root
 * must be a LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and set once by the private constructor, which is reached only through bind
 * after all lookups succeed.
 */
public final class ActivityWatchlistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeMediaLabel;

  @NonNull
  public final RecyclerView activeMediaRecycler;

  /**
   * ShimmerFrameLayout from the shimmer library. Movies and series each have the same trio of
   * shimmer layout, shimmer RecyclerView and content RecyclerView.
   */
  @NonNull
  public final ShimmerFrameLayout activeMediaShimmer;

  @NonNull
  public final RecyclerView activeMediaShimmerRecycler;

  @NonNull
  public final TextView collectionsLabel;

  @NonNull
  public final RecyclerView collectionsRecycler;

  /**
   * A FrameLayout here, while both watched-media bindings hold a LinearLayout under the same ID.
   */
  @NonNull
  public final FrameLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView moviesLabel;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final ShimmerFrameLayout moviesShimmer;

  @NonNull
  public final RecyclerView moviesShimmerRecycler;

  @NonNull
  public final TextView peopleLabel;

  @NonNull
  public final RecyclerView peopleRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seriesLabel;

  @NonNull
  public final RecyclerView seriesRecycler;

  @NonNull
  public final ShimmerFrameLayout seriesShimmer;

  @NonNull
  public final RecyclerView seriesShimmerRecycler;

  @NonNull
  public final TextView sortChevron;

  @NonNull
  public final LinearLayout sortPill;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView title;

  /**
   * Not a separate child: it refers to the root, so changes made through this field also affect
   * getRoot().
   */
  @NonNull
  public final LinearLayout watchlistContainer;

  private ActivityWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeMediaLabel, @NonNull RecyclerView activeMediaRecycler,
      @NonNull ShimmerFrameLayout activeMediaShimmer,
      @NonNull RecyclerView activeMediaShimmerRecycler, @NonNull TextView collectionsLabel,
      @NonNull RecyclerView collectionsRecycler, @NonNull FrameLayout emptyStateContainer,
      @NonNull TextView emptyStateMessage, @NonNull TextView moviesLabel,
      @NonNull RecyclerView moviesRecycler, @NonNull ShimmerFrameLayout moviesShimmer,
      @NonNull RecyclerView moviesShimmerRecycler, @NonNull TextView peopleLabel,
      @NonNull RecyclerView peopleRecycler, @NonNull NestedScrollView scrollView,
      @NonNull TextView seriesLabel, @NonNull RecyclerView seriesRecycler,
      @NonNull ShimmerFrameLayout seriesShimmer, @NonNull RecyclerView seriesShimmerRecycler,
      @NonNull TextView sortChevron, @NonNull LinearLayout sortPill, @NonNull TextView sortText,
      @NonNull TextView title, @NonNull LinearLayout watchlistContainer) {
    this.rootView = rootView;
    this.activeMediaLabel = activeMediaLabel;
    this.activeMediaRecycler = activeMediaRecycler;
    this.activeMediaShimmer = activeMediaShimmer;
    this.activeMediaShimmerRecycler = activeMediaShimmerRecycler;
    this.collectionsLabel = collectionsLabel;
    this.collectionsRecycler = collectionsRecycler;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateMessage = emptyStateMessage;
    this.moviesLabel = moviesLabel;
    this.moviesRecycler = moviesRecycler;
    this.moviesShimmer = moviesShimmer;
    this.moviesShimmerRecycler = moviesShimmerRecycler;
    this.peopleLabel = peopleLabel;
    this.peopleRecycler = peopleRecycler;
    this.scrollView = scrollView;
    this.seriesLabel = seriesLabel;
    this.seriesRecycler = seriesRecycler;
    this.seriesShimmer = seriesShimmer;
    this.seriesShimmerRecycler = seriesShimmerRecycler;
    this.sortChevron = sortChevron;
    this.sortPill = sortPill;
    this.sortText = sortText;
    this.title = title;
    this.watchlistContainer = watchlistContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and the only attach happens through addView below.
    View root = inflater.inflate(R.layout.activity_watchlist, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block, skipping the return. For example, if only
    // movies_shimmer is absent, ten lookups succeed, id stays R.id.movies_shimmer, and the
    // exception names it.
    missingId: {
      id = R.id.active_media_label;
      // findChildViewById searches only the children of rootView and their descendants. A view
      // whose type differs from the cast throws ClassCastException instead of being reported as
      // missing.
      TextView activeMediaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeMediaLabel == null) {
        break missingId;
      }

      id = R.id.active_media_recycler;
      RecyclerView activeMediaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activeMediaRecycler == null) {
        break missingId;
      }

      id = R.id.active_media_shimmer;
      ShimmerFrameLayout activeMediaShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeMediaShimmer == null) {
        break missingId;
      }

      id = R.id.active_media_shimmer_recycler;
      RecyclerView activeMediaShimmerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activeMediaShimmerRecycler == null) {
        break missingId;
      }

      id = R.id.collections_label;
      TextView collectionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionsLabel == null) {
        break missingId;
      }

      id = R.id.collections_recycler;
      RecyclerView collectionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (collectionsRecycler == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      FrameLayout emptyStateContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.movies_label;
      TextView moviesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moviesLabel == null) {
        break missingId;
      }

      id = R.id.movies_recycler;
      RecyclerView moviesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      id = R.id.movies_shimmer;
      ShimmerFrameLayout moviesShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moviesShimmer == null) {
        break missingId;
      }

      id = R.id.movies_shimmer_recycler;
      RecyclerView moviesShimmerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moviesShimmerRecycler == null) {
        break missingId;
      }

      id = R.id.people_label;
      TextView peopleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleLabel == null) {
        break missingId;
      }

      id = R.id.people_recycler;
      RecyclerView peopleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (peopleRecycler == null) {
        break missingId;
      }

      // The only ID here written in camelCase; renaming it in the layout to match the others would
      // require changing this reference too.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.series_label;
      TextView seriesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel == null) {
        break missingId;
      }

      id = R.id.series_recycler;
      RecyclerView seriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (seriesRecycler == null) {
        break missingId;
      }

      id = R.id.series_shimmer;
      ShimmerFrameLayout seriesShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seriesShimmer == null) {
        break missingId;
      }

      id = R.id.series_shimmer_recycler;
      RecyclerView seriesShimmerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (seriesShimmerRecycler == null) {
        break missingId;
      }

      id = R.id.sort_chevron;
      TextView sortChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortChevron == null) {
        break missingId;
      }

      id = R.id.sort_pill;
      LinearLayout sortPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortPill == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required child exists and only the root casts can
      // still fail.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The watchlist container is the root view itself.
      LinearLayout watchlistContainer = (LinearLayout) rootView;

      // rootView is passed for both rootView and watchlistContainer. Because findChildViewById
      // never matches the root itself, the container could not have been found by lookup.
      return new ActivityWatchlistBinding((LinearLayout) rootView, activeMediaLabel,
          activeMediaRecycler, activeMediaShimmer, activeMediaShimmerRecycler, collectionsLabel,
          collectionsRecycler, emptyStateContainer, emptyStateMessage, moviesLabel, moviesRecycler,
          moviesShimmer, moviesShimmerRecycler, peopleLabel, peopleRecycler, scrollView, seriesLabel,
          seriesRecycler, seriesShimmer, seriesShimmerRecycler, sortChevron, sortPill, sortText,
          title, watchlistContainer);
    }
    // Reached only after a break. The last ID attempted is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
