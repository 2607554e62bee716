/*
 * Restyles three TextViews from a Boolean flag, with the variant byte choosing which color set
 * applies and whether the secondary view's typeface also changes. It returns UnitObject.INSTANCE
 * in every case, so callers rely only on the side effects.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

public final class TextColorUpdater implements ValueTransform {
    public final byte variant;
    public final TextView primary;
    public final TextView secondary;
    public final TextView tertiary;

    public TextColorUpdater(TextView primary, TextView secondary, TextView tertiary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        int white = -1;
        String lightFont = "sans-serif-light";
        int mutedGray = -6643532;
        int slateGray = -10854029;
        int darkNavy = -16117986;
        int offWhite = -723461;
        UnitObject unitObject = UnitObject.INSTANCE;
        TextView textView = this.tertiary;
        TextView textView2 = this.secondary;
        TextView textView3 = this.primary;
        // An argument of any other type throws ClassCastException here, and null throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                textView3.setTextColor(booleanValue ? darkNavy : -1);
                // Variant 0 gives the secondary and tertiary views the same pair of colors.
                textView2.setTextColor(booleanValue ? slateGray : -11702);
                textView.setTextColor(booleanValue ? slateGray : -11702);
                break;
            case 1:
                textView3.setTextColor(booleanValue ? slateGray : -19372);
                textView2.setTextColor(booleanValue ? darkNavy : offWhite);
                // Style 0 is Typeface.NORMAL; a true flag selects the medium family and false the
                // light one.
                textView2.setTypeface(Typeface.create(booleanValue ? "sans-serif-medium" : lightFont, 0));
                textView.setTextColor(booleanValue ? slateGray : mutedGray);
                break;
            case 2:
                textView3.setTextColor(booleanValue ? slateGray : mutedGray);
                textView2.setTextColor(booleanValue ? darkNavy : offWhite);
                textView2.setTypeface(Typeface.create(booleanValue ? "sans-serif-medium" : lightFont, 0));
                // The white local is reused as the tertiary color: darkNavy when the flag is true,
                // otherwise it stays white.
                if (booleanValue) {
                    white = darkNavy;
                }
                textView.setTextColor(white);
                break;
            default:
                // Variants other than 0 to 2, negatives included, take their colors from
                // PlayerProfileActivity constants.
                int focusedColor = PlayerProfileActivity.FOCUSED_TEXT_COLOR;
                textView3.setTextColor(booleanValue ? focusedColor : PlayerProfileActivity.PRIMARY_TEXT_COLOR);
                textView2.setTextColor(booleanValue ? PlayerProfileActivity.FOCUSED_LABEL_COLOR : -723461);
                textView.setTextColor(booleanValue ? focusedColor : PlayerProfileActivity.MUTED_TEXT_COLOR);
                break;
        }
        return unitObject;
    }
}
