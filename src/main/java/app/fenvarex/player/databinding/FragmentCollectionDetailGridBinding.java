/*
 * Gives typed access to a layout whose root SwipeRefreshLayout contains a RecyclerView. inflate
 * builds the tree, optionally adds it to a parent, and hands it to bind. bind finds the
 * RecyclerView by ID and throws a NullPointerException naming the ID if it is absent. The
 * swipeRefresh field is the root itself, not a looked-up child.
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

public final class FragmentCollectionDetailGridBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView moviesGrid;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCollectionDetailGridBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView moviesGrid, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.moviesGrid = moviesGrid;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point, and attaching happens in the next step.
    // So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_collection_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDetailGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.movies_grid;
      // findChildViewById searches the root's descendants, so a movies_grid ID placed on the root
      // itself would not be matched.
      RecyclerView moviesGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moviesGrid == null) {
        break missingId;
      }

      // No lookup is needed here: swipeRefresh and rootView are one view. A root of another type
      // throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCollectionDetailGridBinding((SwipeRefreshLayout) rootView, moviesGrid,
          swipeRefresh);
    }
    // Runs only after the break, when id is R.id.movies_grid. getResourceName turns that number
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
