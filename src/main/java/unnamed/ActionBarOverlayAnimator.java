/*
 * Runnable that animates the overlay layout's top action bar container. Kind 0 slides it back to
 * translationY 0, and any other kind slides it up by its own height. Both first halt any running
 * hide-offset animation and store the new animator in mCurrentActionBarTopAnimator with the
 * layout's top listener, so a later halt can cancel it.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {
    public final byte kind;

    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.kind = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (b) {
            case 0:
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // Height is read when run, so a 56px bar moves to -56, just out of view above.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY((float) (-actionBarOverlayLayout.mActionBarTop.getHeight())).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
        }
    }
}
