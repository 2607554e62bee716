/*
 * A compact golf leaderboard card inflated from its own layout. It keeps references to the rows
 * container and to the title, auto-update and empty-state labels, uppercases whatever title it is
 * given, and stores a player-click listener for other code to read and set.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.Locale;

import unnamed.ValueTransform;

public final class GolfLeaderboardMiniSection extends LinearLayout {
    public static final int initialState;
    public String eventId;
    public ValueTransform playerClickListener;
    /** Key of the entries the rows show now; the game page rebuilds the rows only when it changes. */
    public String renderedKey;
    public final LinearLayout rowsContainer;
    public final TextView titleView;
    public final TextView autoUpdateView;
    public final TextView emptyView;

    static {
        initialState = 0;
    }

    public GolfLeaderboardMiniSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Because the layout attaches to this view, the findViewById lookups below resolve inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.view_golf_leaderboard_mini, this, true);
        rowsContainer = (LinearLayout) findViewById(R.id.leaderboardRows);
        titleView = (TextView) findViewById(R.id.tvBoardTitle);
        autoUpdateView = (TextView) findViewById(R.id.tvAutoUpdate);
        emptyView = (TextView) findViewById(R.id.tvLeaderboardEmpty);
    }

    public final ValueTransform getOnPlayerClick() {
        return this.playerClickListener;
    }

    /**
     * Uppercasing uses Locale.US so the result does not change with the device language. For
     * example, "Masters" always becomes "MASTERS", including on a Turkish-locale device where the
     * letter i would otherwise map differently.
     */
    public final void setBoardTitle(String title) {
        Locale US = Locale.US;
        String upperTitle = title.toUpperCase(US);
        this.titleView.setText(upperTitle);
    }

    public final void setOnPlayerClick(ValueTransform valueTransform) {
        this.playerClickListener = valueTransform;
    }
}
