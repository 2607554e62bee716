/*
 * Holds typed references to every view in the activity_favorites layout. These are a title, a
 * scroll view, and an empty-state container with its message. There are also three parallel groups
 * (active media, movies, series), each with a label, a list, a shimmer placeholder and a shimmer
 * list. inflate builds the tree and passes it to bind, which looks up each child by id in
 * alphabetical order of field names and throws on the first one absent. The root LinearLayout is
 * exposed both through getRoot and as favoritesContainer, so both refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeMediaLabel;

  @NonNull
  public final RecyclerView activeMediaRecycler;

  @NonNull
  public final ShimmerFrameLayout activeMediaShimmer;

  @NonNull
  public final RecyclerView activeMediaShimmerRecycler;

  @NonNull
  public final FrameLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateMessage;

  /**
   * Set from the root view itself rather than from a child lookup, so it is never a separate view
   * from getRoot.
   */
  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final TextView moviesLabel;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final ShimmerFrameLayout moviesShimmer;

  @NonNull
  public final RecyclerView moviesShimmerRecycler;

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
  public final TextView title;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeMediaLabel, @NonNull RecyclerView activeMediaRecycler,
      @NonNull ShimmerFrameLayout activeMediaShimmer,
      @NonNull RecyclerView activeMediaShimmerRecycler,
      @NonNull FrameLayout emptyStateContainer, @NonNull TextView emptyStateMessage,
      @NonNull LinearLayout favoritesContainer, @NonNull TextView moviesLabel,
      @NonNull RecyclerView moviesRecycler, @NonNull ShimmerFrameLayout moviesShimmer,
      @NonNull RecyclerView moviesShimmerRecycler, @NonNull NestedScrollView scrollView,
      @NonNull TextView seriesLabel, @NonNull RecyclerView seriesRecycler,
      @NonNull ShimmerFrameLayout seriesShimmer, @NonNull RecyclerView seriesShimmerRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activeMediaLabel = activeMediaLabel;
    this.activeMediaRecycler = activeMediaRecycler;
    this.activeMediaShimmer = activeMediaShimmer;
    this.activeMediaShimmerRecycler = activeMediaShimmerRecycler;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateMessage = emptyStateMessage;
    this.favoritesContainer = favoritesContainer;
    this.moviesLabel = moviesLabel;
    this.moviesRecycler = moviesRecycler;
    this.moviesShimmer = moviesShimmer;
    this.moviesShimmerRecycler = moviesShimmerRecycler;
    this.scrollView = scrollView;
    this.seriesLabel = seriesLabel;
    this.seriesRecycler = seriesRecycler;
    this.seriesShimmer = seriesShimmer;
    this.seriesShimmerRecycler = seriesShimmerRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than passed to inflate, so the returned view
    // is always the layout root. A true flag requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Every looked-up view must be non-null. A break skips the constructor and lands on the throw
    // below, with id still holding the id just searched.
    missingId: {
      id = R.id.active_media_label;
      // The cast assumes the view under this id is a TextView. A different widget type there
      // raises ClassCastException rather than the missing-view error.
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

      // findChildViewById searches beneath the root, so the root is taken directly instead. id is
      // not updated here, so no missing-view error can ever name this container.
      LinearLayout favoritesContainer = (LinearLayout) rootView;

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

      // The id here is camelCase, unlike the snake_case ids around it, so the layout must declare
      // exactly scrollView.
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object fills both the root position and the
      // favoritesContainer position of the constructor.
      return new ActivityFavoritesBinding((LinearLayout) rootView, activeMediaLabel,
          activeMediaRecycler, activeMediaShimmer, activeMediaShimmerRecycler,
          emptyStateContainer, emptyStateMessage, favoritesContainer, moviesLabel, moviesRecycler,
          moviesShimmer, moviesShimmerRecycler, scrollView, seriesLabel, seriesRecycler,
          seriesShimmer, seriesShimmerRecycler, title);
    }
    // Resolves the int id to its full resource name; a layout without series_label yields a
    // message ending in id/series_label. The exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
