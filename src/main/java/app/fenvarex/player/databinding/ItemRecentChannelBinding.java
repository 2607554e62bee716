/*
 * Gives typed access to the item_recent_channel layout: a logo image and three text views for a
 * name, a number and a program, under a LinearLayout root. bind searches the root for the four
 * children in declaration order and calls the private constructor only if every lookup succeeds.
 * The inflate overloads create the root from the layout resource and then delegate to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemRecentChannelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelLogoRecent;

  @NonNull
  public final TextView channelNameRecent;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final TextView channelProgramRecent;

  /**
   * The fields are final and assigned once here, so a binding always refers to the views found in
   * a single bind call.
   */
  private ItemRecentChannelBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView channelLogoRecent, @NonNull final TextView channelNameRecent,
      @NonNull final TextView channelNumber, @NonNull final TextView channelProgramRecent) {
    this.rootView = rootView;
    this.channelLogoRecent = channelLogoRecent;
    this.channelNameRecent = channelNameRecent;
    this.channelNumber = channelNumber;
    this.channelProgramRecent = channelProgramRecent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentChannelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentChannelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false makes the inflater return the inflated layout itself rather than
    // the parent. That layout is the root bind must search and cast, and it is attached afterwards
    // by addView if requested.
    final View root = inflater.inflate(R.layout.item_recent_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentChannelBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channel_logo_recent;
      final ImageView channelLogoRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogoRecent == null) {
        break missingId;
      }

      id = R.id.channel_name_recent;
      final TextView channelNameRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNameRecent == null) {
        break missingId;
      }

      id = R.id.channel_number;
      final TextView channelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      // If the first three views are present but channel_program_recent is absent, the break
      // leaves id at R.id.channel_program_recent, and the exception names that id.
      id = R.id.channel_program_recent;
      final TextView channelProgramRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelProgramRecent == null) {
        break missingId;
      }

      return new ItemRecentChannelBinding((LinearLayout) rootView, channelLogoRecent,
          channelNameRecent, channelNumber, channelProgramRecent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
