/*
 * Restyles a row of text views when focus changes, taking the new focus state as its Boolean
 * argument. The year, subtitle and two label typefaces always switch between heavier faces when
 * focused and lighter ones when not. Text, separator and action tint colours change only for rows
 * built as selected, so unselected rows keep their existing colours.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class SelectedStyleUpdater implements ValueTransform {
    public final boolean isSelected;
    public final TextView title;
    public final TextView year;
    public final TextView subtitle;
    public final TextView nextUpLabel;
    public final TextView nextLabel;
    public final TextView playButton;
    public final View playButtonSeparator;
    public final TextView actionLabel;

    public SelectedStyleUpdater(boolean isSelected, TextView title, TextView year, TextView subtitle, TextView nextUpLabel, TextView nextLabel, TextView playButton, View playButtonSeparator, TextView actionLabel) {
        this.isSelected = isSelected;
        this.title = title;
        this.year = year;
        this.subtitle = subtitle;
        this.nextUpLabel = nextUpLabel;
        this.nextLabel = nextLabel;
        this.playButton = playButton;
        this.playButtonSeparator = playButtonSeparator;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean focused = (Boolean) obj;
        // Header text switches between medium and light, and body text between medium and regular.
        // Example: unfocused gives a light year and subtitle but regular next labels.
        String bodyFamily = "sans-serif-medium";
        String headerFamily;
        if (focused) {
            headerFamily = "sans-serif-medium";
        } else {
            headerFamily = "sans-serif-light";
        }
        if (!focused) {
            bodyFamily = "sans-serif";
        }
        // Selected rows get focus-dependent colours. The title and the play button each use their
        // own pair, and the other four text views share one pair.
        if (this.isSelected) {
            int textColor;
            if (focused) {
                textColor = -16117986;
            } else {
                textColor = -1;
            }
            int titleColor = focused ? -10854029 : -1711276033;
            int playColor = !focused ? 1728053247 : -10854029;
            this.title.setTextColor(titleColor);
            this.year.setTextColor(textColor);
            this.subtitle.setTextColor(textColor);
            this.nextUpLabel.setTextColor(textColor);
            this.nextLabel.setTextColor(textColor);
            this.playButton.setTextColor(playColor);
            int separatorColor = focused ? 436866846 : 536870911;
            this.playButtonSeparator.setBackgroundColor(separatorColor);
            ColorStateList valueOf = ColorStateList.valueOf(focused ? -13730481 : 857916766);
            TextView label = this.actionLabel;
            label.setBackgroundTintList(valueOf);
            // The action label's text colour is the same in both focus states; only its background
            // tint changes.
            label.setTextColor(-1);
        }
        // Style 0 is Typeface.NORMAL. The title and play button typefaces are never touched here.
        this.year.setTypeface(Typeface.create(headerFamily, 0));
        this.subtitle.setTypeface(Typeface.create(headerFamily, 0));
        this.nextUpLabel.setTypeface(Typeface.create(bodyFamily, 0));
        this.nextLabel.setTypeface(Typeface.create(bodyFamily, 0));
        return UnitObject.INSTANCE;
    }
}
