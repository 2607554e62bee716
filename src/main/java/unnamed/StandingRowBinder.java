/*
 * Builds one row view of a league standings table. applyQuad takes the parent, the TeamStanding
 * and its display index, and picks one of three paths: a row from ViewFinder, a golf schedule row,
 * or a standings row with a team logo. The two inflated layouts fill rank, name and two stat
 * columns. They show a dash placeholder for blank text, wire focus styling and attach a
 * LeagueItemClickListener2 that carries the standing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;

public final class StandingRowBinder implements QuadMapper {
    /**
     * When true, applyQuad returns ViewFinder's row at once and ignores golfSchedule and showWins.
     */
    public final boolean useMapper;
    public final LeagueDetailActivity activity;
    /**
     * Selects the golf schedule layout; it is checked before showWins, which then has no effect.
     */
    public final boolean golfSchedule;
    /**
     * Applies only to the logo layout. True shows the played count and the form. False shows the
     * description, falling back to played, and the form.
     */
    public final boolean showWins;

    public StandingRowBinder(boolean useMapper, LeagueDetailActivity activity, boolean golfSchedule, boolean showWins) {
        this.useMapper = useMapper;
        this.activity = activity;
        this.golfSchedule = golfSchedule;
        this.showWins = showWins;
    }

    @Override // unnamed.QuadMapper
    public final Object applyQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        ViewGroup parent = (ViewGroup) obj;
        TeamStanding standing = (TeamStanding) obj2;
        int displayIndex = ((Integer) obj3).intValue();
        TeamStanding previous = (TeamStanding) obj4;
        // A null parent or standing throws NullPointerException before anything is inflated.
        parent.getClass();
        standing.getClass();
        if (this.useMapper) {
            return ViewFinder.createRow(this.activity, parent, standing, displayIndex);
        }
        // formText starts as the dash placeholder, and only a non-blank form replaces it. Every
        // branch returns, so each row starts from the dash.
        String empty = "";
        String formText = "\u2014";
        if (this.golfSchedule) {
            View viewInflate = this.activity.getLayoutInflater().inflate(R.layout.item_standing_row_golf_schedule, parent, false);
            // Golf rows remove the zone stripe entirely (GONE, 8), while logo rows keep its space
            // (INVISIBLE, 4).
            viewInflate.findViewById(R.id.zoneStripe).setVisibility(8);
            TextView rankView = (TextView) viewInflate.findViewById(R.id.tvRank);
            Integer rank = standing.getRank();
            // Shows the rank (or the row position) and returns the team name view.
            TextView nameView = (TextView) HashUtils.bindIndexAndFind(rank != null ? rank.intValue() : displayIndex, rankView, viewInflate, R.id.tvTeamName);
            Competitor team = standing.getTeam();
            String name;
            if (team != null) {
                name = team.getName();
            } else {
                name = null;
            }
            nameView.setText(name != null ? name : empty);
            TextView textView = (TextView) viewInflate.findViewById(R.id.tvStatPct);
            TextView textView2 = (TextView) viewInflate.findViewById(R.id.tvStatGb);
            // The description fills the first stat column; a null or blank one, such as "  ",
            // shows the dash instead.
            String description = standing.getDescription();
            if (description != null) {
                if (StringsKt.isBlank(description)) {
                    description = null;
                }
                if (description == null) {
                    description = "\u2014";
                }
            } else {
                description = "\u2014";
            }
            textView.setText(description);
            String form = standing.getForm();
            if (form != null) {
                if (StringsKt.isBlank(form)) {
                    form = null;
                }
                if (form != null) {
                    formText = form;
                }
            }
            textView2.getClass();
            // Badge padding is converted from dp to pixels: 5 dp horizontal and 2 dp vertical. At
            // density 2.0 that is 10 px and 4 px, with the int cast dropping any fraction.
            float f = this.activity.getResources().getDisplayMetrics().density;
            int i = (int) (5.0f * f);
            int i2 = (int) (2.0f * f);
            // "Live" in any letter case becomes a badge with white text (-1 is Color.WHITE). Other
            // text gets a fixed plain color and no padding. The tag records which style was
            // applied.
            if (formText.equalsIgnoreCase("Live")) {
                textView2.setText("Live");
                textView2.setBackgroundResource(R.drawable.golf_schedule_live_badge_bg);
                textView2.setTextColor(-1);
                textView2.setPadding(i, i2, i, i2);
                textView2.setTag(Boolean.TRUE);
            } else {
                textView2.setText(formText);
                textView2.setBackground(null);
                textView2.setTextColor(-6643532);
                textView2.setPadding(0, 0, 0, 0);
                textView2.setTag(Boolean.FALSE);
            }
            // Rank and name are looked up again by id, so the focus handler gets the same views
            // that were filled above.
            TextView textView3 = (TextView) viewInflate.findViewById(R.id.tvRank);
            TextView textView4 = (TextView) viewInflate.findViewById(R.id.tvTeamName);
            // isLive is read back from the tag just set, so the focus handler knows whether a
            // badge is showing.
            boolean isLive = Intrinsics.areEqual(textView2.getTag(), Boolean.TRUE);
            LeagueDetailActivity leagueDetailActivity = this.activity;
            viewInflate.setOnFocusChangeListener(new FocusChangeHandler(textView3, textView4, textView, isLive, textView2));
            // Golf rows pass selector 3 and logo rows pass selector 2 to the same click listener
            // class.
            viewInflate.setOnClickListener(new LeagueItemClickListener2(standing, leagueDetailActivity, (byte) 3));
            return viewInflate;
        }
        View viewInflate2 = this.activity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, parent, false);
        View zoneStripe = viewInflate2.findViewById(R.id.zoneStripe);
        zoneStripe.setVisibility(4);
        TextView rankView2 = (TextView) viewInflate2.findViewById(R.id.tvRank);
        Integer rank2 = standing.getRank();
        // Same binding as the golf branch: the rank if present, otherwise displayIndex.
        TextView nameView2 = (TextView) HashUtils.bindIndexAndFind(rank2 != null ? rank2.intValue() : displayIndex, rankView2, viewInflate2, R.id.tvTeamName);
        Competitor team2 = standing.getTeam();
        String name2;
        if (team2 != null) {
            name2 = team2.getName();
        } else {
            name2 = null;
        }
        nameView2.setText(name2 != null ? name2 : empty);
        View logoView = viewInflate2.findViewById(R.id.ivTeamLogo);
        logoView.getClass();
        ImageView imageView = (ImageView) logoView;
        Competitor team3 = standing.getTeam();
        String imageUrlOrLogo = team3 != null ? team3.getImageUrlOrLogo() : null;
        // Only a non-blank URL is loaded. Glide shows placeholder_team while loading and on error,
        // then cross-fades the image in over 300 ms; a missing URL shows the placeholder directly.
        if (imageUrlOrLogo != null && !StringsKt.isBlank(imageUrlOrLogo)) {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(imageUrlOrLogo).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
            DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade(300);
            request.transition(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.placeholder_team);
        }
        ((TextView) viewInflate2.findViewById(R.id.tvStatW)).setVisibility(8);
        ((TextView) viewInflate2.findViewById(R.id.tvStatL)).setVisibility(8);
        // The W and L columns above are hidden (GONE); only these two stat views receive text.
        TextView textView5 = (TextView) viewInflate2.findViewById(R.id.tvStatPct);
        TextView textView6 = (TextView) viewInflate2.findViewById(R.id.tvStatGb);
        // Example: played 12 with form "WWL" shows 12 and WWL, while played null with a blank form
        // shows two dashes.
        if (this.showWins) {
            Integer played = standing.getPlayed();
            String playedText;
            // String.valueOf never yields null here, so the dash replaces only a missing played
            // count.
            if (played == null || (playedText = String.valueOf(played.intValue())) == null) {
                playedText = "\u2014";
            }
            textView5.setText(playedText);
            String form2 = standing.getForm();
            if (form2 != null) {
                if (StringsKt.isBlank(form2)) {
                    form2 = null;
                }
                if (form2 != null) {
                    formText = form2;
                }
            }
            textView6.setText(formText);
        } else {
            String description2 = standing.getDescription();
            if (description2 != null) {
                if (StringsKt.isBlank(description2)) {
                    description2 = null;
                }
            }
            // The fallback order is description, then played count, then dash; for example, a
            // blank description with played 8 shows 8.
            if (description2 == null) {
                Integer played2 = standing.getPlayed();
                description2 = played2 != null ? String.valueOf(played2.intValue()) : "\u2014";
            }
            textView5.setText(description2);
            String form3 = standing.getForm();
            if (form3 != null) {
                if (StringsKt.isBlank(form3)) {
                    form3 = null;
                }
                if (form3 != null) {
                    formText = form3;
                }
            }
            textView6.setText(formText);
        }
        textView5.getClass();
        // Focus styling for logo rows is handed to StandingRowStyler, together with the stripe and
        // the first stat column.
        StandingRowStyler.bindRowFocus(this.activity, viewInflate2, zoneStripe, textView5);
        viewInflate2.setOnClickListener(new LeagueItemClickListener2(standing, this.activity, (byte) 2));
        return viewInflate2;
    }
}
