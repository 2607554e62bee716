/*
 * Gives typed access to a media grid layout: a SwipeRefreshLayout root holding one RecyclerView.
 * inflate creates the tree and passes it to bind. bind checks for the grid child and builds the
 * holder, or throws a NullPointerException naming the missing ID. swipeRefresh is the root view,
 * not a separate child.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fenvarex.player.R;

public final class FragmentMediaGridBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView mediaGrid;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMediaGridBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView mediaGrid, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mediaGrid = mediaGrid;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and adding happens just below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_grid;
      // If no descendant has media_grid, the label block is left with id still set, and the code
      // below reports it.
      RecyclerView mediaGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaGrid == null) {
        break missingId;
      }

      // Reuses the root as the refresh layout, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMediaGridBinding((SwipeRefreshLayout) rootView, mediaGrid, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
