/*
 * Maps the item_live_channel layout, a LinearLayout with a logo image, a channel name and current
 * programme text, onto final fields. Callers inflate through either overload or bind an existing
 * view. Both routes run the same three id lookups in bind before the private constructor is
 * reached.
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

public final class ItemLiveChannelBinding {
  private final LinearLayout rootView;

  /**
   * Found through the snake_case id channel_logo while the field uses camelCase. Renaming the id
   * in the layout means changing the R.id reference in bind.
   */
  public final ImageView channelLogo;

  public final TextView channelName;

  public final TextView currentProgram;

  private ItemLiveChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView channelLogo,
      @NonNull TextView channelName, @NonNull TextView currentProgram) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.currentProgram = currentProgram;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order logo, name, programme. A layout lacking both channel_name and
   * current_program reports channel_name only.
   */
  @NonNull
  public static ItemLiveChannelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }
      id = R.id.current_program;
      TextView currentProgram = ViewBindings.findChildViewById(rootView, id);
      if (currentProgram == null) {
        break missingId;
      }
      return new ItemLiveChannelBinding((LinearLayout) rootView, channelLogo, channelName,
          currentProgram);
    }
    // getResourceName resolves the int id to its package-qualified name, so the message reads
    // Missing required view with ID: followed by something like package:id/current_program.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
