/*
 * Builds views and starts a screen for the league detail activity as a two-argument Kotlin
 * function, with the type byte picking the branch. Type 1 turns a string into a league title view.
 * Type 2 turns two label strings into a four-cell tournament header row. Every other type reads a
 * team record and may open the player profile screen for it. Branches 1 and 2 make both arguments
 * throw on null through getClass(), while the default branch checks only the first.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingLeagueIds;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Iterator;

/**
 * LeagueDetailCallback's types that nothing creates; this file stays out of the build.
 * 1 builds a league title, 2 a tournament header row, any other value opens a MotoGP rider's player profile.
 */
public final class LeagueDetailCallbackRoles implements Function2 {
    /**
     * Set once at construction; invoke switches on it on every call.
     */
    public final byte type;
    public final LeagueDetailActivity activity;

    public LeagueDetailCallbackRoles(LeagueDetailActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (b) {
            case 1:
                // Both arguments must be non-null strings: getClass() throws NullPointerException
                // on null, and a non-String fails at the cast.
                String it2 = (String) obj;
                String colorHex = (String) obj2;
                it2.getClass();
                colorHex.getClass();
                // Only the first string reaches the title builder.
                return ColumnViews.createLeagueTitle(leagueDetailActivity, it2);
            case 2:
                String remark = (String) obj;
                String record = (String) obj2;
                remark.getClass();
                record.getClass();
                // Sizes are dp values scaled by screen density and truncated to pixels; at density
                // 2.0 the row gets 20 px on each side, 4 px on top and 8 px at the bottom.
                float f = leagueDetailActivity.getResources().getDisplayMetrics().density;
                LinearLayout linearLayout = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
                int i5 = (int) (10.0f * f);
                linearLayout.setPadding(i5, (int) (2.0f * f), i5, (int) (4.0f * f));
                linearLayout.addView(FormatMapper.createHeaderCellFixed(leagueDetailActivity, f, "#", 18));
                // With weight 1.0, the middle cell takes whatever width the fixed 18, 54 and 42
                // cells leave; setting its 6 dp start margin needs its params to be
                // LinearLayout.LayoutParams for the cast.
                View createWeightedCell = FormatMapper.createHeaderCell(leagueDetailActivity, f, "TOURNAMENT", 0, 1.0f, true);
                ViewGroup.LayoutParams layoutParams = createWeightedCell.getLayoutParams();
                layoutParams.getClass();
                ((LinearLayout.LayoutParams) layoutParams).setMarginStart((int) (6.0f * f));
                linearLayout.addView(createWeightedCell);
                linearLayout.addView(FormatMapper.createHeaderCellFixed(leagueDetailActivity, f, remark, 54));
                linearLayout.addView(FormatMapper.createHeaderCellFixed(leagueDetailActivity, f, record, 42));
                return linearLayout;
            default:
                TeamInfo5 item = (TeamInfo5) obj;
                SportsStanding column = (SportsStanding) obj2;
                item.getClass();
                String id = item.getId();
                // Only a trimmed id that starts with the case-sensitive prefix pl_ counts: " pl_42
                // " becomes pl_42, while abc or a null id ends as an empty string and opens
                // nothing.
                String trim = id != null ? StringsKt.trim(id).toString() : null;
                String str = (trim == null || !StringsKt.startsWith(trim, "pl_", false)) ? null : trim;
                if (str == null) {
                    str = "";
                }
                if (str.length() > 0) {
                    String name = item.getName();
                    // The venue field is what goes out as the player's team.
                    String team = item.getVenue();
                    Intent intent = new Intent(leagueDetailActivity, PlayerProfileActivity.class);
                    intent.putExtra("playerId", str);
                    intent.putExtra("playerName", name);
                    intent.putExtra("playerTeam", team);
                    intent.putExtra("playerSport", "motogp");
                    leagueDetailActivity.startActivity(intent);
                }
                // The unit object is returned whether or not a screen opened.
                return UnitObject.INSTANCE;
        }
    }
}
