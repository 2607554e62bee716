package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_upcoming_event. eventCard and the private root are the same CardView
 * object.
 */
public final class ItemUpcomingEventBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView vsText;

  private ItemUpcomingEventBinding(@NonNull CardView rootView, @NonNull ImageView awayLogo,
      @NonNull TextView awayName, @NonNull CardView eventCard, @NonNull TextView eventTime,
      @NonNull ImageView homeLogo, @NonNull TextView homeName, @NonNull TextView vsText) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.eventCard = eventCard;
    this.eventTime = eventTime;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.vsText = vsText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. Inflating with attach
   * false and adding afterwards still gives the root layout params from the parent.
   */
  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view. Views are checked in this order, so only
    // the first missing one appears in the message.
    missingId: {
      id = R.id.away_logo;
      ImageView awayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      // eventCard is the root itself and has no id check. A root that is not a CardView throws
      // ClassCastException here, but only after both away views were found.
      CardView eventCard = (CardView) rootView;

      id = R.id.event_time;
      TextView eventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.vs_text;
      TextView vsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      return new ItemUpcomingEventBinding((CardView) rootView, awayLogo, awayName, eventCard,
          eventTime, homeLogo, homeName, vsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
