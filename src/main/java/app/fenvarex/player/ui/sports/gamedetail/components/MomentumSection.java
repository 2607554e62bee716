/*
 * Inflates the momentum layout and keeps references to its home and away bars and their two
 * labels, with both percentages starting at an even 50/50 split; the shown code only sets up these
 * views and values and never updates them.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class MomentumSection extends LinearLayout {
    public static final int defaultMomentum = 0;
    public final View homeBar;
    public final View awayBar;
    public final TextView homeText;
    public final TextView awayText;
    /**
     * Paired with awayPercent; the constructor gives each 50, so the two start out summing to 100.
     */
    public float homePercent;
    public float awayPercent;

    public MomentumSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.homePercent = 50.0f;
        this.awayPercent = 50.0f;
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.view_momentum_section, this);
        View findViewById = findViewById(R.id.momentumBarHome);
        this.homeBar = findViewById;
        View findViewById2 = findViewById(R.id.momentumBarAway);
        this.awayBar = findViewById2;
        View findViewById3 = findViewById(R.id.tvMomentumHome);
        this.homeText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tvMomentumAway);
        this.awayText = (TextView) findViewById4;
    }
}
