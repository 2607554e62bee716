/*
 * Holds typed references to the views of the search_toolbar layout so callers can reach them
 * without repeated lookups. inflate adds the layout into a required parent and then hands that
 * parent to bind. bind looks up each view by ID beneath the parent and passes them all to the
 * private constructor. The first required view that cannot be found stops binding with a
 * NullPointerException naming its resource. Every field is set once in the constructor and never
 * changed afterwards.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class SearchToolbarBinding {
  /**
   * The view bind was called with. After inflate this is the parent container, not a view created
   * from the layout, so getRoot returns that parent.
   */
  private final View rootView;

  public final LinearLayout pillAll;

  public final TextView pillAllIcon;

  public final LinearLayout pillCast;

  public final TextView pillCastIcon;

  public final LinearLayout pillLiveTv;

  public final TextView pillLiveTvIcon;

  public final LinearLayout pillMovies;

  public final TextView pillMoviesIcon;

  public final LinearLayout pillSeries;

  public final TextView pillSeriesIcon;

  public final TextView searchCount;

  public final LinearLayout searchEmptyState;

  /**
   * Can be null because bind accepts its absence, so code using this field must check it before
   * touching it.
   */
  public final HorizontalScrollView searchFilterScroller;

  /**
   * Like searchFilterScroller, this can be null when the layout lacks the view, so it needs a null
   * check before use.
   */
  public final LinearLayout searchHeading;

  public final TextView searchIconCompact;

  public final TextView searchIconWide;

  public final EditText searchInputWide;

  public final LinearLayout searchPillCompact;

  public final LinearLayout searchPillWide;

  public final LinearLayout searchPillsContainer;

  public final TextView searchQueryLabel;

  /**
   * Typed only as View, so any kind of view with this ID satisfies bind; callers that need a
   * specific subclass must cast it themselves.
   */
  public final View searchResultsState;

  public final TextView searchTitle;

  private SearchToolbarBinding(View rootView, LinearLayout pillAll,
      TextView pillAllIcon, LinearLayout pillCast,
      TextView pillCastIcon, LinearLayout pillLiveTv,
      TextView pillLiveTvIcon, LinearLayout pillMovies,
      TextView pillMoviesIcon, LinearLayout pillSeries,
      TextView pillSeriesIcon, TextView searchCount,
      LinearLayout searchEmptyState, HorizontalScrollView searchFilterScroller,
      LinearLayout searchHeading, TextView searchIconCompact,
      TextView searchIconWide, EditText searchInputWide,
      LinearLayout searchPillCompact, LinearLayout searchPillWide,
      LinearLayout searchPillsContainer, TextView searchQueryLabel,
      View searchResultsState, TextView searchTitle) {
    this.rootView = rootView;
    this.pillAll = pillAll;
    this.pillAllIcon = pillAllIcon;
    this.pillCast = pillCast;
    this.pillCastIcon = pillCastIcon;
    this.pillLiveTv = pillLiveTv;
    this.pillLiveTvIcon = pillLiveTvIcon;
    this.pillMovies = pillMovies;
    this.pillMoviesIcon = pillMoviesIcon;
    this.pillSeries = pillSeries;
    this.pillSeriesIcon = pillSeriesIcon;
    this.searchCount = searchCount;
    this.searchEmptyState = searchEmptyState;
    this.searchFilterScroller = searchFilterScroller;
    this.searchHeading = searchHeading;
    this.searchIconCompact = searchIconCompact;
    this.searchIconWide = searchIconWide;
    this.searchInputWide = searchInputWide;
    this.searchPillCompact = searchPillCompact;
    this.searchPillWide = searchPillWide;
    this.searchPillsContainer = searchPillsContainer;
    this.searchQueryLabel = searchQueryLabel;
    this.searchResultsState = searchResultsState;
    this.searchTitle = searchTitle;
  }

  /**
   * Returns the view the binding was built on, which after inflate is the parent that was passed
   * in.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent and binds against parent, so the layout's views sit
   * among parent's children and are found from there.
   */
  public static SearchToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attaching needs a container, so a null parent is rejected up front with a
    // NullPointerException naming the argument, rather than failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns parent, which is why the
    // result is ignored and parent is bound below.
    inflater.inflate(R.layout.search_toolbar, parent);
    return bind(parent);
  }

  /**
   * Looks up each view under rootView through ViewBindings.findChildViewById, which searches
   * rootView's children, and builds the binding once all required views are found.
   */
  public static SearchToolbarBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the ID just looked up. For example, if pill_cast is absent, id
    // is R.id.pill_cast when the message is built.
    missingId: {
      id = R.id.pill_all;
      // The cast trusts the layout: a view with this ID but another type throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout pillAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillAll == null) {
        break missingId;
      }

      id = R.id.pill_all_icon;
      TextView pillAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillAllIcon == null) {
        break missingId;
      }

      id = R.id.pill_cast;
      LinearLayout pillCast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillCast == null) {
        break missingId;
      }

      id = R.id.pill_cast_icon;
      TextView pillCastIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillCastIcon == null) {
        break missingId;
      }

      id = R.id.pill_live_tv;
      LinearLayout pillLiveTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillLiveTv == null) {
        break missingId;
      }

      id = R.id.pill_live_tv_icon;
      TextView pillLiveTvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillLiveTvIcon == null) {
        break missingId;
      }

      id = R.id.pill_movies;
      LinearLayout pillMovies = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillMovies == null) {
        break missingId;
      }

      id = R.id.pill_movies_icon;
      TextView pillMoviesIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillMoviesIcon == null) {
        break missingId;
      }

      id = R.id.pill_series;
      LinearLayout pillSeries = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillSeries == null) {
        break missingId;
      }

      id = R.id.pill_series_icon;
      TextView pillSeriesIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillSeriesIcon == null) {
        break missingId;
      }

      id = R.id.search_count;
      TextView searchCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.search_empty_state;
      LinearLayout searchEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyState == null) {
        break missingId;
      }

      // These two views are optional and may be null.
      HorizontalScrollView searchFilterScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView,
          R.id.search_filter_scroller);
      // These optional lookups leave id untouched, so a later failure still reports the ID of the
      // view actually missing, never one of these two.
      LinearLayout searchHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search_heading);

      id = R.id.search_icon_compact;
      TextView searchIconCompact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconCompact == null) {
        break missingId;
      }

      id = R.id.search_icon_wide;
      TextView searchIconWide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconWide == null) {
        break missingId;
      }

      id = R.id.search_input_wide;
      EditText searchInputWide = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInputWide == null) {
        break missingId;
      }

      id = R.id.search_pill_compact;
      LinearLayout searchPillCompact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPillCompact == null) {
        break missingId;
      }

      id = R.id.search_pill_wide;
      LinearLayout searchPillWide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPillWide == null) {
        break missingId;
      }

      id = R.id.search_pills_container;
      LinearLayout searchPillsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPillsContainer == null) {
        break missingId;
      }

      id = R.id.search_query_label;
      TextView searchQueryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchQueryLabel == null) {
        break missingId;
      }

      id = R.id.search_results_state;
      // No cast is applied here, so this check only fails when no view with the ID exists at all.
      View searchResultsState = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsState == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Reached only when every required view was found; the two optional views are passed on as
      // found, possibly null.
      return new SearchToolbarBinding(rootView, pillAll, pillAllIcon, pillCast, pillCastIcon,
          pillLiveTv, pillLiveTvIcon, pillMovies, pillMoviesIcon, pillSeries, pillSeriesIcon,
          searchCount, searchEmptyState, searchFilterScroller, searchHeading, searchIconCompact,
          searchIconWide, searchInputWide, searchPillCompact, searchPillWide, searchPillsContainer,
          searchQueryLabel, searchResultsState, searchTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
