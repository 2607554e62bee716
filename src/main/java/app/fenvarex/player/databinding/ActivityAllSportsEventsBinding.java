/*
 * Wraps the inflated activity_all_sports_events layout with typed references to a title, an events
 * list, and a shimmer container with its own list, so callers do not repeat lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves each child by id in a
 * fixed order and throws on the first one missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllSportsEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final RecyclerView shimmerRecycler;

  @NonNull
  public final TextView titleText;

  private ActivityAllSportsEventsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventsRecycler, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull RecyclerView shimmerRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.eventsRecycler = eventsRecycler;
    this.shimmerContainer = shimmerContainer;
    this.shimmerRecycler = shimmerRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSportsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSportsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned root is the layout
    // itself rather than the parent. Parent is still passed so layout parameters are read. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_sports_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSportsEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.events_recycler;
      RecyclerView eventsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler;
      RecyclerView shimmerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAllSportsEventsBinding((LinearLayout) rootView, eventsRecycler,
          shimmerContainer, shimmerRecycler, titleText);
    }
    // Turns the numeric id into its resource name for the message, so a layout lacking title_text
    // reports a name ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
