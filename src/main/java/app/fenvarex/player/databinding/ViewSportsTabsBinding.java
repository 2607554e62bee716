/*
 * Wraps the view_sports_tabs layout: a LinearLayout root with one required RecyclerView child.
 * inflate builds the tree and hands it to bind, which finds the list by ID and creates the binding
 * only when the list is present.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSportsTabsBinding {
  /**
   * Kept private; callers reach it through getRoot or getRootLayout, which both return this
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportsTabsRecycler;

  private ViewSportsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sportsTabsRecycler) {
    this.rootView = rootView;
    this.sportsTabsRecycler = sportsTabsRecycler;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewSportsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the parent only supplies layout parameters. Attaching with addView
   * requires a non-null parent.
   */
  @NonNull
  public static ViewSportsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sports_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportsTabsBinding bind(@NonNull View rootView) {
    // With a single lookup, a null result always reports sports_tabs_recycler. The LinearLayout
    // cast runs only after the list is found.
    int id;
    missingId: {
      id = R.id.sports_tabs_recycler;
      RecyclerView sportsTabsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sportsTabsRecycler == null) {
        break missingId;
      }

      return new ViewSportsTabsBinding((LinearLayout) rootView, sportsTabsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
