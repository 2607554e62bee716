/*
 * Binds a live-channel item whose MaterialCardView root is itself the card, with a single
 * ImageView looked up below it. inflate builds the tree from the item_channel_live layout, and
 * bind returns an instance only if the logo is found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemChannelLiveBinding {
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView, since bind casts the root rather than searching for it.
   */
  public final MaterialCardView channelCard;

  public final ImageView channelLogo;

  private ItemChannelLiveBinding(MaterialCardView rootView,
      MaterialCardView channelCard, ImageView channelLogo) {
    this.rootView = rootView;
    this.channelCard = channelCard;
    this.channelLogo = channelLogo;
  }

  public View getRoot() {
    return getRootView();
  }

  public MaterialCardView getRootView() {
    return rootView;
  }

  public static ItemChannelLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only on request; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_channel_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelLiveBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which skips the root, so it is cast
      // directly; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView channelCard = (MaterialCardView) rootView;

      id = R.id.channelLogo;
      ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      return new ItemChannelLiveBinding((MaterialCardView) rootView, channelCard, channelLogo);
    }
    // For a non-null root, only the channelLogo ID can reach this path, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
