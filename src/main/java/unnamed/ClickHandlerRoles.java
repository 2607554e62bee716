package unnamed;

import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * ClickHandler's kinds that nothing creates (5: a card adapter's position callback; 1: the rail pills, made only by the
 * left-out PlaybackOverlayController; the default: the player controls' position callback); this
 * file stays out of the build.
 *
 * kind picks how target is cast in onClick, and a mismatched target throws ClassCastException.
 * position is passed on unchanged.
 */
public final class ClickHandlerRoles implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final int position;

    public ClickHandlerRoles(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                MultiCallback multiCallback = ((RailAdapter) this.target).callback;
                // A null callback makes the click do nothing; the same holds for kind 5 and the
                // default.
                if (multiCallback != null) {
                    multiCallback.invoke(new RailEvent(RailMode.PILLS, this.position));
                }
                break;
            }
            case 5: {
                MultiCallback multiCallback2 = (MultiCallback) ((CardAdapter) this.target).callback;
                if (multiCallback2 != null) {
                    multiCallback2.invoke(this.position);
                }
                break;
            }
            case 4: {
                SubtitleSettingsAdapter subtitleSettingsAdapter = (SubtitleSettingsAdapter) this.target;
                ControlPanelView controlPanelView = subtitleSettingsAdapter.hostFragment;
                int i = this.position;
                // Choosing the current entry applies nothing, but the popup is dismissed in both
                // cases.
                if (i != subtitleSettingsAdapter.selectedIndex) {
                    ControlPanelView.applySelection(controlPanelView, subtitleSettingsAdapter.values[i]);
                }
                controlPanelView.settingsPopup.dismiss();
                break;
            }
            default: {
                MultiCallback multiCallback3 = (MultiCallback) ((ControlsController) this.target).callback;
                if (multiCallback3 != null) {
                    multiCallback3.invoke(this.position);
                }
                break;
            }
        }
    }
}
