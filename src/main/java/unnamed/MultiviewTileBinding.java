/*
 * Holds a multiview tile's FrameLayout root and its three required child views. bind looks each
 * child up by ID in order and stops at the first one missing, throwing a NullPointerException that
 * names that resource. A caller therefore gets either a complete binding or an exception, never a
 * partial one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.fenvarex.player.R;
import kotlin.jvm.internal.Intrinsics;

public final class MultiviewTileBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View playbackMultiviewTileCorners;

  public final PlayerView playbackMultiviewTilePlayer;

  public final TextView playbackMultiviewTilePlus;

  public MultiviewTileBinding(FrameLayout rootView,
      View playbackMultiviewTileCorners, PlayerView playbackMultiviewTilePlayer,
      TextView playbackMultiviewTilePlus) {
    this.rootView = rootView;
    this.playbackMultiviewTileCorners = playbackMultiviewTileCorners;
    this.playbackMultiviewTilePlayer = playbackMultiviewTilePlayer;
    this.playbackMultiviewTilePlus = playbackMultiviewTilePlus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MultiviewTileBinding bind(View rootView) {
    int id;
    // The labeled block gives every missing-view case one shared error path. When the block is
    // left by break, id holds the ID whose lookup failed.
    missingId: {
      id = R.id.playback_multiview_tile_corners;
      View playbackMultiviewTileCorners = ViewBindings.findChildViewById(rootView, id);
      if (playbackMultiviewTileCorners == null) {
        break missingId;
      }

      id = R.id.playback_multiview_tile_player;
      PlayerView playbackMultiviewTilePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playbackMultiviewTilePlayer == null) {
        break missingId;
      }

      id = R.id.playback_multiview_tile_plus;
      TextView playbackMultiviewTilePlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackMultiviewTilePlus == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so binding a root of another view type throws
      // ClassCastException.
      return new MultiviewTileBinding((FrameLayout) rootView, playbackMultiviewTileCorners,
          playbackMultiviewTilePlayer, playbackMultiviewTilePlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
