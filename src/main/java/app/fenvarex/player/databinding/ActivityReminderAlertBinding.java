/*
 * Binds the six child views of the reminder alert layout to final fields, together with its
 * FrameLayout root. The inflate overloads create the layout and hand it to bind. bind looks up
 * each view by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ActivityReminderAlertBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertSubtitle;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final CardView notificationCard;

  /**
   * Held as plain View, so whatever widget the layout uses under progress_bar is accepted without
   * a cast; callers that need progress methods must cast it themselves.
   */
  @NonNull
  public final View progressBar;

  private ActivityReminderAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertSubtitle, @NonNull TextView alertTitle, @NonNull TextView btnClose,
      @NonNull ImageView channelLogo, @NonNull CardView notificationCard,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.alertSubtitle = alertSubtitle;
    this.alertTitle = alertTitle;
    this.btnClose = btnClose;
    this.channelLogo = channelLogo;
    this.notificationCard = notificationCard;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own FrameLayout root
    // rather than parent; attaching, if asked for, is done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reminder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderAlertBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed; for
    // example, it holds channel_logo when alert_subtitle, alert_title and btn_close were found but
    // channel_logo was not.
    missingId: {
      id = R.id.alert_subtitle;
      TextView alertSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertSubtitle == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.notification_card;
      CardView notificationCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is not cast until here, so a non-FrameLayout root passes every lookup and only
      // then fails with ClassCastException.
      return new ActivityReminderAlertBinding((FrameLayout) rootView, alertSubtitle, alertTitle,
          btnClose, channelLogo, notificationCard, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
