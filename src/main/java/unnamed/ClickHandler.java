/*
 * Click listener shared by several screens: the kind byte chosen at construction decides how
 * target is cast and which of its methods receives position when the view is clicked. Kinds 0, 2
 * and 3 act, and any other kind does nothing. A target of the wrong type for its kind throws
 * ClassCastException on the first click, not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as target, position, kind, while the fields are declared kind first;
     * position is the item index handed on to the target.
     */
    public ClickHandler(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                // Kind 0 plays a press spring only when UrlJoiner.isPressAnimatable allows it for
                // this view; the avatar is selected either way.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag = view.getTag(R.id.tag_press_spring);
                    Animator animator;
                    if (tag instanceof Animator) {
                        animator = (Animator) tag;
                    } else {
                        animator = null;
                    }
                    // Any animator already stored on the view under tag_press_spring, such as one
                    // from a quick earlier click, is cancelled before a new spring starts; a tag
                    // holding something other than an Animator is ignored.
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                avatarActivity.selectAvatar(this.position);
                break;
            }
            case 2: {
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.target;
                leagueDetailActivity.selectTab(this.position, true);
                break;
            }
            case 3:
                ((MultiviewTileController) this.target).onTileClicked(this.position);
                break;
            default:
                // The kinds that nothing creates (1, the rail pills of the left-out overlay; 4, the speed list of
                // the unmade SubtitleSettingsAdapter; 5; the default, the player controls) stand in the left-out ClickHandlerRoles.
                break;
        }
    }
}
