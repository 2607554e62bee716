package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Focus styles, picked by kind:
 * 0 a see-all card (card, label, icon, holder): focused background, white text (about 53% white
 *   unfocused) and the holder's card scaled to 1.05 over 150 ms;
 * 1 (previous listener, title, text views, their base colours): the previous listener first, then
 *   UiHelper.updateTextColors;
 * 2 (label, focused typeface, other views, unfocused typeface): the label, or when there is none
 *   the focused view's own text views, take the focused or the unfocused typeface; the other views
 *   are kept for their caller and left as they are;
 * 3 a UFC ranking row (row, rank, name, record): row background and dark text on focus;
 * 5 (text, image, fit options, listener): the text scrim of UiHelper.applyFocusOverlay on focus,
 *   plain white text (a dark glow when the options are enabled) without it; the listener is then
 *   told the focus;
 * 6 a tier pill of the sports category screen (pill to its icon, label and count; focused typeface;
 *   unfocused typeface; the screen): the pill's label and count take the focused or the unfocused
 *   typeface.
 */
public final class FocusStyleListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FocusStyleListener(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                View card = (View) first;
                if (card != null) {
                    card.setBackgroundResource(hasFocus ? R.drawable.see_all_background_focused : R.drawable.see_all_background);
                }
                int textColor = hasFocus ? 0xFFFFFFFF : 0x88FFFFFF;
                if (second != null) {
                    ((TextView) second).setTextColor(textColor);
                }
                if (third != null) {
                    ((TextView) third).setTextColor(textColor);
                }
                float scale = hasFocus ? 1.05f : 1.0f;
                ((RecyclerView.ViewHolder) fourth).itemView.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
                return;
            }
            case 1: {
                View.OnFocusChangeListener previous = (View.OnFocusChangeListener) first;
                if (previous != null) {
                    previous.onFocusChange(v, hasFocus);
                }
                UiHelper.updateTextColors((TextView) second, (List) third, (ArrayList) fourth, hasFocus);
                return;
            }
            case 2: {
                Typeface typeface = (Typeface) (hasFocus ? second : fourth);
                if (first != null) {
                    ((TextView) first).setTypeface(typeface);
                } else if (v instanceof TextView) {
                    ((TextView) v).setTypeface(typeface);
                } else if (v instanceof android.view.ViewGroup) {
                    for (TextView text : UiHelper.collectTextViews((android.view.ViewGroup) v)) {
                        text.setTypeface(typeface);
                    }
                }
                return;
            }
            case 6: {
                LabelState pill = (LabelState) ((java.util.Map) first).get(v);
                if (pill != null) {
                    Typeface typeface = (Typeface) (hasFocus ? second : third);
                    ((TextView) pill.second).setTypeface(typeface);
                    // The search pill has no count view.
                    if (pill.third != null) {
                        ((TextView) pill.third).setTypeface(typeface);
                    }
                }
                return;
            }
            case 3:
                // Resource 0 clears the background when the row loses focus.
                ((LinearLayout) first).setBackgroundResource(hasFocus ? R.drawable.ufc_rank_row_bg : 0);
                ((TextView) second).setTextColor(hasFocus ? 0xFF5A6173 : 0xFF9AA0B4);
                ((TextView) third).setTextColor(hasFocus ? 0xFF0A0F1E : 0xFFF4F5FB);
                ((TextView) fourth).setTextColor(hasFocus ? 0xFF1A2030 : 0xFFCDD2E4);
                return;
            default: {
                TextView target = (TextView) first;
                ImageFitOptions options = (ImageFitOptions) third;
                if (hasFocus) {
                    UiHelper.applyTextScrim(target, (ImageView) second, options);
                } else {
                    target.setBackground(null);
                    target.setTextColor(0xFFFFFFFF);
                    if (options.enabled) {
                        target.setShadowLayer(6f, 0f, 0f, 0xCC000000);
                    } else {
                        target.setShadowLayer(0f, 0f, 0f, 0);
                    }
                }
                if (fourth != null) {
                    ((ValueTransform) fourth).invoke(Boolean.valueOf(hasFocus));
                }
                return;
            }
        }
    }
}
