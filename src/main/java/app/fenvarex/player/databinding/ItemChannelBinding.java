/*
 * Binds item_channel, a CardView whose only required child is the channel logo image. bind has no
 * labeled block. It casts the root first, so a wrong root type fails before any lookup, and then
 * checks the single logo id. Both inflate overloads end in bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChannelBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView channelCard;

  @NonNull
  public final ImageView channelLogo;

  private ItemChannelBinding(@NonNull CardView rootView, @NonNull CardView channelCard,
      @NonNull ImageView channelLogo) {
    this.rootView = rootView;
    this.channelCard = channelCard;
    this.channelLogo = channelLogo;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // The card is the root itself, so this cast both types the root and fills channelCard.
    CardView channelCard = (CardView) rootView;

    int id;
    id = R.id.channel_logo;
    ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
    // The logo is the only lookup here, so a failure can only name channel_logo.
    if (channelLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, so getRoot() and channelCard refer to the same CardView.
    return new ItemChannelBinding(channelCard, channelCard, channelLogo);
  }
}
