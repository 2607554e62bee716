/*
 * Holds direct references to the views of the activity_movies layout, so callers reach them
 * without searching by id again. An instance can only come from inflate or bind. inflate builds
 * the view tree and hands its root to bind. bind finds twenty-nine child views by id in a fixed
 * order, and the private constructor just stores them. If any lookup returns null, bind throws
 * before construction, so a returned binding never has a null field. The root must be a
 * FrameLayout, because bind casts it and getRoot returns it as one.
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

public final class ActivityMoviesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, not a looked-up
   * child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeSearchIcon;

  @NonNull
  public final TextView collectionsIcon;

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
   * Typed as plain View, so the lookup in bind accepts any widget type under left_edge_mask.
   */
  @NonNull
  public final View leftEdgeMask;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout mainContentContainer;

  /**
   * One of three RecyclerView fields, along with genreTabs and top10RecyclerView. Each is tied
   * only to its own id, so swapping those ids in the layout would swap which list each field
   * controls without any error.
   */
  @NonNull
  public final RecyclerView moviesRecyclerView;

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
   * The only EditText here. If the view under search_field is another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final LinearLayout top10Container;

  @NonNull
  public final RecyclerView top10RecyclerView;

  @NonNull
  public final TextView top10Title;

  @NonNull
  public final TextView watchedIcon;

  /**
   * Private, so bind is the only caller. It only stores views that bind has already checked.
   * Parameter order must match the argument list in bind exactly, because many neighbours share a
   * type and a swap would still compile.
   */
  private ActivityMoviesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeSearchIcon, @NonNull TextView collectionsIcon,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateIcon,
      @NonNull TextView emptyStateMessage, @NonNull TextView filterChevron,
      @NonNull LinearLayout filterDropdownButton, @NonNull TextView filterIcon,
      @NonNull TextView filterText, @NonNull HorizontalScrollView genreScrollView,
      @NonNull RecyclerView genreTabs, @NonNull LinearLayout headerButtonsContainer,
      @NonNull View leftEdgeMask, @NonNull ProgressBar loader,
      @NonNull LinearLayout mainContentContainer, @NonNull RecyclerView moviesRecyclerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pageTitle,
      @NonNull TextView playlistChevron, @NonNull LinearLayout playlistDropdownButton,
      @NonNull TextView playlistIcon, @NonNull TextView playlistNameLabel,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchField,
      @NonNull TextView searchIcon, @NonNull LinearLayout top10Container,
      @NonNull RecyclerView top10RecyclerView, @NonNull TextView top10Title,
      @NonNull TextView watchedIcon) {
    this.rootView = rootView;
    this.closeSearchIcon = closeSearchIcon;
    this.collectionsIcon = collectionsIcon;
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
    this.moviesRecyclerView = moviesRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.pageTitle = pageTitle;
    this.playlistChevron = playlistChevron;
    this.playlistDropdownButton = playlistDropdownButton;
    this.playlistIcon = playlistIcon;
    this.playlistNameLabel = playlistNameLabel;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.top10Container = top10Container;
    this.top10RecyclerView = top10RecyclerView;
    this.top10Title = top10Title;
    this.watchedIcon = watchedIcon;
  }

  /**
   * Returns the root passed to bind, typed more narrowly than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container; the caller
   * must place it, e.g. setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params come from it; attach is always
   * false there. As a result, the returned root is the inflated view, never the parent.
   */
  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movies, parent, false);
    // Attaching is done by hand here, and parent is dereferenced directly, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. ViewBindings.findChildViewById searches below rootView,
   * not rootView itself. A failed lookup breaks out of the labelled block with id still set, so
   * the exception reports only the first missing view even when several are absent.
   */
  @NonNull
  public static ActivityMoviesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The block can only end through the return or a break, so the code after it runs only when a
    // lookup failed.
    missingId: {
      // Lookups run in alphabetical order of id name. For example, if close_search_icon and
      // watched_icon are both missing, the error names close_search_icon because its break comes
      // first.
      id = R.id.close_search_icon;
      TextView closeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchIcon == null) {
        break missingId;
      }

      id = R.id.collections_icon;
      TextView collectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionsIcon == null) {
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

      id = R.id.movies_recycler_view;
      RecyclerView moviesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerView == null) {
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

      // The cast runs only after all lookups succeed. A root that is not a FrameLayout therefore
      // fails with ClassCastException, not the missing-view message.
      return new ActivityMoviesBinding((FrameLayout) rootView, closeSearchIcon, collectionsIcon,
          emptyStateContainer, emptyStateIcon, emptyStateMessage, filterChevron,
          filterDropdownButton, filterIcon, filterText, genreScrollView, genreTabs,
          headerButtonsContainer, leftEdgeMask, loader, mainContentContainer, moviesRecyclerView,
          nestedScrollView, pageTitle, playlistChevron, playlistDropdownButton, playlistIcon,
          playlistNameLabel, searchContainer, searchField, searchIcon, top10Container,
          top10RecyclerView, top10Title, watchedIcon);
    }
    // Reached only through a break. getResourceName gives the full name, so the message reads like
    // "Missing required view with ID: <package>:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; nothing in this class
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
