/*
 * Binds the seventeen views of the activity_cast_detail layout to public final fields on a
 * FrameLayout root. These include name, bio, birthday and place texts, a favorite row, an image
 * card, two RecyclerViews, two MaterialButtons, a shimmer container, a scroll view and a progress
 * bar. Either inflate overload creates the layout without attaching it, optionally adds it to a
 * parent, and passes the new root to bind. bind checks each ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all are present does it call
 * the private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** ActivityCastDetail 根布局视图绑定。 */
public final class ActivityCastDetailBinding {
  /**
   * Typed as FrameLayout because bind casts the root it receives, so getRoot gives callers the
   * top-level container with no further cast.
   */
  private final FrameLayout rootView;

  public final TextView castDetailBio;

  public final TextView castDetailBirthday;

  public final LinearLayout castDetailFavorite;

  public final TextView castDetailFavoriteIcon;

  public final TextView castDetailFavoriteLabel;

  public final LinearLayout castDetailHeader;

  public final ImageView castDetailImage;

  public final CardView castDetailImageCard;

  public final RecyclerView castDetailMoviesRecycler;

  public final TextView castDetailName;

  public final TextView castDetailPlace;

  public final RecyclerView castDetailSeriesRecycler;

  public final ShimmerFrameLayout castDetailShimmer;

  public final MaterialButton castDetailToggleMovies;

  public final MaterialButton castDetailToggleSeries;

  public final ScrollView contentScrollView;

  public final ProgressBar loader;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means each
   * argument is non-null.
   */
  private ActivityCastDetailBinding(FrameLayout rootView, TextView castDetailBio,
      TextView castDetailBirthday, LinearLayout castDetailFavorite,
      TextView castDetailFavoriteIcon, TextView castDetailFavoriteLabel,
      LinearLayout castDetailHeader, ImageView castDetailImage, CardView castDetailImageCard,
      RecyclerView castDetailMoviesRecycler, TextView castDetailName, TextView castDetailPlace,
      RecyclerView castDetailSeriesRecycler, ShimmerFrameLayout castDetailShimmer,
      MaterialButton castDetailToggleMovies, MaterialButton castDetailToggleSeries,
      ScrollView contentScrollView, ProgressBar loader) {
    this.rootView = rootView;
    this.castDetailBio = castDetailBio;
    this.castDetailBirthday = castDetailBirthday;
    this.castDetailFavorite = castDetailFavorite;
    this.castDetailFavoriteIcon = castDetailFavoriteIcon;
    this.castDetailFavoriteLabel = castDetailFavoriteLabel;
    this.castDetailHeader = castDetailHeader;
    this.castDetailImage = castDetailImage;
    this.castDetailImageCard = castDetailImageCard;
    this.castDetailMoviesRecycler = castDetailMoviesRecycler;
    this.castDetailName = castDetailName;
    this.castDetailPlace = castDetailPlace;
    this.castDetailSeriesRecycler = castDetailSeriesRecycler;
    this.castDetailShimmer = castDetailShimmer;
    this.castDetailToggleMovies = castDetailToggleMovies;
    this.castDetailToggleSeries = castDetailToggleSeries;
    this.contentScrollView = contentScrollView;
    this.loader = loader;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached.
   */
  public static ActivityCastDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  public static ActivityCastDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind must search; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_cast_detail, parent, false);
    if (attachToParent) {
      // Adding the view separately keeps the root returned above as the binding's root, whether or
      // not it ends up attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but that is checked only by the final cast, after all
   * seventeen child lookups succeed.
   */
  public static ActivityCastDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so the error path reports the failing view;
      // if bio and birthday resolve but cast_detail_favorite is absent, the message names
      // cast_detail_favorite and the remaining fourteen IDs are never searched.
      id = R.id.cast_detail_bio;
      TextView castDetailBio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailBio == null) {
        break missingId;
      }

      id = R.id.cast_detail_birthday;
      TextView castDetailBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailBirthday == null) {
        break missingId;
      }

      id = R.id.cast_detail_favorite;
      LinearLayout castDetailFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (castDetailFavorite == null) {
        break missingId;
      }

      id = R.id.cast_detail_favorite_icon;
      TextView castDetailFavoriteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.cast_detail_favorite_label;
      TextView castDetailFavoriteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.cast_detail_header;
      LinearLayout castDetailHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (castDetailHeader == null) {
        break missingId;
      }

      id = R.id.cast_detail_image;
      ImageView castDetailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailImage == null) {
        break missingId;
      }

      id = R.id.cast_detail_image_card;
      CardView castDetailImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailImageCard == null) {
        break missingId;
      }

      id = R.id.cast_detail_movies_recycler;
      RecyclerView castDetailMoviesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailMoviesRecycler == null) {
        break missingId;
      }

      id = R.id.cast_detail_name;
      TextView castDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailName == null) {
        break missingId;
      }

      id = R.id.cast_detail_place;
      TextView castDetailPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailPlace == null) {
        break missingId;
      }

      id = R.id.cast_detail_series_recycler;
      RecyclerView castDetailSeriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (castDetailSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.cast_detail_shimmer;
      // A view with this ID that is not a ShimmerFrameLayout fails with ClassCastException on the
      // cast, before the null check could report it.
      ShimmerFrameLayout castDetailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (castDetailShimmer == null) {
        break missingId;
      }

      id = R.id.cast_detail_toggle_movies;
      MaterialButton castDetailToggleMovies = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (castDetailToggleMovies == null) {
        break missingId;
      }

      id = R.id.cast_detail_toggle_series;
      MaterialButton castDetailToggleSeries = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (castDetailToggleSeries == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of another type passes every child
      // lookup and then throws ClassCastException.
      return new ActivityCastDetailBinding((FrameLayout) rootView, castDetailBio, castDetailBirthday,
          castDetailFavorite, castDetailFavoriteIcon, castDetailFavoriteLabel, castDetailHeader,
          castDetailImage, castDetailImageCard, castDetailMoviesRecycler, castDetailName,
          castDetailPlace, castDetailSeriesRecycler, castDetailShimmer, castDetailToggleMovies,
          castDetailToggleSeries, contentScrollView, loader);
    }
    // Converts the ID left in id into its package:type/entry resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
