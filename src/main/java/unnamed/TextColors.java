/*
 * Colours the title, subtitle, counter and badge of one list row for its selected, focused or
 * plain state, with selected taking priority over focused.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public abstract class TextColors {

    /** Gold colour used for the watchlist badge. */
    public static final int GOLD = Color.parseColor("#FFD700");

    public static void styleLabels(boolean selected, boolean focused,
                                   TextView title, TextView subtitle,
                                   TextView counter, TextView badge,
                                   String listId) {
            // The title is bold when selected or focused, and its typeface is left unchanged on
            // television devices.
            if (!SportsAppUtils.isTelevision(title.getContext())) {
                title.setTypeface(Typeface.create("sans-serif", (selected || focused) ? 1 : 0));
            }
            if (selected) {
                title.setTextColor(-15856104);
                // Subtitle and badge colours change only while visible.
                if (subtitle.getVisibility() == View.VISIBLE) {
                    subtitle.setTextColor(-10855834);
                }
            } else if (focused) {
                title.setTextColor(-1);
                if (subtitle.getVisibility() == View.VISIBLE) {
                    subtitle.setTextColor(-2130706433);
                }
            } else {
                title.setTextColor(-1);
                if (subtitle.getVisibility() == View.VISIBLE) {
                    subtitle.setTextColor(-1996488705);
                }
            }
            // The counter is recoloured even when hidden, unlike the subtitle and badge.
            counter.setTextColor(selected ? -15856104 : -1);
            if (badge.getVisibility() == View.VISIBLE) {
                // A watchlist badge is gold in every state; a null listId throws here, but only
                // while the badge is visible.
                badge.setTextColor(listId.equals("watchlist") ? GOLD : (selected ? -15856104 : -1996488705));
            }
    }
}
