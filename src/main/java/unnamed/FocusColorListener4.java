/*
 * Focus listener that recolors a group of views when their host gains or loses focus, with the
 * byte mode choosing one of four layouts. The seven-argument constructor fixes mode 3 and puts an
 * ImageView in matchupDay; the other constructor takes any mode and a TextView there. Each branch
 * uses one shared pair of text colors for most views and separate focused/unfocused pairs for the
 * highlighted ones.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FocusColorListener4 implements android.view.View.OnFocusChangeListener {
    public final byte mode;
    public final View matchupDay;
    public final View matchupGlow;
    public final TextView homeIntl;
    public final TextView away;
    public final TextView awayIntl;
    public final TextView home;
    public final TextView score;

    public FocusColorListener4(ImageView imageView, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.mode = 3;
        this.matchupDay = imageView;
        this.matchupGlow = view;
        this.homeIntl = textView;
        this.away = textView2;
        this.awayIntl = textView3;
        this.home = textView4;
        this.score = textView5;
    }

    public FocusColorListener4(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view, byte b) {
        this.mode = b;
        this.homeIntl = textView;
        this.away = textView2;
        this.awayIntl = textView3;
        this.home = textView4;
        this.score = textView5;
        this.matchupDay = textView6;
        this.matchupGlow = view;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The shared color is the first value when focused and the second when not; every branch
        // reuses it for its secondary views.
        int textColor = z ? -10854029 : -6643532;
        switch (this.mode) {
            // Mode 0 tolerates null awayIntl, home and matchupDay and simply skips those views.
            case 0: {
                TextView dayView = (TextView) this.matchupDay;
                this.homeIntl.setTextColor(textColor);
                this.away.setTextColor(z ? -16117986 : -723461);
                if (this.awayIntl != null) {
                    this.awayIntl.setTextColor(textColor);
                }
                if (this.home != null) {
                    this.home.setTextColor(textColor);
                }
                this.score.setTextColor(z ? -16117986 : -1);
                if (dayView != null) {
                    dayView.setTextColor(textColor);
                }
                // A glow set to GONE is left gone. Otherwise it is INVISIBLE while focused
                // and VISIBLE when not.
                if (this.matchupGlow.getVisibility() != View.GONE) {
                    this.matchupGlow.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            }
            // Mode 1 has no null checks and always toggles the glow, even one that was set to
            // GONE.
            case 1: {
                TextView dayView = (TextView) this.matchupDay;
                this.homeIntl.setTextColor(textColor);
                this.away.setTextColor(z ? -16117986 : -723461);
                this.awayIntl.setTextColor(textColor);
                this.home.setTextColor(textColor);
                this.score.setTextColor(z ? -16117986 : -1);
                dayView.setTextColor(textColor);
                this.matchupGlow.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            // Mode 2 swaps roles with mode 0: score takes the shared color, and matchupDay gets
            // the highlighted pair.
            case 2: {
                TextView dayView = (TextView) this.matchupDay;
                this.homeIntl.setTextColor(textColor);
                this.away.setTextColor(z ? -16117986 : -723461);
                this.awayIntl.setTextColor(textColor);
                this.home.setTextColor(textColor);
                this.score.setTextColor(textColor);
                dayView.setTextColor(z ? -16117986 : -1);
                if (this.matchupGlow.getVisibility() != View.GONE) {
                    this.matchupGlow.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            }
            // Reached for mode 3 and for any byte other than 0 to 2. It casts matchupDay to
            // ImageView, so it needs an instance built by the seven-argument constructor, and it
            // dims that image by alpha instead of recoloring text.
            default:
                ((ImageView) this.matchupDay).setAlpha(z ? 0.34f : 0.46f);
                this.matchupGlow.setBackgroundColor(z ? -856755721 : -1307700966);
                this.homeIntl.setTextColor(z ? -16117986 : -1);
                this.away.setTextColor(textColor);
                this.awayIntl.setTextColor(textColor);
                // The test is written inverted; when focused, home gets the same value as the
                // shared focused color.
                this.home.setTextColor(!z ? 1728053247 : -10854029);
                // In this mode score is tinted rather than recolored, through a single-color
                // ColorStateList.
                this.score.setBackgroundTintList(ColorStateList.valueOf(z ? -13730481 : 857916766));
                break;
        }
    }
}
