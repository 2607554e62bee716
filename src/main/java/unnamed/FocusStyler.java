/*
 * Restyles four labels and a framed view whenever the listened view gains or loses focus. On
 * focus, every label and the frame's stroke switch to one shared colour. On blur, the first two
 * labels, the last two labels and the stroke each take a different colour. The stroke changes only
 * when the frame's background is a GradientDrawable, which is modified in place; the label colours
 * are applied either way.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public final class FocusStyler implements View.OnFocusChangeListener {

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final View frame;
    /**
     * Width in pixels passed to setStroke in both states.
     */
    public final int strokeWidth;


    public FocusStyler(TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, View frame, int strokeWidth) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.frame = frame;
        this.strokeWidth = strokeWidth;
    }

    /**
     * The view argument is not read; the same five views are styled whichever view reports the
     * change.
     */
    public final void onFocusChange(View view, boolean hasFocus) {
        TextView first = this.firstLabel;
        TextView second = this.secondLabel;
        TextView third = this.thirdLabel;
        TextView fourth = this.fourthLabel;
        View frame = this.frame;
        int width = this.strokeWidth;
        GradientDrawable none = null;
        GradientDrawable drawable;
        if (hasFocus) {
            first.setTextColor(-16117986);
            second.setTextColor(-16117986);
            third.setTextColor(-16117986);
            fourth.setTextColor(-16117986);
            Drawable background = frame.getBackground();
            drawable = none;
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable)background;
            }

            // When the background is not a gradient, the labels are already recoloured and only
            // the stroke is skipped.
            if (drawable == null) {
                return;
            }

            drawable.setStroke(width, -16117986);
        } else {
            first.setTextColor(-1);
            second.setTextColor(-1);
            third.setTextColor(-1711276033);
            fourth.setTextColor(-1711276033);
            Drawable background = frame.getBackground();
            drawable = none;
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable)background;
            }

            // Same early exit on blur: the label colours set above stay in effect.
            if (drawable == null) {
                return;
            }

            drawable.setStroke(width, 872415231);
        }
    }
}
