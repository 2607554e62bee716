/*
 * Binds a channel row of the EPG layout: a LinearLayout root with a logo container, a channel
 * logo, a fallback name, two text badges and a HorizontalGridView for the program list. inflate
 * creates the tree and passes it to bind, which checks six ids in order and throws on the first
 * one absent. Otherwise every field of the returned binding refers to a view in that tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.leanback.widget.HorizontalGridView;

import app.fenvarex.player.R;

public final class EpgRowItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, although the program cell layout binds the same catchup_badge id as an
   * ImageView; the type is checked per layout when bind assigns it.
   */
  @NonNull
  public final TextView catchupBadge;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelNameFallback;

  @NonNull
  public final FrameLayout logoContainer;

  /**
   * The leanback HorizontalGridView, so the layout must declare that class or a subclass for
   * program_list.
   */
  @NonNull
  public final HorizontalGridView programList;

  @NonNull
  public final TextView watchlistIcon;

  private EpgRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catchupBadge,
      @NonNull ImageView channelLogo, @NonNull TextView channelNameFallback,
      @NonNull FrameLayout logoContainer, @NonNull HorizontalGridView programList,
      @NonNull TextView watchlistIcon) {
    this.rootView = rootView;
    this.catchupBadge = catchupBadge;
    this.channelLogo = channelLogo;
    this.channelNameFallback = channelNameFallback;
    this.logoContainer = logoContainer;
    this.programList = programList;
    this.watchlistIcon = watchlistIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_row_item, parent, false);
    // A null parent with attachToParent true fails at addView; with false, parent only shapes the
    // root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.catchup_badge;
      TextView catchupBadge = ViewBindings.findChildViewById(rootView, id);
      if (catchupBadge == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_name_fallback;
      TextView channelNameFallback = ViewBindings.findChildViewById(rootView, id);
      if (channelNameFallback == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the layout must use exactly
      // logoContainer for the lookup to succeed.
      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.program_list;
      HorizontalGridView programList = ViewBindings.findChildViewById(rootView, id);
      if (programList == null) {
        break missingId;
      }

      id = R.id.watchlist_icon;
      TextView watchlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchlistIcon == null) {
        break missingId;
      }

      return new EpgRowItemBinding((LinearLayout) rootView, catchupBadge, channelLogo,
          channelNameFallback, logoContainer, programList, watchlistIcon);
    }
    // Reports the resource name of the first missing id: if channel_logo and watchlist_icon are
    // both absent, only channel_logo is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
