package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The player overlay's row of control buttons (PlayerOverlayBinding.controlBar), laid out from
 * left to right in the order of its children.
 */
public final class ControlBarLayout extends LinearLayout {
    public static final int defaultOrder = 0;

    public ControlBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }
}
