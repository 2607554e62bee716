/*
 * Function applied to a MaterialCardView that chains two focus listeners onto it and returns
 * UnitObject.INSTANCE. A FocusStyleListener switching between medium and regular sans-serif
 * typefaces is set first. A CardFocusListener2 then wraps it, adding the focus and blur styles,
 * the card's first TextView and that view's colour at bind time.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.ActiveMediaActivity;

import com.google.android.material.card.MaterialCardView;

public final class FocusStyleBinder implements ValueTransform {

    public final int focusStyle;

    public final int blurStyle;

    /**
     * The activity argument is not stored.
     */
    public FocusStyleBinder(ActiveMediaActivity activeMediaActivity, int focusStyle, int blurStyle) {
        this.focusStyle = focusStyle;
        this.blurStyle = blurStyle;
    }

    @Override
    public final Object invoke(Object o) {
        MaterialCardView materialCardView = (MaterialCardView) o;
        int flags = ActiveMediaActivity.DEFAULT_FLAGS;
        View[] viewArr = new View[0];
        Typeface tfMediumForFocus = Typeface.create("sans-serif-medium", 0);
        Typeface tfRegularForBlur = Typeface.create("sans-serif", 0);
        materialCardView.setOnFocusChangeListener(new FocusStyleListener(null, tfMediumForFocus, viewArr, tfRegularForBlur, (byte) 2));
        // Looks for a TextView only as the card's first child or among that child's direct
        // children, taking the first match; otherwise txt stays null and textColor stays -1.
        View cardContainer = materialCardView.getChildCount() > 0 ? materialCardView.getChildAt(0) : null;
        TextView txt = null;
        int textColor = -1;
        if (cardContainer instanceof TextView) {
            txt = (TextView) cardContainer;
        } else if (cardContainer instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) cardContainer;
            int i = 0;
            for (int childCount = viewGroup.getChildCount(); i < childCount; childCount = childCount) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof TextView) {
                    txt = (TextView) childAt;
                    break;
                }
                i++;
            }
        }
        if (txt != null) {
            textColor = Integer.valueOf(txt.getCurrentTextColor()).intValue();
        }
        // Must run after the first setOnFocusChangeListener, since it reads that listener back in
        // order to wrap it.
        materialCardView.setOnFocusChangeListener(new CardFocusListener2(materialCardView.getOnFocusChangeListener(), materialCardView, this.focusStyle, this.blurStyle, txt, textColor));
        return UnitObject.INSTANCE;
    }
}
