/*
 * Handles the two clicks on the playlist-management screen. Action 0 opens LoginActivity in
 * add-playlist mode and waits for a result. Any other action goes to the home screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.PlaylistManageActivity;

public final class PlaylistManageClickListener extends Object implements View.OnClickListener {
  private final byte method;

  private final PlaylistManageActivity sensitiveIcon;

  public PlaylistManageClickListener(final PlaylistManageActivity sensitiveIcon, final byte method) {
    this.method = method;
    this.sensitiveIcon = sensitiveIcon;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.method) {
      case 0:
        Intent intent = new Intent(this.sensitiveIcon, LoginActivity.class);
        intent.putExtra("ADD_PLAYLIST_MODE", true);
        // The answer comes back to the activity's onActivityResult with request code 202, so the
        // activity's handler has to check that same number.
        this.sensitiveIcon.startActivityForResult(intent, 202);
        break;
      default:
        this.sensitiveIcon.navigateToHome();
        break;
    }
  }
}
