/*
 * Binds the video-card layout, rooted in a GradientFocusFrame, to five typed fields: one ImageView
 * and four TextViews. The inflate overloads build the view tree and pass it to bind, which can
 * also be called on a tree built elsewhere. Either way, the object is only constructed once every
 * child has been found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemUfcVideoCardBinding implements ViewBinding {
  @NonNull
  private final GradientFocusFrame rootView;

  @NonNull
  public final TextView ufcVideoCardDuration;

  @NonNull
  public final TextView ufcVideoCardMeta;

  @NonNull
  public final TextView ufcVideoCardSource;

  @NonNull
  public final ImageView ufcVideoCardThumb;

  @NonNull
  public final TextView ufcVideoCardTitle;

  /**
   * Only bind calls this, and only with non-null views, so no field is ever null.
   */
  private ItemUfcVideoCardBinding(@NonNull GradientFocusFrame rootView,
      @NonNull TextView ufcVideoCardDuration, @NonNull TextView ufcVideoCardMeta,
      @NonNull TextView ufcVideoCardSource, @NonNull ImageView ufcVideoCardThumb,
      @NonNull TextView ufcVideoCardTitle) {
    this.rootView = rootView;
    this.ufcVideoCardDuration = ufcVideoCardDuration;
    this.ufcVideoCardMeta = ufcVideoCardMeta;
    this.ufcVideoCardSource = ufcVideoCardSource;
    this.ufcVideoCardThumb = ufcVideoCardThumb;
    this.ufcVideoCardTitle = ufcVideoCardTitle;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUfcVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent LayoutParams; the caller is left to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUfcVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflater returns the card root, which is what bind needs;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_ufc_video_card, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUfcVideoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The ids are checked in alphabetical order: duration, meta, source, thumb, title. Only the
      // first absent one is reported, so with both thumb and title missing, the message names the
      // thumb.
      id = R.id.ufcVideoCardDuration;
      TextView ufcVideoCardDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideoCardDuration == null) {
        break missingId;
      }

      id = R.id.ufcVideoCardMeta;
      TextView ufcVideoCardMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideoCardMeta == null) {
        break missingId;
      }

      id = R.id.ufcVideoCardSource;
      TextView ufcVideoCardSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideoCardSource == null) {
        break missingId;
      }

      id = R.id.ufcVideoCardThumb;
      ImageView ufcVideoCardThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideoCardThumb == null) {
        break missingId;
      }

      id = R.id.ufcVideoCardTitle;
      TextView ufcVideoCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcVideoCardTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type throws ClassCastException
      // here.
      return new ItemUfcVideoCardBinding((GradientFocusFrame) rootView, ufcVideoCardDuration,
          ufcVideoCardMeta, ufcVideoCardSource, ufcVideoCardThumb, ufcVideoCardTitle);
    }
    // getResourceName converts the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
