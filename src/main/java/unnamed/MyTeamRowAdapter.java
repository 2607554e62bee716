/*
 * RecyclerView list adapter that shows each TeamGameItem as a row in one of two layouts: a live
 * layout with both sides, scores, elapsed period and league while the event is live, or an idle
 * layout with the followed team, league and next-game badge otherwise. onCreateViewHolder inflates
 * the row and checks every required child view; onBindViewHolder fills the chosen layout, loads
 * logos with Glide and attaches click, long-click, focus and key listeners; onViewRecycled cancels
 * Glide loads on all three logos. Item diffing uses one shared CardDiffCallback.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ItemMyTeamRowBinding;
import app.fenvarex.player.ui.sports.util.SportLabelsKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyTeamRowAdapter extends ListAdapter {
    /**
     * Single shared diff callback, passed to ListAdapter by the constructor.
     */
    public static final CardDiffCallback DIFF_CALLBACK;
    /**
     * Created once at class load; style 0 is Typeface.NORMAL.
     */
    public static final Typeface LIGHT_TYPEFACE;
    public static final Typeface MEDIUM_TYPEFACE;
    public final TeamsPanelCallback clickListener;
    public final RowActionCallback longClickListener;
    public final RowActionCallback focusListener;
    public final TeamsPanelCallback keyListener;

    static {
        Typeface light = Typeface.create("sans-serif-light", 0);
        LIGHT_TYPEFACE = light;
        Typeface medium = Typeface.create("sans-serif-medium", 0);
        MEDIUM_TYPEFACE = medium;
        DIFF_CALLBACK = new CardDiffCallback((byte) 21);
    }

    /**
     * Arguments are stored in order as the click, long-click, focus and key listeners; the list
     * starts empty until submitList is called.
     */
    public MyTeamRowAdapter(TeamsPanelCallback rowActionCallback, RowActionCallback teamsPanelCallback, RowActionCallback teamsPanelCallback2, TeamsPanelCallback rowActionCallback2) {
        super(DIFF_CALLBACK);
        this.clickListener = rowActionCallback;
        this.longClickListener = teamsPanelCallback;
        this.focusListener = teamsPanelCallback2;
        this.keyListener = rowActionCallback2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder3, int i) {
        // The holder is always a SearchResultItem because onCreateViewHolder creates only that
        // type.
        SearchResultItem searchResultItem = (SearchResultItem) itemViewHolder3;
        Object item = getItem(i);
        TeamGameItem teamGameItem = (TeamGameItem) item;
        MyTeamRowAdapter myTeamRowAdapter = searchResultItem.adapter;
        ItemMyTeamRowBinding textBinding = searchResultItem.binding;
        TextView tvAwayTeamName = textBinding.tvAwayTeamName;
        MatchEvent matchEvent = teamGameItem.getEvent();
        // Stays 0 when the opponent or its score is missing.
        int opponentScoreValue = 0;
        MatchStatus status;
        boolean isLive;
        // A row is live only when the event has a status and isLive() returns true. A missing event or
        // status counts as not live.
        if (matchEvent != null && (status = matchEvent.getStatus()) != null && status.isLive()) {
            isLive = true;
        } else {
            isLive = false;
        }
        View idleLayout = textBinding.idleLayout;
        View liveLayout = textBinding.liveLayout;
        TextView tvTeamName = textBinding.tvTeamName;
        TextView tvHomeTeamName = textBinding.tvHomeTeamName;
        View root = textBinding.getRoot();
        Typeface lightTypeface = MyTeamRowAdapter.LIGHT_TYPEFACE;
        // All three name views are set to the light face on every bind.
        tvAwayTeamName.setTypeface(lightTypeface);
        tvHomeTeamName.setTypeface(lightTypeface);
        tvTeamName.setTypeface(lightTypeface);
        // RESOURCE caches the decoded, transformed image on disk rather than the original
        // download.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
        if (isLive) {
            ImageView ivHomeTeamLogo = textBinding.ivHomeTeamLogo;
            ImageView ivAwayTeamLogo = textBinding.ivAwayTeamLogo;
            // Only one layout shows at a time.
            liveLayout.setVisibility(View.VISIBLE);
            idleLayout.setVisibility(View.GONE);
            TextView tvLiveLeague = textBinding.tvLiveLeague;
            Typeface typeface = MyTeamsAdapter.SANS_SERIF;
            TeamBrand brand = matchEvent.getLeague();
            String league;
            // The league comes from the event's brand, or else from the item. If abbreviateLeagueName returns
            // null, g() is shown instead.
            if (brand == null || (league = brand.getName()) == null) {
                league = teamGameItem.getLeagueName();
            }
            String leagueLabel = app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter.Companion.abbreviateLeagueName(league);
            tvLiveLeague.setText(leagueLabel == null ? teamGameItem.getSport() : leagueLabel);
            TextView tvLivePeriod = textBinding.tvLivePeriod;
            MatchStatus liveStatus = matchEvent.getStatus();
            String opponentName = "";
            Number minute;
            String period;
            // Example: elapsed 67 shows "67'"; with no elapsed value the status name is shown, or
            // an empty string if that is null as well.
            if (liveStatus != null && (minute = liveStatus.getElapsed()) != null) {
                period = minute.intValue() + "'";
            } else {
                MatchStatus fallbackStatus = matchEvent.getStatus();
                if (fallbackStatus != null) {
                    period = fallbackStatus.getName();
                } else {
                    period = null;
                }
                if (period == null) {
                    period = "";
                }
            }
            tvLivePeriod.setText(period);
            Competitor first = matchEvent.getAway();
            Competitor second = matchEvent.getHome();
            // the followed team is shown first, whichever side it plays on
            boolean secondIsTeam = SearchResultItem.matchesSearch(second, teamGameItem);
            // The away side is checked only when the home side did not match, so home wins if both
            // match.
            boolean firstIsTeam = !secondIsTeam && SearchResultItem.matchesSearch(first, teamGameItem);
            Competitor team;
            if (secondIsTeam) {
                team = second;
            } else {
                // If neither side matches, the away side is treated as the team and the home side
                // as the opponent.
                team = first;
            }
            Competitor opponent = secondIsTeam ? first : second;
            // teamMatched only decides where the team's logo comes from.
            boolean teamMatched = secondIsTeam || firstIsTeam;
            String teamName;
            if (team == null || (teamName = team.getName()) == null) {
                teamName = "";
            }
            // The team always goes into the away-name and away-score views and the opponent into
            // the home ones, whichever side each played on.
            tvAwayTeamName.setText(teamName);
            if (opponent != null) {
                String name = opponent.getName();
                if (name != null) {
                    opponentName = name;
                }
            }
            tvHomeTeamName.setText(opponentName);
            TextView tvAwayScore = textBinding.tvAwayScore;
            Integer teamScore;
            int teamScoreValue;
            if (team != null && (teamScore = team.getScore()) != null) {
                // A missing team or score shows as "0".
                teamScoreValue = teamScore;
            } else {
                teamScoreValue = 0;
            }
            tvAwayScore.setText(String.valueOf(teamScoreValue));
            TextView tvHomeScore = textBinding.tvHomeScore;
            if (opponent != null) {
                Integer opponentScore = opponent.getScore();
                if (opponentScore != null) {
                    opponentScoreValue = opponentScore;
                }
            }
            tvHomeScore.setText(String.valueOf(opponentScoreValue));
            String teamLogo;
            // When a side matched, the item's own logo is preferred and the competitor's logo is
            // the fallback; otherwise only the competitor's logo is used.
            if (teamMatched) {
                teamLogo = teamGameItem.getTeamLogo();
                if (teamLogo == null) {
                    if (team == null) {
                        teamLogo = null;
                    } else {
                        teamLogo = team.getImageUrlOrLogo();
                    }
                }
            } else if (team == null) {
                teamLogo = null;
            } else {
                teamLogo = team.getImageUrlOrLogo();
            }
            String opponentLogo = opponent != null ? opponent.getImageUrlOrLogo() : null;
            ((RequestBuilder) com.bumptech.glide.Glide.with(ivAwayTeamLogo).load(teamLogo).diskCacheStrategy(cacheStrategy)).into(ivAwayTeamLogo);
            ((RequestBuilder) com.bumptech.glide.Glide.with(ivHomeTeamLogo).load(opponentLogo).diskCacheStrategy(cacheStrategy)).into(ivHomeTeamLogo);
        } else {
            // The idle branch reads only the item, never the event, so a null event is handled
            // here.
            ImageView ivTeamLogo = textBinding.ivTeamLogo;
            liveLayout.setVisibility(View.GONE);
            idleLayout.setVisibility(View.VISIBLE);
            tvTeamName.setText(teamGameItem.getTeamName());
            TextView tvLeagueName = textBinding.tvLeagueName;
            Typeface typeface = MyTeamsAdapter.SANS_SERIF;
            String leagueLabel = app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter.Companion.abbreviateLeagueName(teamGameItem.getLeagueName());
            // Falls back to a readable sport name when the league has no abbreviation.
            tvLeagueName.setText(leagueLabel == null ? SportLabelsKt.prettySportName(teamGameItem.getSport()) : leagueLabel);
            TextView tvOffBadge = textBinding.tvOffBadge;
            String badge = teamGameItem.getNextGameDate();
            // Without a next game date the badge reads OFF.
            tvOffBadge.setText(badge == null ? "OFF" : badge);
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(ivTeamLogo).load(teamGameItem.getTeamLogo()).diskCacheStrategy(cacheStrategy)).circleCrop()).into(ivTeamLogo);
        }
        // Listeners are set on every bind so they capture this row's item, not one from an earlier
        // bind of the same view.
        root.setOnClickListener(new ActionClickListener(myTeamRowAdapter, teamGameItem, (byte) 25));
        root.setOnLongClickListener(new ItemLongClickHandler(myTeamRowAdapter, teamGameItem, (byte) 10));
        // The focus and key handlers receive the holder rather than the item.
        root.setOnFocusChangeListener(new FocusChangeHandler2(searchResultItem, (byte) 16));
        root.setOnKeyListener(new KeyDispatcher(searchResultItem, myTeamRowAdapter, (byte) 27));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View view = UrlJoiner.inflate(viewGroup, R.layout.item_my_team_row, viewGroup, false);
        // missingId is moved to each ID before its lookup, so when a lookup returns null it names
        // the view that was absent.
        int missingId = R.id.idleLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.idleLayout);
        if (linearLayout != null) {
            missingId = R.id.ivAwayTeamLogo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAwayTeamLogo);
            if (imageView != null) {
                missingId = R.id.ivHomeTeamLogo;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHomeTeamLogo);
                if (imageView2 != null) {
                    missingId = R.id.ivTeamLogo;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTeamLogo);
                    if (imageView3 != null) {
                        missingId = R.id.liveLayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.liveLayout);
                        if (linearLayout2 != null) {
                            missingId = R.id.tvAwayScore;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAwayScore);
                            if (textView != null) {
                                missingId = R.id.tvAwayTeamName;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAwayTeamName);
                                if (textView2 != null) {
                                    missingId = R.id.tvHomeScore;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHomeScore);
                                    if (textView3 != null) {
                                        missingId = R.id.tvHomeTeamName;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHomeTeamName);
                                        if (textView4 != null) {
                                            missingId = R.id.tvLeagueName;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeagueName);
                                            if (textView5 != null) {
                                                missingId = R.id.tvLiveLeague;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLiveLeague);
                                                if (textView6 != null) {
                                                    missingId = R.id.tvLivePeriod;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLivePeriod);
                                                    if (textView7 != null) {
                                                        missingId = R.id.tvOffBadge;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffBadge);
                                                        if (textView8 != null) {
                                                            missingId = R.id.tvTeamName;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTeamName);
                                                            if (textView9 != null) {
                                                                // Reached only when all 14 child views exist.
                                                                return new SearchResultItem(this, ItemMyTeamRowBinding.bind(view));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvLivePeriod is absent, the message holds that ID's full resource name;
        // throwJavaNpe always throws, so return null never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder itemViewHolder3) {
        // Both live and idle logos are cleared, since the holder may be rebound in either layout;
        // clearing cancels pending loads into these views.
        SearchResultItem searchResultItem = (SearchResultItem) itemViewHolder3;
        ItemMyTeamRowBinding textBinding = searchResultItem.binding;
        ImageView ivTeamLogo = textBinding.ivTeamLogo;
        com.bumptech.glide.Glide.with(ivTeamLogo).clear(ivTeamLogo);
        ImageView ivAwayTeamLogo = textBinding.ivAwayTeamLogo;
        com.bumptech.glide.Glide.with(ivAwayTeamLogo).clear(ivAwayTeamLogo);
        ImageView ivHomeTeamLogo = textBinding.ivHomeTeamLogo;
        com.bumptech.glide.Glide.with(ivHomeTeamLogo).clear(ivHomeTeamLogo);
    }
}
