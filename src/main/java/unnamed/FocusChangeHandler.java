/*
 * One focus listener whose constructor picks a mode, and onFocusChange switches on that mode to
 * restyle different cards. Mode 0 recolours four TextViews. Modes 4 and 5 read only label: one
 * scales a weather widget and the other swaps a chip's typeface. Every other mode takes the
 * default branch, which treats target as a SeriesItemActivity and label and subtitle as Strings.
 * In that branch a focused card can start the activity's tabs and then scrolls itself into place.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.databinding.ItemYourTeamsChipBinding;

/**
 * One listener class for unrelated cards. The constructor fixes mode, and the Object fields
 * hold TextViews in mode 0 and Strings in mode 1; modes 4 (the home weather widget) and 5 (a
 * your-teams chip binding) keep their one object in label.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final byte mode;
    public final KeyEvent.Callback target;
    public final Object label;
    public final boolean enabled;
    public final Object subtitle;
    public final TextView primaryView;

    /**
     * In mode 0 the first TextView goes to primaryView and the second to target, so onFocusChange
     * colours them with different colour pairs.
     */
    public FocusChangeHandler(TextView tvDot, TextView tvName, TextView tvTime, boolean isUpcoming, TextView tvScore) {
        this.mode = 0;
        this.primaryView = tvDot;
        this.target = tvName;
        this.label = tvTime;
        this.enabled = isUpcoming;
        this.subtitle = tvScore;
    }

    public FocusChangeHandler(SeriesItemActivity seriesItemActivity, TextView textView, String str, String str2, boolean z) {
        this.mode = 1;
        this.target = seriesItemActivity;
        this.primaryView = textView;
        this.label = str;
        this.subtitle = str2;
        this.enabled = z;
    }

    /**
     * Only label is set here and the rest stay null or false, so this constructor only suits modes
     * whose branch reads label alone.
     */
    public FocusChangeHandler(Object obj, byte mode) {
        this.mode = mode;
        this.target = null;
        this.primaryView = null;
        this.label = obj;
        this.subtitle = null;
        this.enabled = false;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        byte b = this.mode;
        boolean isUpcoming = this.enabled;
        Object obj5 = this.subtitle;
        Object obj4 = this.label;
        KeyEvent.Callback obj3 = this.target;
        switch (b) {
            case 0:
                TextView seasonDot = (TextView) obj3;
                TextView timeText = (TextView) obj4;
                TextView scoreText = (TextView) obj5;
                // One colour pair is shared by primaryView, label and, unless enabled is set,
                // subtitle. target gets its own pair.
                int labelColor = hasFocus ? -10854029 : -6643532;
                primaryView.setTextColor(labelColor);
                seasonDot.setTextColor(hasFocus ? -16117986 : -723461);
                timeText.setTextColor(labelColor);
                // When enabled is true, subtitle keeps one fixed colour whether or not the card
                // has focus.
                if (isUpcoming) {
                    scoreText.setTextColor(-1);
                } else {
                    scoreText.setTextColor(labelColor);
                }
                break;
            case 4:
                // The focus ring is the widget's foreground drawable; the widget grows a little
                // while focused.
                float scale = hasFocus ? 1.05f : 1.0f;
                ((WeatherWidgetView) obj4).animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
                break;
            case 5:
                // The team name is medium while its chip has focus, regular otherwise.
                ((ItemYourTeamsChipBinding) obj4).tvTeamName.setTypeface(
                        hasFocus ? YourTeamsAdapter.MEDIUM_TYPEFACE : YourTeamsAdapter.REGULAR_TYPEFACE);
                break;
            default:
                SeriesItemActivity activity = (SeriesItemActivity) obj3;
                String name = (String) obj4;
                String time = (String) obj5;
                int unused = SeriesItemActivity.NONE;
                TextView primary = this.primaryView;
                // The primary view's selected state is passed along, so the two-line text reflects
                // both focus and selection.
                activity.setTwoLineText(primary, name, time, hasFocus, primary.isSelected());
                if (hasFocus) {
                    // initTabs runs only on gaining focus and only when enabled is true while the
                    // activity's firstTabPending and contentLoading flags are both false.
                    if (isUpcoming && !activity.firstTabPending && !activity.contentLoading) {
                        activity.initTabs();
                    }
                    // Posting defers the scroll until the current focus change has finished on the
                    // UI thread.
                    v.post(new ScrollToRunnable(v, (byte) 16));
                }
        }
    }
}
