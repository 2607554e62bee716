/*
 * A focus listener that grows a card and redraws its border when the card gains focus, and undoes
 * both when the card loses it. The byte mode chooses the behaviour: the value 0 gets the larger
 * zoom, the label colours and the row scrolling, and every other value only scales the card and
 * restrokes its border.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class FocusHighlightListener2 implements View.OnFocusChangeListener {
    /**
     * Only 0 is tested, so every other byte value gets the plain card behaviour.
     */
    public final byte mode;
    /**
     * May be null. The border is then left alone while scaling, and for mode 0 the label colours,
     * still apply.
     */
    public final GradientDrawable background;
    /**
     * Passed on every focus change, so only the border colour switches and the width stays fixed.
     */
    public final int strokeWidth;

    public FocusHighlightListener2(GradientDrawable gradientDrawable, int i, byte b) {
        this.mode = b;
        this.background = gradientDrawable;
        this.strokeWidth = i;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte b = this.mode;
        GradientDrawable gradientDrawable = this.background;
        int i = this.strokeWidth;
        // One unfocused border colour is shared by both modes, so a change here affects every
        // card.
        int strokeColorUnfocused = -11908518;
        // Losing focus keeps 1.0, which returns the card to normal size. Only a gain of focus
        // replaces it with the mode's zoom.
        float scale = 1.0f;
        // Mode 0 is the "view all" card, which also recolours its labels and scrolls its row.
        switch (b) {
            case 0:
                if (hasFocus) {
                    scale = 1.08f;
                }
                // Animates over 150 ms toward 1.08 on focus and back to 1.0 on blur.
                AnimUtils.animateScale(view, scale, scale, 150L);
                TextView textView = (TextView) view.findViewById(R.id.view_all_icon);
                // Each label is looked up on every change and skipped when the layout lacks it, so
                // layouts without these labels still work in mode 0.
                if (textView != null) {
                    textView.setTextColor(hasFocus ? -1 : -12302246);
                }
                TextView textView2 = (TextView) view.findViewById(R.id.tvViewMoreLabel);
                if (textView2 != null) {
                    textView2.setTextColor(hasFocus ? -1 : -8355712);
                }
                if (gradientDrawable != null) {
                    gradientDrawable.setStroke(i, hasFocus ? -1 : strokeColorUnfocused);
                }
                // Scrolling happens only when focus arrives, never when it leaves.
                if (hasFocus) {
                    ViewParent parent = view.getParent();
                    // Only a direct RecyclerView parent is scrolled. A card nested inside another
                    // layout gets no scroll.
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                    if (recyclerView != null) {
                        // The offset comes from AnimUtils.computeCenterOffset using the card's
                        // current left edge. That offset and the constant 2 are passed to
                        // HashCombiner.scrollToCenter for the parent list.
                        HashCombiner.scrollToCenter(recyclerView, 2, AnimUtils.computeCenterOffset(view, 2, view.getLeft()), 0);
                    }
                    break;
                }
                break;
            default:
                if (hasFocus) {
                    // This zoom is smaller than mode 0's 1.08, so ordinary cards grow less than
                    // the view-all card.
                    scale = 1.05f;
                }
                AnimUtils.animateScale(view, scale, scale, 150L);
                if (gradientDrawable != null) {
                    gradientDrawable.setStroke(i, hasFocus ? -1 : strokeColorUnfocused);
                    break;
                }
                break;
        }
    }
}
