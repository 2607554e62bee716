/*
 * Inflates the overview sidebar layout into itself and exposes its label, podium container and
 * news views as public fields for other code to fill. It also holds a constant set of status
 * strings.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Sidebar of the MotoGP overview: recent-event label, recent podium rows and the
 * news card. The views are filled in from outside.
 */
public final class MotogpOverviewSidebar extends LinearLayout {

    /**
     * Each field is looked up after the inflate call in the constructor, which is what makes these
     * lookups succeed.
     */
    public final TextView recentEventLabel;
    public final LinearLayout recentPodiumRows;
    public final TextView newsHeadline;
    public final TextView newsMeta;
    public final View newsCard;

    public MotogpOverviewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_motogp_overview_sidebar, this, true);
        recentEventLabel = findViewById(R.id.tvRecentEventLabel);
        recentPodiumRows = findViewById(R.id.motogpRecentPodiumRows);
        newsHeadline = findViewById(R.id.tvMotogpNewsHeadline);
        newsMeta = findViewById(R.id.tvMotogpNewsMeta);
        newsCard = findViewById(R.id.motogpNewsCard);
    }

    /**
     * Exact, case-sensitive strings, so a contains check matches only these five spellings.
     */
    public static final Set FINISHED_STATUSES = SetsKt.setOf(new String[]{"FT", "FINISHED", "AOT", "ENDED", "COMPLETE"});
}
