package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.fenvarex.player.R;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;

/**
 * Row factory of the league page's standings grids (buildStandingsGrid's row mapper). Kind 1: a
 * motorsport driver standings row (DRIVER STANDINGS, columns PTS and GAP): rank, driver (else
 * team) name and image, points, and the gap in points to the grid's first entry (the leader, "—"
 * on its own row); a click opens the driver's page. Kind 2: a plain value row
 * (ColumnViews.buildLeaderboard): rank, name and image, the description and the form ("—" when
 * missing); a click opens the team (golf: player) page.
 */
public final class SportsAdapterHelper implements QuadMapper {
    public final LeagueDetailActivity activity;
    public final byte kind;

    public SportsAdapterHelper(LeagueDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object applyQuad(Object parent, Object item, Object index, Object first) {
        ViewGroup group = (ViewGroup) parent;
        SportsStanding entry = (SportsStanding) item;
        int position = (Integer) index;
        SportsStanding leader = (SportsStanding) first;
        View row = this.activity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, group, false);
        View stripe = row.findViewById(R.id.zoneStripe);
        stripe.setVisibility(View.INVISIBLE);
        Integer rank = entry.getRank();
        ((TextView) row.findViewById(R.id.tvRank)).setText(String.valueOf(rank != null ? rank.intValue() : position));
        ((TextView) row.findViewById(R.id.tvTeamName)).setText(FormatMapper.getCompetitorName(this.activity, entry));
        ImageView logo = (ImageView) row.findViewById(R.id.ivTeamLogo);
        String image = FormatMapper.getCompetitorImageUrl(this.activity, entry);
        if (image == null || StringsKt.isBlank(image)) {
            logo.setImageResource(R.drawable.placeholder_team);
        } else {
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(logo).load(image).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team))
                    .transition(DrawableTransitionOptions.withCrossFade(300)).into(logo);
        }
        row.findViewById(R.id.tvStatW).setVisibility(View.GONE);
        row.findViewById(R.id.tvStatL).setVisibility(View.GONE);
        if (this.kind == 2) {
            TextView valueView = (TextView) row.findViewById(R.id.tvStatPct);
            String description = entry.getDescription();
            valueView.setText(description == null || StringsKt.isBlank(description) ? "—" : description);
            String form = entry.getForm();
            ((TextView) row.findViewById(R.id.tvStatGb)).setText(form == null || StringsKt.isBlank(form) ? "—" : form);
            FormatMapper.bindStandingRow(this.activity, row, stripe, valueView);
            row.setOnClickListener(new LeagueItemClickListener2(entry, this.activity, (byte) 11));
            return row;
        }
        Integer points = entry.getPoints();
        int ownPoints = points != null ? points.intValue() : 0;
        TextView pointsView = (TextView) row.findViewById(R.id.tvStatPct);
        pointsView.setText(String.valueOf(ownPoints));
        Integer leaderPoints = leader != null ? leader.getPoints() : null;
        ((TextView) row.findViewById(R.id.tvStatGb)).setText(leader == null || leader == entry || leaderPoints == null
                ? "—" : String.valueOf(leaderPoints.intValue() - ownPoints));
        FormatMapper.bindStandingRow(this.activity, row, stripe, pointsView);
        row.setOnClickListener(new LeagueItemClickListener2(entry, this.activity, (byte) 7));
        return row;
    }
}
