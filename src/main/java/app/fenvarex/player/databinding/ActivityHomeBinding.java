/*
 * Gives typed access to the views of the activity_home layout: the carousel and its indicator, the
 * weather widget, the shimmer placeholders, the loader, the scroll view and the recyclers for the
 * content rows. Callers get an instance from inflate, which builds the layout and passes its root
 * to bind, or they call bind themselves on a root that is already inflated. bind finds all
 * twenty-three child views before it constructs anything, so every public field of a returned
 * binding is non-null. An instance holds no other state and never changes after construction.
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
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.TvNestedScrollView;
import app.fenvarex.player.WeatherWidgetView;

import com.facebook.shimmer.ShimmerFrameLayout;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.CirclePageIndicator;

/**
 * Final with a private constructor, so bind is the only way to create an instance, and only after
 * each view has been found.
 */
public final class ActivityHomeBinding {
	/**
	 * Kept private and exposed through getRoot and getRootLayout; bind casts it to FrameLayout, so
	 * the layout's root must be a FrameLayout.
	 */
	private final FrameLayout rootView;

	/**
	 * Each public view field is final and set once from bind's lookups. Callers can use them
	 * directly without null checks.
	 */
	public final View belowCarouselGradient;
	public final FrameLayout carouselSection;
	public final CarouselView carouselView;
	public final CirclePageIndicator carouselViewIndicator;
	public final LinearLayout contentRowsContainer;
	public final LinearLayout continueWatchingContainer;
	public final RecyclerView continueWatchingRecycler;
	public final ShimmerFrameLayout continueWatchingShimmer;
	public final FrameLayout dotIndicatorContainer;
	public final ShimmerFrameLayout dotsShimmer;
	public final ProgressBar homeLoader;
	public final LinearLayout moviesContainer;
	public final TextView recentlyAddedMoviesLabel;
	public final RecyclerView recentlyAddedMoviesRecycler;
	public final TextView recentlyAddedSeriesLabel;
	public final RecyclerView recentlyAddedSeriesRecycler;
	public final LinearLayout recentlyWatchedContainer;
	public final RecyclerView recentlyWatchedRecycler;
	public final ShimmerFrameLayout recentlyWatchedShimmer;
	public final TvNestedScrollView scrollView;
	public final LinearLayout seriesContainer;
	public final ShimmerFrameLayout weatherShimmer;
	public final WeatherWidgetView weatherWidget;

	/**
	 * Stores the references only; checking that views exist and that the root's type is right is
	 * done by bind before this runs.
	 */
	private ActivityHomeBinding(
			FrameLayout rootView,
			View belowCarouselGradient,
			FrameLayout carouselSection,
			CarouselView carouselView,
			CirclePageIndicator carouselViewIndicator,
			LinearLayout contentRowsContainer,
			LinearLayout continueWatchingContainer,
			RecyclerView continueWatchingRecycler,
			ShimmerFrameLayout continueWatchingShimmer,
			FrameLayout dotIndicatorContainer,
			ShimmerFrameLayout dotsShimmer,
			ProgressBar homeLoader,
			LinearLayout moviesContainer,
			TextView recentlyAddedMoviesLabel,
			RecyclerView recentlyAddedMoviesRecycler,
			TextView recentlyAddedSeriesLabel,
			RecyclerView recentlyAddedSeriesRecycler,
			LinearLayout recentlyWatchedContainer,
			RecyclerView recentlyWatchedRecycler,
			ShimmerFrameLayout recentlyWatchedShimmer,
			TvNestedScrollView scrollView,
			LinearLayout seriesContainer,
			ShimmerFrameLayout weatherShimmer,
			WeatherWidgetView weatherWidget) {
		this.rootView = rootView;
		this.belowCarouselGradient = belowCarouselGradient;
		this.carouselSection = carouselSection;
		this.carouselView = carouselView;
		this.carouselViewIndicator = carouselViewIndicator;
		this.contentRowsContainer = contentRowsContainer;
		this.continueWatchingContainer = continueWatchingContainer;
		this.continueWatchingRecycler = continueWatchingRecycler;
		this.continueWatchingShimmer = continueWatchingShimmer;
		this.dotIndicatorContainer = dotIndicatorContainer;
		this.dotsShimmer = dotsShimmer;
		this.homeLoader = homeLoader;
		this.moviesContainer = moviesContainer;
		this.recentlyAddedMoviesLabel = recentlyAddedMoviesLabel;
		this.recentlyAddedMoviesRecycler = recentlyAddedMoviesRecycler;
		this.recentlyAddedSeriesLabel = recentlyAddedSeriesLabel;
		this.recentlyAddedSeriesRecycler = recentlyAddedSeriesRecycler;
		this.recentlyWatchedContainer = recentlyWatchedContainer;
		this.recentlyWatchedRecycler = recentlyWatchedRecycler;
		this.recentlyWatchedShimmer = recentlyWatchedShimmer;
		this.scrollView = scrollView;
		this.seriesContainer = seriesContainer;
		this.weatherShimmer = weatherShimmer;
		this.weatherWidget = weatherWidget;
	}

