package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Focus look of the UFC event and fighter cards: a focused card gets a light rounded fill and dark
 * text; losing focus puts back the background and the text colours recorded before (textColors
 * holds one colour per entry of textViews, in the same order). The optional action is then told
 * of the change with the view and the new focus state.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    private final View view;
    private final Drawable background;
    private final List textViews;
    private final Function2 action;
    private final List textColors;

    public FocusHighlightListener(View view, Drawable background, List textViews, Function2 action, List textColors) {
        this.view = view;
        this.background = background;
        this.textViews = textViews;
        this.action = action;
        this.textColors = textColors;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            GradientDrawable focused = new GradientDrawable();
            focused.setColor(0xFFF2F2F2);
            focused.setCornerRadius(12.0f * view.getResources().getDisplayMetrics().density);
            view.setBackground(focused);
        } else {
            view.setBackground(background);
        }
        for (int i = 0; i < textViews.size(); i++) {
            ((TextView) textViews.get(i)).setTextColor(hasFocus ? 0xFF111111 : ((Integer) textColors.get(i)).intValue());
        }
        if (action != null) {
            action.invoke(view, Boolean.valueOf(hasFocus));
        }
    }
}
