/*
 * Holds direct references to the views of the activity_series layout. It has the same shape as the
 * movies binding, but has seriesRecyclerView in place of moviesRecyclerView and no
 * collectionsIcon. Instances come only from inflate, which builds the tree and passes its root on,
 * or from bind, which finds twenty-nine child views by id in alphabetical order. Any missing view
 * stops bind with an exception naming that id, so a constructed binding holds no null field. The
 * root is cast to FrameLayout and returned as one by getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ActivitySeriesBinding implements ViewBinding {
  /**
   * The view bind received, exposed only through getRoot; it is never searched for by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeSearchIcon;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateIcon;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView filterChevron;

  @NonNull
  public final LinearLayout filterDropdownButton;

  @NonNull
  public final TextView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final HorizontalScrollView genreScrollView;

  @NonNull
  public final RecyclerView genreTabs;

  @NonNull
  public final LinearLayout headerButtonsContainer;

  /**
   * Declared as plain View, so any widget type under left_edge_mask satisfies the lookup.
   */
  @NonNull
  public final View leftEdgeMask;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView playlistChevron;

  @NonNull
  public final LinearLayout playlistDropdownButton;

  @NonNull
  public final TextView playlistIcon;

  @NonNull
  public final TextView playlistNameLabel;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * If the view under search_field is not an EditText, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchIcon;

  /**
   * Looked up by series_recycler_view; it is the only field here that the movies binding lacks.
   */
  @NonNull
  public final RecyclerView seriesRecyclerView;

  @NonNull
  public final LinearLayout top10Container;

  @NonNull
  public final RecyclerView top10RecyclerView;

  @NonNull
  public final TextView top10Title;

  @NonNull
  public final TextView watchedIcon;

  /**
   * Only bind calls this, after every view has been found. Argument order in bind must mirror
   * these parameters, since many adjacent ones share a type and a swap would compile unnoticed.
   */
  private ActivitySeriesBinding(@NonNull FrameLayout rootView, @NonNull TextView closeSearchIcon,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateIcon,
      @NonNull TextView emptyStateMessage, @NonNull TextView filterChevron,
      @NonNull LinearLayout filterDropdownButton, @NonNull TextView filterIcon,
      @NonNull TextView filterText, @NonNull HorizontalScrollView genreScrollView,
      @NonNull RecyclerView genreTabs, @NonNull LinearLayout headerButtonsContainer,
      @NonNull View leftEdgeMask, @NonNull ProgressBar loader,
      @NonNull LinearLayout mainContentContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pageTitle, @NonNull TextView playlistChevron,
      @NonNull LinearLayout playlistDropdownButton, @NonNull TextView playlistIcon,
      @NonNull TextView playlistNameLabel, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchField, @NonNull TextView searchIcon,
      @NonNull RecyclerView seriesRecyclerView, @NonNull LinearLayout top10Container,
      @NonNull RecyclerView top10RecyclerView, @NonNull TextView top10Title,
      @NonNull TextView watchedIcon) {
    this.rootView = rootView;
    this.closeSearchIcon = closeSearchIcon;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
    this.filterChevron = filterChevron;
    this.filterDropdownButton = filterDropdownButton;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.genreScrollView = genreScrollView;
    this.genreTabs = genreTabs;
    this.headerButtonsContainer = headerButtonsContainer;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
    this.nestedScrollView = nestedScrollView;
    this.pageTitle = pageTitle;
    this.playlistChevron = playlistChevron;
    this.playlistDropdownButton = playlistDropdownButton;
    this.playlistIcon = playlistIcon;
    this.playlistNameLabel = playlistNameLabel;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.seriesRecyclerView = seriesRecyclerView;
    this.top10Container = top10Container;
    this.top10RecyclerView = top10RecyclerView;
    this.top10Title = top10Title;
    this.watchedIcon = watchedIcon;
  }

  /**
   * Returns the root unchanged, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from any container are not applied and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach forced to false. The
   * returned root is always the inflated view.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_series, parent, false);
    // Adds the root by hand, calling addView on parent directly, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById looks only below rootView, not at rootView itself. Each break
   * leaves id on the failed lookup, so only the first missing view in the order below is reported.
   */
  @NonNull
  public static ActivitySeriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The block exits only by the return or a break, so execution after it always means a lookup
    // failed.
    missingId: {
      // The order is alphabetical by id name. If search_field and top10_title are both absent, the
      // error names search_field.
      id = R.id.close_search_icon;
      TextView closeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      TextView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.filter_chevron;
      TextView filterChevron = ViewBindings.findChildViewById(rootView, id);
      if (filterChevron == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_button;
      LinearLayout filterDropdownButton = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownButton == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      TextView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.genre_scroll_view;
      HorizontalScrollView genreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (genreScrollView == null) {
        break missingId;
      }

      id = R.id.genre_tabs;
      RecyclerView genreTabs = ViewBindings.findChildViewById(rootView, id);
      if (genreTabs == null) {
        break missingId;
      }

      id = R.id.header_buttons_container;
      LinearLayout headerButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonsContainer == null) {
        break missingId;
      }

      id = R.id.left_edge_mask;
      View leftEdgeMask = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgeMask == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.playlist_chevron;
      TextView playlistChevron = ViewBindings.findChildViewById(rootView, id);
      if (playlistChevron == null) {
        break missingId;
      }

      id = R.id.playlist_dropdown_button;
      LinearLayout playlistDropdownButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistDropdownButton == null) {
        break missingId;
      }

      id = R.id.playlist_icon;
      TextView playlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (playlistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_name_label;
      TextView playlistNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (playlistNameLabel == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_icon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This list's id is checked between search_icon and top10_container, keeping the
      // alphabetical order used throughout.
      id = R.id.series_recycler_view;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.top10_container;
      LinearLayout top10Container = ViewBindings.findChildViewById(rootView, id);
      if (top10Container == null) {
        break missingId;
      }

      id = R.id.top10_recycler_view;
      RecyclerView top10RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (top10RecyclerView == null) {
        break missingId;
      }

      id = R.id.top10_title;
      TextView top10Title = ViewBindings.findChildViewById(rootView, id);
      if (top10Title == null) {
        break missingId;
      }

      id = R.id.watched_icon;
      TextView watchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchedIcon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups pass. A root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivitySeriesBinding((FrameLayout) rootView, closeSearchIcon, emptyStateContainer,
          emptyStateIcon, emptyStateMessage, filterChevron, filterDropdownButton, filterIcon,
          filterText, genreScrollView, genreTabs, headerButtonsContainer, leftEdgeMask, loader,
          mainContentContainer, nestedScrollView, pageTitle, playlistChevron, playlistDropdownButton,
          playlistIcon, playlistNameLabel, searchContainer, searchField, searchIcon,
          seriesRecyclerView, top10Container, top10RecyclerView, top10Title, watchedIcon);
    }
    // Only a break leads here. getResourceName returns the full name, e.g.
    // "<package>:id/watched_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a half-built binding from ever reaching the caller; no exception is caught
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