	/**
	 * Returns the same object as getRootLayout, typed as a plain View for code that only needs a
	 * View.
	 */
	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public FrameLayout getRootLayout() {
		return rootView;
	}

	/**
	 * Shorthand for inflating with no parent. The result is detached, and the caller adds it, for
	 * example with setContentView(binding.getRoot()).
	 */
	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * A parent may be passed without attaching so that the inflater can use it for the root's
	 * layout parameters. When attachToParent is true, parent must be non-null, or the addView call
	 * throws NullPointerException.
	 */
	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false so that the call returns the layout's own root
		// rather than the parent; attaching is then done separately below.
		View root = inflater.inflate(R.layout.activity_home, parent, false);
		if (attachToParent) {
			// Attaches before bind, so the view is already in the parent even if bind then throws
			// for a missing view.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHomeBinding bind(@NonNull View rootView) {
		// Holds the ID currently being looked up; after a break it still holds the ID that failed,
		// which the error message reports.
		int id;
		// Any failed lookup breaks out of this labeled block and skips the constructor, so the
		// only way past the block is the exception at the end.
		missingId:
		{
			// Lookups run in this fixed order and stop at the first one that fails. If both
			// carousel_view and weather_widget are absent, only carousel_view is reported.
			id = R.id.below_carousel_gradient;
			// findChildViewById searches below rootView and returns null when no view has this ID;
			// the result is assigned without an explicit cast.
			View belowCarouselGradient = ViewBindings.findChildViewById(rootView, id);
			if (belowCarouselGradient == null) {
				break missingId;
			}

			id = R.id.carousel_section;
			FrameLayout carouselSection = ViewBindings.findChildViewById(rootView, id);
			if (carouselSection == null) {
				break missingId;
			}

			id = R.id.carousel_view;
			CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
			if (carouselView == null) {
				break missingId;
			}

			id = R.id.carousel_view_indicator;
			CirclePageIndicator carouselViewIndicator = ViewBindings.findChildViewById(rootView, id);
			if (carouselViewIndicator == null) {
				break missingId;
			}

			id = R.id.content_rows_container;
			LinearLayout contentRowsContainer = ViewBindings.findChildViewById(rootView, id);
			if (contentRowsContainer == null) {
				break missingId;
			}

			id = R.id.continue_watching_container;
			LinearLayout continueWatchingContainer = ViewBindings.findChildViewById(rootView, id);
			if (continueWatchingContainer == null) {
				break missingId;
			}

			id = R.id.continue_watching_recycler;
			RecyclerView continueWatchingRecycler = ViewBindings.findChildViewById(rootView, id);
			if (continueWatchingRecycler == null) {
				break missingId;
			}

			id = R.id.continue_watching_shimmer;
			ShimmerFrameLayout continueWatchingShimmer = ViewBindings.findChildViewById(rootView, id);
			if (continueWatchingShimmer == null) {
				break missingId;
			}

			id = R.id.dot_indicator_container;
			FrameLayout dotIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
			if (dotIndicatorContainer == null) {
				break missingId;
			}

			id = R.id.dots_shimmer;
			ShimmerFrameLayout dotsShimmer = ViewBindings.findChildViewById(rootView, id);
			if (dotsShimmer == null) {
				break missingId;
			}

			id = R.id.home_loader;
			ProgressBar homeLoader = ViewBindings.findChildViewById(rootView, id);
			if (homeLoader == null) {
				break missingId;
			}

			id = R.id.movies_container;
			LinearLayout moviesContainer = ViewBindings.findChildViewById(rootView, id);
			if (moviesContainer == null) {
				break missingId;
			}

			id = R.id.recently_added_movies_label;
			TextView recentlyAddedMoviesLabel = ViewBindings.findChildViewById(rootView, id);
			if (recentlyAddedMoviesLabel == null) {
				break missingId;
			}

			id = R.id.recently_added_movies_recycler;
			RecyclerView recentlyAddedMoviesRecycler = ViewBindings.findChildViewById(rootView, id);
			if (recentlyAddedMoviesRecycler == null) {
				break missingId;
			}

			id = R.id.recently_added_series_label;
			TextView recentlyAddedSeriesLabel = ViewBindings.findChildViewById(rootView, id);
			if (recentlyAddedSeriesLabel == null) {
				break missingId;
			}

			id = R.id.recently_added_series_recycler;
			RecyclerView recentlyAddedSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
			if (recentlyAddedSeriesRecycler == null) {
				break missingId;
			}

			id = R.id.recently_watched_container;
			LinearLayout recentlyWatchedContainer = ViewBindings.findChildViewById(rootView, id);
			if (recentlyWatchedContainer == null) {
				break missingId;
			}

			id = R.id.recently_watched_recycler;
			RecyclerView recentlyWatchedRecycler = ViewBindings.findChildViewById(rootView, id);
			if (recentlyWatchedRecycler == null) {
				break missingId;
			}

			id = R.id.recently_watched_shimmer;
			ShimmerFrameLayout recentlyWatchedShimmer = ViewBindings.findChildViewById(rootView, id);
			if (recentlyWatchedShimmer == null) {
				break missingId;
			}

			// Unlike the snake_case IDs around it, this ID is written in camelCase, so
			// R.id.scrollView must match the layout exactly.
			id = R.id.scrollView;
			TvNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.series_container;
			LinearLayout seriesContainer = ViewBindings.findChildViewById(rootView, id);
			if (seriesContainer == null) {
				break missingId;
			}

			id = R.id.weather_shimmer;
			ShimmerFrameLayout weatherShimmer = ViewBindings.findChildViewById(rootView, id);
			if (weatherShimmer == null) {
				break missingId;
			}

			id = R.id.weather_widget;
			WeatherWidgetView weatherWidget = ViewBindings.findChildViewById(rootView, id);
			if (weatherWidget == null) {
				break missingId;
			}

			// Reached only when all twenty-three lookups succeeded. The cast throws
			// ClassCastException if the root given to bind is not a FrameLayout.
			return new ActivityHomeBinding((FrameLayout) rootView, belowCarouselGradient, carouselSection, carouselView, carouselViewIndicator, contentRowsContainer, continueWatchingContainer, continueWatchingRecycler, continueWatchingShimmer, dotIndicatorContainer, dotsShimmer, homeLoader, moviesContainer, recentlyAddedMoviesLabel, recentlyAddedMoviesRecycler, recentlyAddedSeriesLabel, recentlyAddedSeriesRecycler, recentlyWatchedContainer, recentlyWatchedRecycler, recentlyWatchedShimmer, scrollView, seriesContainer, weatherShimmer, weatherWidget);
		}
		// Turns the numeric ID into its full resource name, so the message names the missing view
		// rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		// Throws NullPointerException, not returning null, so a layout that is missing a view
		// fails where it is bound, not later when a field is used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
