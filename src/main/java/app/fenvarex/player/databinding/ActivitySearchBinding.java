/*
 * Gives the search screen typed, final references to eleven child views, covering the empty-state
 * and recent-search areas, the result list and the loaders, plus the FrameLayout root. Callers get
 * an instance either through inflate, which builds the layout and passes its root to bind, or by
 * calling bind on a view tree they already have. bind checks the ids one by one and throws a
 * NullPointerException naming the first absent id, so no partly filled binding is ever returned.
 * All fields are set once in the private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ActivitySearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateMessage;

  /**
   * leftEdgeMask and loaderOverlay are plain View fields, so bind looks them up without any cast.
   */
  @NonNull
  public final View leftEdgeMask;

  @NonNull
  public final View loaderOverlay;

  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final TextView recentClearButton;

  @NonNull
  public final LinearLayout recentSearchContainer;

  @NonNull
  public final RecyclerView recentSearchList;

  @NonNull
  public final ProgressBar searchLoader;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * An androidx NestedScrollView, not the framework ScrollView, so search_scroll in the layout
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final NestedScrollView searchScroll;

  /**
   * Private and check-free; bind guarantees every argument is non-null before calling it.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyStateContainer, @NonNull TextView emptyStateMessage,
      @NonNull View leftEdgeMask, @NonNull View loaderOverlay,
      @NonNull LinearLayout mainContentContainer, @NonNull TextView recentClearButton,
      @NonNull LinearLayout recentSearchContainer, @NonNull RecyclerView recentSearchList,
      @NonNull ProgressBar searchLoader, @NonNull RecyclerView searchResults,
      @NonNull NestedScrollView searchScroll) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateMessage = emptyStateMessage;
    this.leftEdgeMask = leftEdgeMask;
    this.loaderOverlay = loaderOverlay;
    this.mainContentContainer = mainContentContainer;
    this.recentClearButton = recentClearButton;
    this.recentSearchContainer = recentSearchContainer;
    this.recentSearchList = recentSearchList;
    this.searchLoader = searchLoader;
    this.searchResults = searchResults;
    this.searchScroll = searchScroll;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; attaching
    // happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids, but rootView must itself be a FrameLayout because
   * of the cast before construction.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // If recent_clear_button is missing, the five lookups before it succeed, id is left at
    // recent_clear_button and the lookups after it never run.
    missingId: {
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

      id = R.id.left_edge_mask;
      View leftEdgeMask = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgeMask == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      View loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayout mainContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.recent_clear_button;
      TextView recentClearButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentClearButton == null) {
        break missingId;
      }

      id = R.id.recent_search_container;
      LinearLayout recentSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentSearchContainer == null) {
        break missingId;
      }

      id = R.id.recent_search_list;
      RecyclerView recentSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentSearchList == null) {
        break missingId;
      }

      id = R.id.search_loader;
      // search_loader must be a ProgressBar in the layout, whereas loader_overlay above accepts
      // any View.
      ProgressBar searchLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_scroll;
      NestedScrollView searchScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found.
      return new ActivitySearchBinding((FrameLayout) rootView, emptyStateContainer,
          emptyStateMessage, leftEdgeMask, loaderOverlay, mainContentContainer, recentClearButton,
          recentSearchContainer, recentSearchList, searchLoader, searchResults, searchScroll);
    }
    // Only id outlives the labeled block, which is why it is declared outside it; its resource
    // name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
