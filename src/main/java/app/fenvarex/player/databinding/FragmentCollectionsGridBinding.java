/*
 * Gives typed access to a layout with a SwipeRefreshLayout root and a RecyclerView for collections
 * inside it. Both inflate overloads end in bind. bind requires the collections_grid child and
 * otherwise throws with the missing ID's name. The root is exposed twice, through getRoot() and
 * through swipeRefresh, which hold the same object.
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

public final class FragmentCollectionsGridBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView collectionsGrid;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCollectionsGridBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView collectionsGrid, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.collectionsGrid = collectionsGrid;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the attach step under
    // this method's control. It also means a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_collections_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collections_grid;
      // The cast assumes the layout declares a RecyclerView, or a subclass, under this ID; any
      // other type throws ClassCastException.
      RecyclerView collectionsGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (collectionsGrid == null) {
        break missingId;
      }

      // The refresh layout is the root, so the same reference fills both rootView and
      // swipeRefresh.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCollectionsGridBinding((SwipeRefreshLayout) rootView, collectionsGrid,
          swipeRefresh);
    }
    // The break above leaves id at R.id.collections_grid, which this step turns into a resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
