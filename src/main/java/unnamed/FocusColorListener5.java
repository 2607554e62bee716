/*
 * Recolors one or two text views as focus enters or leaves a view, with style choosing the scheme.
 * Style 0 switches both views between a fixed focused color and white. Any other style uses
 * different fixed colors and also switches the primary view between a medium and a regular
 * sans-serif face.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.PlaylistManageActivity;

public final class FocusColorListener5 implements View.OnFocusChangeListener {

    /**
     * 0 selects the color-only scheme; every other value selects the color-and-typeface scheme.
     */
    public final byte style;
    public final TextView primaryView, secondaryView;

    public FocusColorListener5(TextView primaryView, TextView secondaryView, byte style) {
        this.style = style;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (style) {
            case 0 -> {
                int focusedTextColor = hasFocus ?
                        0xFF0A0F1E : Color.WHITE;

                // In style 0, primaryView may be null but secondaryView must not be.
                if (primaryView != null) {
                    primaryView.setTextColor(focusedTextColor);
                }

                secondaryView.setTextColor(focusedTextColor);
            }
            default -> {
                int flags = PlaylistManageActivity.INITIAL_VALUE;

                // The other styles need primaryView to be non-null and allow secondaryView to be
                // null, the reverse of style 0.
                if (hasFocus) {
                    primaryView.setTextColor(Color.parseColor("#0E0E18"));
                    primaryView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    if (secondaryView != null) secondaryView.setTextColor(Color.parseColor("#0E0E18"));
                } else {
                    primaryView.setTextColor(Color.parseColor("#999999"));
                    primaryView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    if (secondaryView != null) secondaryView.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }
}
