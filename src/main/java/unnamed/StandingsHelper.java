package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.databinding.ViewLeagueUfcRankingsBinding;
import app.fenvarex.player.CombatLeagueInfo;
import app.fenvarex.player.UfcRankingsData;
import com.google.common.util.concurrent.ListenableFuture;

import app.fenvarex.player.multiview.RoundedOutlineProvider;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import app.fenvarex.player.ui.sports.leaguedetail.NflStandingsView;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public abstract class StandingsHelper {
    public static boolean timeSynced;
    public static long ntpOffset;
    public static final String[] interpolatorNames = {
        "standard", "accelerate", "decelerate", "linear"
    };
    public static final Object lock = new Object();

    public static final void applyChipTextColor(LeagueDetailActivity leagueDetailActivity, TextView textView, int index) {
        NflStandingsView grouping = leagueDetailActivity.grouping;
        boolean selected = index != 0 ? index != 1 ? grouping == NflStandingsView.LEAGUE : grouping == NflStandingsView.CONFERENCE : grouping == NflStandingsView.DIVISION;
        textView.setTextColor(textView.isFocused() ? -16117986 : selected ? -1 : -9736058);
    }

    public static final boolean hasNonBlankEntries(LeagueDetailActivity leagueDetailActivity, List list) {
        boolean found;
        boolean result = false;
        if (LeagueUtils.isMlb(leagueDetailActivity) && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String division = ((SportsStanding) it.next()).getDivision();
                if (division != null && !StringsKt.isBlank(division)) {
                    found = true;
                } else {
                    found = false;
                }
                if (found) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public static final boolean hasNonBlankEntriesAlt(LeagueDetailActivity leagueDetailActivity, List list) {
        boolean found;
        boolean result = false;
        if (LeagueUtils.isNfl(leagueDetailActivity) && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String division = ((SportsStanding) it.next()).getDivision();
                if (division != null && !StringsKt.isBlank(division)) {
                    found = true;
                } else {
                    found = false;
                }
                if (found) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public static final void hideStandingsTables(LeagueDetailActivity leagueDetailActivity) {
        leagueDetailActivity.getBinding().wildCardSection.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().wildCardContainer.removeAllViews();
    }

    public static final String parseStandingsLabel(app.fenvarex.player.FixtureLeague teamRef) {
        String label = trimToNull(teamRef.getCanonicalId());
        int i = 0;
        labelCheck: {
            if (label != null) {
                for (int j = 0; j < label.length(); j++) {
                    if (!Character.isDigit(label.charAt(j))) {
                        break labelCheck;
                    }
                }
            }
            label = null;
        }
        if (label == null) {
            String name = teamRef.getId();
            if (name != null) {
                String nameText = name.toString();
                if (nameText != null) {
                    String fallback = trimToNull(nameText);
                    if (fallback != null) {
                        for (; i < fallback.length(); i++) {
                            if (!Character.isDigit(fallback.charAt(i))) {
                                return fallback;
                            }
                        }
                    }
                }
            }
            return null;
        }
        return label;
    }

    /** The same for a standings row's team. */
    public static final String extractTeamId(FixtureTeam team) {
        String id = prefixedOrNull(team.getId(), "tm_");
        return id != null || team.getCanonicalId() == null ? id : prefixedOrNull(team.getCanonicalId(), "tm_");
    }

    public static final String extractTeamId(Competitor teamInfo) {
        String prefixedOrNull = prefixedOrNull(teamInfo.getId(), "tm_");
        if (prefixedOrNull == null) {
            String slug = teamInfo.getCanonicalId();
            if (slug != null) {
                String slugText = slug.toString();
                if (slugText != null) {
                    return prefixedOrNull(slugText, "tm_");
                }
            }
            return null;
        }
        return prefixedOrNull;
    }


    public static final String extractTeamIdFromRefs(TeamGameItem teamGameItem) {
        String prefixedOrNull = prefixedOrNull(teamGameItem.getRefId(), "tm_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(teamGameItem.getSlug(), "tm_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(teamGameItem.getId(), "tm_");
                if (fallback == null) {
                    return "";
                }
                return fallback;
            }
        }
        return prefixedOrNull;
    }


    /**
     * The team's "tm_" id: its canonical team id (thumbnailUrl), else its canonical id (imageUrl),
     * else its team id, as MyTeam.identityKey reads them; "" when none is one.
     */
    public static final String extractTeamRefId(ItemPayload newsItem) {
        String prefixedOrNull = prefixedOrNull(newsItem.thumbnailUrl, "tm_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(newsItem.imageUrl, "tm_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(newsItem.id, "tm_");
                if (fallback == null) {
                    return "";
                }
                return fallback;
            }
        }
        return prefixedOrNull;
    }

    public static final String extractPlayerRefId(PlayerInfo3 playerInfo3) {
        String prefixedOrNull = prefixedOrNull(playerInfo3.getCanonicalPlayerId(), "pl_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(playerInfo3.getCanonicalId(), "pl_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(playerInfo3.getPlayerId(), "pl_");
                return fallback == null ? "" : fallback;
            }
        }
        return prefixedOrNull;
    }

    public static final String extractTeamRef(app.fenvarex.player.TeamSearchResult teamInfo6) {
        String prefixedOrNull = prefixedOrNull(teamInfo6.getCanonicalTeamId(), "tm_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(teamInfo6.getCanonicalId(), "tm_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(teamInfo6.getTeamId(), "tm_");
                if (fallback == null) {
                    return "";
                }
                return fallback;
            }
        }
        return prefixedOrNull;
    }

    public static final boolean isWriteMethod(String str) {
        return str.equals("POST") || str.equals("PATCH") || str.equals("PUT") || str.equals("DELETE") || str.equals("MOVE");
    }

    public static final boolean isUndefeatedRecord(LeagueDetailActivity leagueDetailActivity, String str) {
        if (str != null) {
            List parts = StringsKt.split(str, new String[]{"-"}, false, 0);
            if (parts.size() >= 2 && Intrinsics.areEqual(StringsKt.trim((String) parts.get(1)).toString(), "0")) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isWomenDivision(LeagueDetailActivity leagueDetailActivity, String str) {
        boolean women = false;
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lowerCase, "women", false) || StringsKt.startsWith(lowerCase, "w-", false) || StringsKt.startsWith(lowerCase, "strawweight", false)) {
                women = true;
            }
        }
        return women;
    }

    public static final void loadLogoImage(LeagueDetailActivity leagueDetailActivity, ImageView imageView, String str) {
        LeagueUtils.resolveOrganization(leagueDetailActivity);
        if (str != null && !StringsKt.isBlank(str)) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(leagueDetailActivity).load(str).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
            return;
        }
        imageView.setImageDrawable(null);
    }

    public static final void setupFocusHighlight(LeagueDetailActivity leagueDetailActivity, View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        Drawable background = view.getBackground();
        ArrayList textViews = LeagueUiUtils.collectTextViews(leagueDetailActivity, view);
        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViews, 10));
        int size = textViews.size();
        int i = 0;
        while (i < size) {
            Object textView = textViews.get(i);
            i++;
            colors.add(Integer.valueOf(((TextView) textView).getCurrentTextColor()));
        }
        view.setOnFocusChangeListener(new FocusHighlightListener3(view, background, textViews, null, colors));
    }

    public static final void openFighterDetail(LeagueDetailActivity leagueDetailActivity, EventFighter eventFighter, FocusTarget focusTarget) {
        String slug = getFighterSlug(leagueDetailActivity, eventFighter);
        if (StringsKt.isBlank(slug)) {
            return;
        }
        PromotionHelper.setPendingScroll(leagueDetailActivity, focusTarget);
        Intent intent = new Intent(leagueDetailActivity, FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", slug).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(leagueDetailActivity).getApiSegment()).putExtra("EXTRA_COMBAT_LEAGUE_LABEL", LeagueUtils.resolveOrganization(leagueDetailActivity).getDisplayLabel());
        String name = eventFighter.getName();
        if (name == null) {
            name = "";
        }
        Intent withName = intent.putExtra("EXTRA_FIGHTER_NAME", name);
        String imageUrl = eventFighter.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        Intent withImage = withName.putExtra("EXTRA_FIGHTER_IMAGE", imageUrl);
        String division = eventFighter.getDivision();
        if (division == null) {
            division = "";
        }
        leagueDetailActivity.startActivity(withImage.putExtra("EXTRA_FIGHTER_META", division));
    }

    public static int[] parseVersionParts(String str) {
        List split = StringsKt.split(str, new char[]{'.'}, false, 0);
        int[] parts = {0, 0, 0};
        int min = Math.min(split.size(), 3);
        for (int i = 0; i < min; i++) {
            Integer parsed = StringsKt.toIntOrNull((String) split.get(i));
            parts[i] = parsed != null ? parsed.intValue() : 0;
        }
        return parts;
    }

    public abstract void onPageSelected(int i);

    public static final View createDivider(LeagueDetailActivity leagueDetailActivity, float density, int color) {
        View view = new View(leagueDetailActivity);
        int height = (int) (density * 0.5F);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, height < 1 ? 1 : height));
        view.setBackgroundColor(color);
        return view;
    }

    public static final boolean requiresBody(String str) {
        return !str.equals("GET") && !str.equals("HEAD");
    }

    public static final LinearLayout buildConferenceStandings(LeagueDetailActivity leagueDetailActivity, ViewGroup viewGroup, List list, LinkedHashMap legend) {
        float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(leagueDetailActivity);
        row.setOrientation(0);
        row.setClipChildren(false);
        row.setClipToPadding(false);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        LinkedHashMap byConference = new LinkedHashMap<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String conference = ((SportsStanding) item).getConference();
            Object group = byConference.get(conference);
            if (group == null) {
                group = new ArrayList<>();
                byConference.put(conference, group);
            }
            ((List) group).add(item);
        }
        LinkedHashMap named = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byConference.entrySet()) {
            String key = (String) entry.getKey();
            if (key != null && !StringsKt.isBlank(key)) {
                named.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable sortedGroups = MapsKt.toSortedMap(named, new SortKeyComparator((byte) 18)).entrySet();
        int groupIndex = 0;
        for (Object groupEntry : sortedGroups) {
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) groupEntry;
            Object value = entry.getValue();
            List teams = CollectionsKt.sortedWith((Iterable) value, new SortKeyComparator((byte) 19));
            String conference = (String) entry.getKey();
            if (conference == null) {
                conference = "";
            }
            float cardDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
            LinearLayout card = new LinearLayout(leagueDetailActivity);
            card.setOrientation(1);
            card.setBackground(leagueDetailActivity.getDrawable(R.drawable.bg_league_glass_card));
            card.setClipChildren(false);
            card.setClipToPadding(false);
            LinearLayout header = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
            int horizontalPadding = (int) (13.0F * cardDensity);
            header.setPadding(horizontalPadding, (int) (11.0F * cardDensity), horizontalPadding, (int) (10.0F * cardDensity));
            TextView icon = new TextView(leagueDetailActivity);
            icon.setText("\uf14e");
            icon.setTypeface(ResourcesCompat.getFont(leagueDetailActivity, R.font.fa_solid_900));
            icon.setTextColor(-10185235);
            icon.setTextSize(9.5F);
            ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
            iconParams.setMarginEnd((int) (9.0F * cardDensity));
            icon.setLayoutParams(iconParams);
            header.addView(icon);
            TextView title = new TextView(leagueDetailActivity);
            String shortName = StringsKt.replace(conference, " Conference", "", true);
            String upperCase = shortName.toUpperCase(Locale.US);
            title.setText(upperCase);
            title.setTypeface(Typeface.create("sans-serif-medium", 1));
            title.setTextColor(-3288348);
            title.setTextSize(9.5F);
            title.setLetterSpacing(0.14F);
            title.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
            header.addView(title);
            Iterator teamIterator = teams.iterator();
            Integer maxGames;
            if (!teamIterator.hasNext()) {
                maxGames = null;
            } else {
                SportsStanding first = (SportsStanding) teamIterator.next();
                Integer firstWins = first.getWins();
                int firstWinCount = firstWins != null ? firstWins.intValue() : 0;
                Integer firstLosses = first.getLoss();
                maxGames = firstWinCount + (firstLosses != null ? firstLosses.intValue() : 0);
                while (teamIterator.hasNext()) {
                    SportsStanding other = (SportsStanding) teamIterator.next();
                    Integer otherWins = other.getWins();
                    int otherWinCount = otherWins != null ? otherWins.intValue() : 0;
                    Integer otherLosses = other.getLoss();
                    Integer games = otherWinCount + (otherLosses != null ? otherLosses.intValue() : 0);
                    if (maxGames.compareTo(games) < 0) {
                        maxGames = games;
                    }
                }
            }
            int gamesPlayed = maxGames != null ? maxGames.intValue() : 0;
            TextView gamesView = new TextView(leagueDetailActivity);
            gamesView.setText(gamesPlayed + " GP");
            gamesView.setTextColor(1728053247);
            gamesView.setTextSize(9.0F);
            gamesView.setLetterSpacing(0.06F);
            header.addView(gamesView);
            card.addView(header);
            card.addView(createDivider(leagueDetailActivity, cardDensity, 352321535));
            card.addView(FormatMapper.buildStandingsHeader(leagueDetailActivity, "PCT", "GB"));
            card.addView(createDivider(leagueDetailActivity, cardDensity, 352321535));
            SportsStanding leader = (SportsStanding) CollectionsKt.firstOrNull(teams);
            Integer leaderWinsValue;
            int leaderWins;
            if (leader != null && (leaderWinsValue = leader.getWins()) != null) {
                leaderWins = leaderWinsValue;
            } else {
                leaderWins = 0;
            }
            SportsStanding leaderForLosses = (SportsStanding) CollectionsKt.firstOrNull(teams);
            Integer leaderLossesValue;
            int leaderLosses;
            if (leaderForLosses != null && (leaderLossesValue = leaderForLosses.getLoss()) != null) {
                leaderLosses = leaderLossesValue;
            } else {
                leaderLosses = 0;
            }
            Iterator rowIterator = teams.iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
                Object item = rowIterator.next();
                int rank = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SportsStanding standing = (SportsStanding) item;
                View rowView = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, card, false);
                ZoneBadge badge = FormatMapper.standingsZoneFor(leagueDetailActivity, rank);
                View stripe = rowView.findViewById(R.id.zoneStripe);
                stripe.setBackgroundTintList(ColorStateList.valueOf(badge.color));
                legend.putIfAbsent(badge.label, badge);
                TextView nameView = (TextView) UrlJoiner.selectStatView(rank, (TextView) rowView.findViewById(R.id.tvRank), rowView, R.id.tvTeamName);
                FixtureTeam team = standing.getTeam();
                nameView.setText(FormatMapper.formatTeamName(leagueDetailActivity, team != null ? team.getName() : null));
                ImageView logoView = (ImageView) rowView.findViewById(R.id.ivTeamLogo);
                FixtureTeam logoTeam = standing.getTeam();
                String logoUrl;
                if (logoTeam != null) {
                    logoUrl = logoTeam.displayLogo();
                } else {
                    logoUrl = null;
                }
                if (logoUrl != null && logoUrl.length() != 0) {
                    com.bumptech.glide.Glide.with(leagueDetailActivity).load(logoUrl).into(logoView);
                } else {
                    logoView.setImageDrawable(null);
                }
                Integer wins = standing.getWins();
                int winCount = wins != null ? wins.intValue() : 0;
                Integer losses = standing.getLoss();
                TextView pctView = (TextView) UrlJoiner.selectStatView(losses != null ? losses.intValue() : 0,
                        (TextView) UrlJoiner.selectStatView(winCount, (TextView) rowView.findViewById(R.id.tvStatW), rowView, R.id.tvStatL), rowView,
                        R.id.tvStatPct);
                pctView.setText(FormatMapper.formatWinPercent(leagueDetailActivity, standing));
                String gamesBehind = FormatMapper.cleanStatValue(leagueDetailActivity, standing.getGamesBack());
                TextView gamesBehindView = (TextView) rowView.findViewById(R.id.tvStatGb);
                if (gamesBehind.equals("\u2014")) {
                    gamesBehind = FormatMapper.formatGamesBehind(leagueDetailActivity, standing, leaderWins, leaderLosses);
                }
                gamesBehindView.setText(gamesBehind);
                TextView rankView = (TextView) rowView.findViewById(R.id.tvRank);
                TextView teamNameView = (TextView) rowView.findViewById(R.id.tvTeamName);
                TextView winsView = (TextView) rowView.findViewById(R.id.tvStatW);
                TextView lossesView = (TextView) rowView.findViewById(R.id.tvStatL);
                TextView gbView = (TextView) rowView.findViewById(R.id.tvStatGb);
                rowView.setOnFocusChangeListener(new FocusColorListener4(rankView, teamNameView, winsView, lossesView, pctView, gbView, stripe, (byte) 1));
                rowView.setOnClickListener(new LeagueItemClickListener2(standing, leagueDetailActivity, (byte) 12));
                card.addView(rowView);
                if (index < teams.size() - 1) {
                    card.addView(createDivider(leagueDetailActivity, cardDensity, 218103807));
                }
                index = rank;
            }
            ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            if (groupIndex == 0) {
                cardParams.setMarginEnd((int) (10.0F * density));
            }
            card.setLayoutParams(cardParams);
            row.addView(card);
            groupIndex = nextGroupIndex;
        }
        ChildViewFinder.setupFocus(row, leagueDetailActivity);
        return row;
    }

    public static final List populateStandings(LeagueDetailActivity leagueDetailActivity, List list, boolean recordStyle, boolean showForm) {
        try {
            ViewGroup container = leagueDetailActivity.getBinding().standingsContainer;
            container.removeAllViews();
            LinkedHashMap legend = new LinkedHashMap<>();
            if (hasNonBlankEntries(leagueDetailActivity, list)) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                leagueDetailActivity.getBinding().groupingChips.setVisibility(View.GONE);
                container.addView(buildDivisionStandings(leagueDetailActivity, container, list, legend, "GB",
                        new StandingRowRenderer(4, leagueDetailActivity, StandingsHelper.class, "62d3caf237b2c0da", "77ca416dea4e8247", 1, (byte) 0)));
                ViewGroup wildCardContainer = leagueDetailActivity.getBinding().wildCardContainer;
                wildCardContainer.removeAllViews();
                ArrayList wildCardTeams = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((SportsStanding) item).getWildCardRank() != null) {
                        wildCardTeams.add(item);
                    }
                }
                if (wildCardTeams.isEmpty()) {
                    hideStandingsTables(leagueDetailActivity);
                } else {
                    float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
                    LinearLayout row = new LinearLayout(leagueDetailActivity);
                    row.setOrientation(0);
                    row.setClipChildren(false);
                    row.setClipToPadding(false);
                    row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    LinkedHashMap byConference = new LinkedHashMap<>();
                    int size = wildCardTeams.size();
                    int index = 0;
                    while (index < size) {
                        Object item = wildCardTeams.get(index);
                        index++;
                        String conference = ((SportsStanding) item).getConference();
                        Object group = byConference.get(conference);
                        if (group == null) {
                            ArrayList newGroup = new ArrayList<>();
                            byConference.put(conference, newGroup);
                            group = newGroup;
                        }
                        ((List) group).add(item);
                    }
                    LinkedHashMap named = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byConference.entrySet()) {
                        String key = (String) entry.getKey();
                        if (key != null && !StringsKt.isBlank(key)) {
                            named.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable sortedGroups = MapsKt.toSortedMap(named, new SortKeyComparator((byte) 25)).entrySet();
                    int groupIndex = 0;
                    for (Object groupEntry : sortedGroups) {
                        int nextGroupIndex = groupIndex + 1;
                        if (groupIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Map.Entry entry = (Map.Entry) groupEntry;
                        String conference = (String) entry.getKey();
                        if (conference == null) {
                            conference = "";
                        }
                        List teams = (List) entry.getValue();
                        float cardDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
                        LinearLayout card = new LinearLayout(leagueDetailActivity);
                        card.setOrientation(1);
                        card.setBackground(leagueDetailActivity.getDrawable(R.drawable.bg_league_glass_card));
                        card.setClipChildren(false);
                        card.setClipToPadding(false);
                        LinearLayout header = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
                        int horizontalPadding = (int) (13.0F * cardDensity);
                        header.setPadding(horizontalPadding, (int) (11.0F * cardDensity), horizontalPadding, (int) (10.0F * cardDensity));
                        TextView icon = new TextView(leagueDetailActivity);
                        icon.setText("\uf0e7");
                        icon.setTypeface(ResourcesCompat.getFont(leagueDetailActivity, R.font.fa_solid_900));
                        icon.setTextColor(-10185235);
                        icon.setTextSize(9.5F);
                        ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
                        iconParams.setMarginEnd((int) (9.0F * cardDensity));
                        icon.setLayoutParams(iconParams);
                        header.addView(icon);
                        TextView title = new TextView(leagueDetailActivity);
                        String upperCase = conference.toUpperCase(Locale.US);
                        title.setText(upperCase);
                        title.setTypeface(Typeface.create("sans-serif-medium", 1));
                        title.setTextColor(-3288348);
                        title.setTextSize(9.5F);
                        title.setLetterSpacing(0.14F);
                        title.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                        header.addView(title);
                        TextView badgeView = new TextView(leagueDetailActivity);
                        badgeView.setText("WILD CARD");
                        badgeView.setTextColor(1728053247);
                        badgeView.setTextSize(9.0F);
                        badgeView.setLetterSpacing(0.06F);
                        header.addView(badgeView);
                        card.addView(header);
                        View topDivider = new View(leagueDetailActivity);
                        int lineHeight = (int) (0.5F * cardDensity);
                        topDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, lineHeight < 1 ? 1 : lineHeight));
                        topDivider.setBackgroundColor(352321535);
                        card.addView(topDivider);
                        float headerDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
                        LinearLayout columns = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
                        int columnPadding = (int) (10.0F * headerDensity);
                        columns.setPadding(columnPadding, (int) (2.0F * headerDensity), columnPadding, (int) (4.0F * headerDensity));
                        columns.addView(createHeaderCell(leagueDetailActivity, headerDensity, "WC", 34, 16));
                        View teamHeader = createStatTextView(leagueDetailActivity, headerDensity, "TEAM", 0, 1.0F, true);
                        ViewGroup.LayoutParams teamParams = teamHeader.getLayoutParams();
                        ((LinearLayout.LayoutParams) teamParams).setMarginStart((int) (26.0F * headerDensity));
                        columns.addView(teamHeader);
                        columns.addView(createHeaderCell(leagueDetailActivity, headerDensity, "W", 26, 48));
                        columns.addView(createHeaderCell(leagueDetailActivity, headerDensity, "L", 26, 48));
                        columns.addView(createHeaderCell(leagueDetailActivity, headerDensity, "PCT", 42, 48));
                        columns.addView(createHeaderCell(leagueDetailActivity, headerDensity, "WCGB", 44, 48));
                        card.addView(columns);
                        View bottomDivider = new View(leagueDetailActivity);
                        bottomDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, lineHeight < 1 ? 1 : lineHeight));
                        bottomDivider.setBackgroundColor(352321535);
                        card.addView(bottomDivider);
                        List sortedTeams = CollectionsKt.sortedWith(teams, new SortKeyComparator((byte) 23));
                        List leaders = CollectionsKt.take(sortedTeams, 3);
                        List chasers = CollectionsKt.take(CollectionsKt.drop(sortedTeams, 3), 3);
                        Iterator leaderIterator = leaders.iterator();
                        int leaderIndex = 0;
                        while (leaderIterator.hasNext()) {
                            Object item = leaderIterator.next();
                            int seed = leaderIndex + 1;
                            if (leaderIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            card.addView(createWildCardRow(leagueDetailActivity, card, (SportsStanding) item, seed, true));
                            if (leaderIndex < leaders.size() - 1) {
                                card.addView(FormatMapper.createInsetDivider(leagueDetailActivity, (int) (14.0F * cardDensity)));
                            }
                            leaderIndex = seed;
                        }
                        if (!chasers.isEmpty()) {
                            float lineDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
                            LinearLayout cutLine = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
                            int linePaddingH = (int) (14.0F * lineDensity);
                            int linePaddingV = (int) (6.0F * lineDensity);
                            cutLine.setPadding(linePaddingH, linePaddingV, linePaddingH, linePaddingV);
                            cutLine.addView(createAccentDivider(leagueDetailActivity, lineDensity));
                            TextView lineLabel = new TextView(leagueDetailActivity);
                            lineLabel.setText("WILD CARD LINE");
                            lineLabel.setTextColor(-19372);
                            lineLabel.setTextSize(8.0F);
                            lineLabel.setLetterSpacing(0.16F);
                            lineLabel.setTypeface(Typeface.create("sans-serif-medium", 1));
                            lineLabel.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            cutLine.addView(lineLabel);
                            cutLine.addView(createAccentDivider(leagueDetailActivity, lineDensity));
                            card.addView(cutLine);
                            Iterator chaserIterator = chasers.iterator();
                            int chaserIndex = 0;
                            while (chaserIterator.hasNext()) {
                                Object item = chaserIterator.next();
                                int nextChaserIndex = chaserIndex + 1;
                                if (chaserIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                card.addView(createWildCardRow(leagueDetailActivity, card, (SportsStanding) item, chaserIndex + 4, false));
                                if (chaserIndex < chasers.size() - 1) {
                                    card.addView(FormatMapper.createInsetDivider(leagueDetailActivity, (int) (14.0F * cardDensity)));
                                }
                                chaserIndex = nextChaserIndex;
                            }
                        }
                        ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                        if (groupIndex == 0) {
                            cardParams.setMarginEnd((int) (10.0F * density));
                        }
                        card.setLayoutParams(cardParams);
                        row.addView(card);
                        groupIndex = nextGroupIndex;
                    }
                    wildCardContainer.addView(row);
                    leagueDetailActivity.getBinding().wildCardSection.setVisibility(View.VISIBLE);
                }
                if (!list.isEmpty()) {
                    Iterator legendIterator = list.iterator();
                    do {
                        if (!legendIterator.hasNext()) {
                            Collection values = legend.values();
                            return CollectionsKt.toList(values);
                        }
                    } while (((SportsStanding) legendIterator.next()).getWildCardRank() == null);
                    legend.putIfAbsent("Wild Card spot (top 3 per league)",
                            new ZoneBadge("Wild Card spot (top 3 per league)", -19372));
                }
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            boolean nflDivisions = hasNonBlankEntriesAlt(leagueDetailActivity, list);
            String subtitle = "CONFERENCE \u00b7 REGULAR SEASON";
            if (nflDivisions) {
                String groupingKey = CollectionsKt.joinToString(list, "|", "", "", -1, "...", new GridColumnConfig((byte) 7));
                boolean sameKey = groupingKey.equals(leagueDetailActivity.standingsGroupingKey);
                NflStandingsView division = NflStandingsView.DIVISION;
                if (!sameKey) {
                    leagueDetailActivity.standingsGroupingKey = groupingKey;
                    leagueDetailActivity.grouping = division;
                }
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                if (!leagueDetailActivity.groupingChipsBuilt) {
                    leagueDetailActivity.groupingChipsBuilt = true;
                    ViewGroup chips = leagueDetailActivity.getBinding().groupingChips;
                    chips.removeAllViews();
                    int chipSpacing = (int) (8.0F * leagueDetailActivity.getResources().getDisplayMetrics().density);
                    Iterator chipIterator = CollectionsKt.listOf(new Pair[]{new Pair(division, "DIVISION"), new Pair(NflStandingsView.CONFERENCE, "CONFERENCE"),
                            new Pair(NflStandingsView.LEAGUE, "LEAGUE")}).iterator();
                    int chipIndex = 0;
                    while (chipIterator.hasNext()) {
                        Object item = chipIterator.next();
                        int nextChipIndex = chipIndex + 1;
                        if (chipIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        NflStandingsView grouping = (NflStandingsView) pair.getFirst();
                        String label = (String) pair.getSecond();
                        TextView chip = new TextView(leagueDetailActivity);
                        chip.setText(label);
                        chip.setTextSize(10.0F);
                        chip.setLetterSpacing(0.08F);
                        chip.setTypeface(Typeface.create("sans-serif-medium", 1));
                        chip.setPadding((int) (chip.getResources().getDisplayMetrics().density * 14.0F),
                                (int) (chip.getResources().getDisplayMetrics().density * 8.0F),
                                (int) (chip.getResources().getDisplayMetrics().density * 14.0F),
                                (int) (chip.getResources().getDisplayMetrics().density * 8.0F));
                        chip.setBackground(leagueDetailActivity.getDrawable(R.drawable.bg_nfl_standings_view_chip));
                        chip.setClipToOutline(true);
                        chip.setFocusable(true);
                        chip.setFocusableInTouchMode(true);
                        chip.setStateListAnimator(AnimatorInflater.loadStateListAnimator(leagueDetailActivity,
                                R.animator.hero_team_card_focus));
                        chip.setOnFocusChangeListener(new LeagueDetailFocusListener(leagueDetailActivity, chipIndex, (byte) 1));
                        chip.setOnClickListener(new ActionClickListener(leagueDetailActivity, grouping, (byte) 8));
                        ViewGroup.MarginLayoutParams chipParams = new LinearLayout.LayoutParams(-2, -2);
                        if (chipIndex > 0) {
                            chipParams.setMarginStart(chipSpacing);
                        }
                        chips.addView(chip, chipParams);
                        chipIndex = nextChipIndex;
                    }
                    updateChipColors(leagueDetailActivity);
                }
                leagueDetailActivity.getBinding().groupingChips.setVisibility(View.VISIBLE);
                updateChipColors(leagueDetailActivity);
                TextView subtitleView = leagueDetailActivity.getBinding().standingsSubtitle;
                int ordinal = leagueDetailActivity.grouping.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger2.unreachable();
                            return null;
                        }
                        subtitle = "LEAGUE \u00b7 REGULAR SEASON";
                    }
                } else {
                    subtitle = "DIVISION \u00b7 REGULAR SEASON";
                }
                subtitleView.setText(subtitle);
                int groupingOrdinal = leagueDetailActivity.grouping.ordinal();
                if (groupingOrdinal != 0) {
                    if (groupingOrdinal != 1) {
                        if (groupingOrdinal != 2) {
                            Logger2.unreachable();
                            return null;
                        }
                        SwitchableComparator leagueComparator = new SwitchableComparator(leagueDetailActivity, (byte) 11);
                        container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "STANDINGS", CollectionsKt.sortedWith(list, new SwitchableComparator(leagueComparator, (byte) 12)), legend, "PCT",
                                "STRK", 0, 0, false, null, null, new RowViewFactory(leagueDetailActivity, legend, (byte) 0), 4032));
                    } else {
                        container.addView(buildConferenceStandings(leagueDetailActivity, container, list, legend));
                    }
                } else {
                    StandingRowRenderer standingRowRenderer = new StandingRowRenderer(4, leagueDetailActivity, StandingsHelper.class, "2dd331318f6df13a", "b18ad2f3db53e781", 1, (byte) 1);
                    container.addView(buildDivisionStandings(leagueDetailActivity, container, list, legend, "STRK", standingRowRenderer));
                }
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            leagueDetailActivity.getBinding().groupingChips.setVisibility(View.GONE);
            hideStandingsTables(leagueDetailActivity);
            String leagueKey = leagueDetailActivity.sport;
            boolean hasConferences;
            conferenceCheck: {
                noConference: {
                    if (LeagueSportFamily.Companion.of(leagueKey) == LeagueSportFamily.CONFERENCE && !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        String conference;
                        do {
                            if (!iterator.hasNext()) {
                                break noConference;
                            }
                            conference = ((SportsStanding) iterator.next()).getConference();
                        } while (conference == null || StringsKt.isBlank(conference));
                        hasConferences = true;
                        break conferenceCheck;
                    }
                }
                hasConferences = false;
            }
            if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                int size = list.size();
                SportsStanding first = (SportsStanding) CollectionsKt.firstOrNull(list);
                FixtureTeam firstTeam;
                String firstSlug;
                if (first != null && (firstTeam = first.getTeam()) != null) {
                    firstSlug = firstTeam.getCanonicalId();
                } else {
                    firstSlug = null;
                }
                SportsStanding last = (SportsStanding) CollectionsKt.lastOrNull(list);
                FixtureTeam lastTeam;
                String lastSlug;
                if (last != null && (lastTeam = last.getTeam()) != null) {
                    lastSlug = lastTeam.getCanonicalId();
                } else {
                    lastSlug = null;
                }
                String signature = size + ":" + firstSlug + ":" + lastSlug;
                if (!signature.equals(leagueDetailActivity.standingsSignature)) {
                    leagueDetailActivity.showAllStandings = false;
                    leagueDetailActivity.standingsSignature = signature;
                }
                SortKeyComparator baseComparator = new SortKeyComparator((byte) 24);
                SwitchableComparator firstComparator = new SwitchableComparator(baseComparator, (byte) 8);
                ProfileComparator activityComparator = new ProfileComparator(firstComparator, leagueDetailActivity, (byte) 2);
                SwitchableComparator secondComparator = new SwitchableComparator(activityComparator, (byte) 10);
                List sortedAll = CollectionsKt.sortedWith(list, new SwitchableComparator(secondComparator, (byte) 9));
                List shown = CollectionsKt.take(sortedAll, leagueDetailActivity.showAllStandings ? sortedAll.size() : 60);
                int hiddenCount = sortedAll.size() - shown.size();
                leagueDetailActivity.getBinding().standingsSubtitle.setText(hiddenCount > 0 ? CommonUtils2.concatIntPair(shown.size(), sortedAll.size(), "CONFERENCE \u00b7 ", "/") : subtitle);
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "STANDINGS", shown, legend, "PCT", "STRK", 20, 3, false, null,
                        new ActionDispatcher4(hiddenCount, shown, sortedAll, (byte) 1), new RowViewFactory(leagueDetailActivity, legend, (byte) 1), 768));
                if (hiddenCount > 0) {
                    float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
                    View footerView = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_league_team_footer, container, false);
                    LinearLayout footer = (LinearLayout) footerView;
                    ViewGroup.LayoutParams footerParams = footer.getLayoutParams();
                    ((LinearLayout.LayoutParams) footerParams).topMargin = (int) (12.0F * density);
                    FormatMapper.styleFooterChip(footer, leagueDetailActivity).setText("Show all standings (" + hiddenCount + " more)");
                    footer.setTag(R.id.tag_college_standings_show_all, Boolean.TRUE);
                    footer.setOnClickListener(new LeagueDetailClickListener3(leagueDetailActivity, (byte) 5));
                    container.addView(footer);
                }
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            if (hasConferences) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                container.addView(buildConferenceStandings(leagueDetailActivity, container, list, legend));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "DRIVER STANDINGS", list, legend, "PTS", "GAP", 10, 2, false,
                        new LeagueHeaderRowFactory(2, leagueDetailActivity, FormatMapper.class, "5a6cc4f9231518af", "ca07041be7b81008", 1, (byte) 2),
                        new GridColumnConfig((byte) 8), new SportsAdapterHelper(leagueDetailActivity, (byte) 1), 2304));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            if (recordStyle) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                Pair columns;
                if (LeagueUtils.isNhl(leagueDetailActivity)) {
                    columns = new Pair("Pts", "GB");
                } else if (StringsKt.equals(leagueDetailActivity.sport, "afl", true)) {
                    columns = new Pair("%", "Pts");
                } else {
                    columns = new Pair("PCT", "GB");
                }
                String firstColumn = (String) columns.getFirst();
                String secondColumn = (String) columns.getSecond();
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, StringsKt.equals(leagueDetailActivity.sport, "afl", true) ? "LADDER" : "STANDINGS", list, legend, firstColumn, secondColumn, 0,
                        0, false, null, null, new RowViewFactory(leagueDetailActivity, legend, (byte) 2), 4032));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            boolean hasNotes;
            notesCheck: {
                noNotes: {
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        String note;
                        do {
                            if (!iterator.hasNext()) {
                                break noNotes;
                            }
                            note = ((SportsStanding) iterator.next()).getDescription();
                        } while (note == null || StringsKt.isBlank(note));
                        hasNotes = true;
                        break notesCheck;
                    }
                }
                hasNotes = false;
            }
            if (LeagueUtils.isCricket(leagueDetailActivity)) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "POINTS TABLE", list, legend, "Pts", "NRR", 0, 0, false, null, null,
                        new StandingsRowFactory(leagueDetailActivity, list, hasNotes, legend, (byte) 0), 4032));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            if (StringsKt.equals(leagueDetailActivity.sport, "rugby", true)) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "TABLE", list, legend, "Pts", "GD", 0, 0, false, null, null,
                        new StandingsRowFactory(leagueDetailActivity, list, hasNotes, legend, (byte) 1), 4032));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            String sportKey = leagueDetailActivity.sport;
            if (LeagueSportFamily.Companion.of(sportKey) == LeagueSportFamily.SOCCER) {
                leagueDetailActivity.getBinding().standingsPlaceholder.setVisibility(View.GONE);
                LeagueHeaderRowFactory headerFactory = new LeagueHeaderRowFactory(2, leagueDetailActivity, FormatMapper.class, "e582766de9d4f9e6", "5ee22857323131f0", 1, (byte) 1);
                StandingsRowFactory rowFactory = new StandingsRowFactory(leagueDetailActivity, list, hasNotes, legend, (byte) 2);
                container.addView(FormatMapper.buildStandingsGrid(leagueDetailActivity, container, "STANDINGS", list, legend, "GD", "PTS", 10, 2, false, headerFactory, null, rowFactory, 3328));
                Collection values = legend.values();
                return CollectionsKt.toList(values);
            }
            int count = list.size();
            Iterator rowIterator = list.iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
                Object item = rowIterator.next();
                int position = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SportsStanding standing = (SportsStanding) item;
                View rowView = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_standing_row, container, false);
                View stripe = rowView.findViewById(R.id.zoneStripe);
                String note = standing.getDescription();
                Integer rank = standing.getRank();
                ZoneBadge badge = FormatMapper.getStandingsBadge(leagueDetailActivity, note, rank != null ? rank.intValue() : position, count, hasNotes, recordStyle);
                stripe.setBackgroundColor(badge != null ? badge.color : 0);
                if (badge != null) {
                    legend.putIfAbsent(badge.label, badge);
                }
                TextView rankView = (TextView) rowView.findViewById(R.id.tvRank);
                Integer rankValue = standing.getRank();
                TextView nameView = (TextView) UrlJoiner.selectStatView(rankValue != null ? rankValue.intValue() : position, rankView, rowView,
                        R.id.tvTeamName);
                FixtureTeam team = standing.getTeam();
                String teamName;
                if (team == null || (teamName = team.getName()) == null) {
                    teamName = "";
                }
                nameView.setText(teamName);
                ImageView logoView = (ImageView) rowView.findViewById(R.id.ivTeamLogo);
                FixtureTeam logoTeam = standing.getTeam();
                String logoUrl;
                if (logoTeam != null) {
                    logoUrl = logoTeam.displayLogo();
                } else {
                    logoUrl = null;
                }
                if (logoUrl != null && logoUrl.length() != 0) {
                    com.bumptech.glide.Glide.with(leagueDetailActivity).load(logoUrl).into(logoView);
                } else {
                    logoView.setImageDrawable(null);
                }
                TextView playedView = (TextView) rowView.findViewById(R.id.tvStatP);
                TextView winsView = (TextView) rowView.findViewById(R.id.tvStatW);
                TextView drawsView = (TextView) rowView.findViewById(R.id.tvStatD);
                TextView lossesView = (TextView) rowView.findViewById(R.id.tvStatL);
                TextView differenceView = (TextView) rowView.findViewById(R.id.tvStatGD);
                TextView pointsView = (TextView) rowView.findViewById(R.id.tvStatPts);
                String pct = "\u2014";
                if (recordStyle) {
                    if (StringsKt.equals(leagueDetailActivity.sport, "afl", true)) {
                        playedView.setText(FormatMapper.formatWinPercent(leagueDetailActivity, standing));
                        Integer wins = standing.getWins();
                        winsView.setText(String.valueOf(wins != null ? wins.intValue() : 0));
                        drawsView.setVisibility(View.GONE);
                        Integer losses = standing.getLoss();
                        lossesView.setText(String.valueOf(losses != null ? losses.intValue() : 0));
                        Integer points = standing.getPoints();
                        differenceView.setText(String.valueOf(points != null ? points.intValue() : 0));
                        pointsView.setVisibility(View.GONE);
                    } else if (LeagueUtils.isNhl(leagueDetailActivity)) {
                        Integer points = standing.getPoints();
                        playedView.setText(String.valueOf(points != null ? points.intValue() : 0));
                        Integer wins = standing.getWins();
                        winsView.setText(String.valueOf(wins != null ? wins.intValue() : 0));
                        drawsView.setVisibility(View.GONE);
                        Integer losses = standing.getLoss();
                        lossesView.setText(String.valueOf(losses != null ? losses.intValue() : 0));
                        String gamesBehind = standing.getGamesBack();
                        if (gamesBehind != null) {
                            if (StringsKt.isBlank(gamesBehind)) {
                                gamesBehind = null;
                            }
                            if (gamesBehind == null) {
                                gamesBehind = "\u2014";
                            }
                        } else {
                            gamesBehind = "\u2014";
                        }
                        differenceView.setText(gamesBehind);
                        String streak = standing.getStreak();
                        if (streak == null) {
                            streak = "";
                        }
                        pointsView.setText(streak);
                    } else {
                        String winPct = standing.getPct();
                        if (winPct == null) {
                            Integer wins = standing.getWins();
                            int winCount;
                            if (wins != null) {
                                winCount = wins;
                            } else {
                                winCount = 0;
                            }
                            Integer losses = standing.getLoss();
                            int games = winCount + (losses != null ? losses.intValue() : 0);
                            if (games <= 0) {
                                String fallback = standing.getPct();
                                if (fallback != null) {
                                    if (StringsKt.isBlank(fallback)) {
                                        fallback = null;
                                    }
                                    if (fallback != null) {
                                        pct = fallback;
                                    }
                                }
                            } else {
                                pct = StringsKt.removePrefix(String.format(Locale.US, "%.3f",
                                        Arrays.copyOf(new Object[]{Double.valueOf((double) winCount / games)}, 1)), "0");
                            }
                            winPct = pct;
                        }
                        playedView.setText(winPct);
                        Integer wins = standing.getWins();
                        winsView.setText(String.valueOf(wins != null ? wins.intValue() : 0));
                        drawsView.setVisibility(View.GONE);
                        Integer losses = standing.getLoss();
                        lossesView.setText(String.valueOf(losses != null ? losses.intValue() : 0));
                        Integer pointDiff = standing.getDiff();
                        differenceView.setText(String.valueOf(pointDiff != null ? pointDiff.intValue() : 0));
                        String streak = standing.getStreak();
                        if (streak == null) {
                            streak = "";
                        }
                        pointsView.setText(streak);
                    }
                } else if (LeagueUtils.isGolf(leagueDetailActivity)) {
                    if (ColumnViews.isWorldRankings(leagueDetailActivity, CollectionsKt.listOf(standing))) {
                        Integer played = standing.getPlayed();
                        String playedText;
                        if (played == null || (playedText = String.valueOf(played.intValue())) == null) {
                            playedText = "\u2014";
                        }
                        playedView.setText(playedText);
                        winsView.setVisibility(View.GONE);
                        String form = standing.getForm();
                        if (form != null) {
                            if (StringsKt.isBlank(form)) {
                                form = null;
                            }
                            if (form == null) {
                                form = "\u2014";
                            }
                        } else {
                            form = "\u2014";
                        }
                        drawsView.setText(form);
                        drawsView.setVisibility(View.VISIBLE);
                    } else {
                        String label = standing.getDescription();
                        labelCheck: {
                            if (label != null) {
                                if (StringsKt.isBlank(label)) {
                                    label = null;
                                }
                                if (label != null) {
                                    break labelCheck;
                                }
                            }
                            Integer played = standing.getPlayed();
                            if (played != null) {
                                label = String.valueOf(played.intValue());
                            } else {
                                label = "\u2014";
                            }
                        }
                        playedView.setText(label);
                        winsView.setVisibility(View.GONE);
                        String form = standing.getForm();
                        if (form != null) {
                            if (StringsKt.isBlank(form)) {
                                form = null;
                            }
                            if (form == null) {
                                form = "\u2014";
                            }
                        } else {
                            form = "\u2014";
                        }
                        drawsView.setText(form);
                        drawsView.setVisibility(View.VISIBLE);
                    }
                    lossesView.setVisibility(View.GONE);
                    differenceView.setVisibility(View.GONE);
                    pointsView.setVisibility(View.GONE);
                } else {
                    Integer played = standing.getPlayed();
                    playedView.setText(String.valueOf(played != null ? played.intValue() : 0));
                    Integer wins = standing.getWins();
                    winsView.setText(String.valueOf(wins != null ? wins.intValue() : 0));
                    drawsView.setVisibility(View.VISIBLE);
                    Integer draws = standing.getDraw();
                    drawsView.setText(String.valueOf(draws != null ? draws.intValue() : 0));
                    Integer losses = standing.getLoss();
                    lossesView.setText(String.valueOf(losses != null ? losses.intValue() : 0));
                    Integer goalDifference = standing.getGoalsDiff();
                    int difference;
                    if (goalDifference != null) {
                        difference = goalDifference;
                    } else {
                        difference = 0;
                    }
                    differenceView.setText(difference > 0 ? CommonUtils2.concatInt("+", difference) : String.valueOf(difference));
                    Integer points = standing.getPoints();
                    pointsView.setText(String.valueOf(points != null ? points.intValue() : 0));
                }
                LinearLayout formContainer = (LinearLayout) rowView.findViewById(R.id.formContainer);
                if (showForm) {
                    String form = standing.getForm();
                    formContainer.removeAllViews();
                    if (form == null) {
                        form = "";
                    }
                    String upperForm = form.toUpperCase(Locale.ROOT);
                    StringBuilder builder = new StringBuilder();
                    int length = upperForm.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = upperForm.charAt(i);
                        if (charAt == 'W' || charAt == 'D' || charAt == 'L') {
                            builder.append(charAt);
                        }
                    }
                    String results = builder.toString();
                    int resultsLength = results.length();
                    // Only the five most recent results are shown.
                    String recent = results.substring(resultsLength - (5 > resultsLength ? resultsLength : 5));
                    if (recent.length() != 0) {
                        float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
                        int recentLength = recent.length();
                        for (int i = 0; i < recentLength; i++) {
                            char charAt = recent.charAt(i);
                            int color = charAt != 'L' ? charAt != 'W' ? -10788488 : -13117830 : -42390;
                            TextView resultView = new TextView(leagueDetailActivity);
                            int boxSize = (int) (16.0F * density);
                            ViewGroup.MarginLayoutParams resultParams = new LinearLayout.LayoutParams(boxSize, boxSize);
                            int margin = (int) (1.0F * density);
                            resultParams.setMarginStart(margin);
                            resultParams.setMarginEnd(margin);
                            resultView.setLayoutParams(resultParams);
                            resultView.setGravity(17);
                            resultView.setIncludeFontPadding(false);
                            resultView.setText(String.valueOf(charAt));
                            resultView.setTextColor(charAt == 'D' ? -2104338 : -16117986);
                            resultView.setTextSize(9.0F);
                            resultView.setTypeface(Typeface.DEFAULT_BOLD);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setShape(0);
                            drawable.setCornerRadius((int) (5.0F * density));
                            drawable.setColor(color);
                            resultView.setBackground(drawable);
                            formContainer.addView(resultView);
                        }
                    }
                    formContainer.setVisibility(View.VISIBLE);
                } else {
                    formContainer.setVisibility(View.GONE);
                }
                rowView.setOnClickListener(new LeagueItemClickListener2(standing, leagueDetailActivity, (byte) 11));
                container.addView(rowView);
                index = position;
            }
            Collection values = legend.values();
            return CollectionsKt.toList(values);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static long readIntBe(int offset, byte[] bytes) {
        int b0 = bytes[offset];
        int b1 = bytes[offset + 1];
        int b2 = bytes[offset + 2];
        int b3 = bytes[offset + 3];
        return ((long) ((b0 & 0x80) == 128 ? (b0 & 0x7f) + 128 : b0) << 24)
                + ((long) ((b1 & 0x80) == 128 ? (b1 & 0x7f) + 128 : b1) << 16)
                + ((long) ((b2 & 0x80) == 128 ? (b2 & 0x7f) + 128 : b2) << 8)
                + ((b3 & 0x80) == 128 ? (b3 & 0x7f) + 128 : b3);
    }

    public static final LinearLayout buildDivisionStandings(LeagueDetailActivity leagueDetailActivity, ViewGroup viewGroup, List list, LinkedHashMap legend, String str, QuadMapper standingRowFactory2) {
        float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(leagueDetailActivity);
        row.setOrientation(0);
        row.setClipChildren(false);
        row.setClipToPadding(false);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        LinkedHashMap byConference = new LinkedHashMap<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String conference = ((SportsStanding) item).getConference();
            Object group = byConference.get(conference);
            if (group == null) {
                group = new ArrayList<>();
                byConference.put(conference, group);
            }
            ((List) group).add(item);
        }
        LinkedHashMap named = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byConference.entrySet()) {
            String key = (String) entry.getKey();
            if (key != null && !StringsKt.isBlank(key)) {
                named.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable sortedGroups = MapsKt.toSortedMap(named, new SortKeyComparator((byte) 21)).entrySet();
        int groupIndex = 0;
        for (Object groupEntry : sortedGroups) {
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) groupEntry;
            String conference = (String) entry.getKey();
            if (conference == null) {
                conference = "";
            }
            Object value = entry.getValue();
            Iterable teams = (List) value;
            float cardDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
            LinearLayout card = new LinearLayout(leagueDetailActivity);
            card.setOrientation(1);
            card.setBackground(leagueDetailActivity.getDrawable(R.drawable.bg_league_glass_card));
            card.setClipChildren(false);
            card.setClipToPadding(false);
            LinearLayout header = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
            int horizontalPadding = (int) (13.0F * cardDensity);
            header.setPadding(horizontalPadding, (int) (11.0F * cardDensity), horizontalPadding, (int) (10.0F * cardDensity));
            TextView icon = new TextView(leagueDetailActivity);
            icon.setText("\uf14e");
            icon.setTypeface(ResourcesCompat.getFont(leagueDetailActivity, R.font.fa_solid_900));
            icon.setTextColor(-10185235);
            icon.setTextSize(9.5F);
            ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
            iconParams.setMarginEnd((int) (9.0F * cardDensity));
            icon.setLayoutParams(iconParams);
            header.addView(icon);
            TextView title = new TextView(leagueDetailActivity);
            String upperCase = conference.toUpperCase(Locale.US);
            title.setText(upperCase);
            title.setTypeface(Typeface.create("sans-serif-medium", 1));
            title.setTextColor(-3288348);
            title.setTextSize(9.5F);
            title.setLetterSpacing(0.14F);
            title.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
            header.addView(title);
            app.fenvarex.player.LeagueOverview season = ((LeagueDetailState) leagueDetailActivity.getViewModel().state.getValue()).response;
            String seasonName;
            if (season == null || (seasonName = season.getName()) == null || StringsKt.isBlank(seasonName)) {
                seasonName = null;
            }
            TextView seasonView = new TextView(leagueDetailActivity);
            seasonView.setText(seasonName != null ? seasonName.concat(" \u00b7 IN PROGRESS") : "REGULAR SEASON");
            seasonView.setTextColor(1728053247);
            seasonView.setTextSize(9.0F);
            seasonView.setLetterSpacing(0.06F);
            header.addView(seasonView);
            card.addView(header);
            View topDivider = new View(leagueDetailActivity);
            int lineHeight = (int) (cardDensity * 0.5F);
            topDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, lineHeight < 1 ? 1 : lineHeight));
            topDivider.setBackgroundColor(352321535);
            card.addView(topDivider);
            card.addView(FormatMapper.buildStandingsHeader(leagueDetailActivity, "PCT", str));
            ArrayList withDivision = new ArrayList<>();
            for (Object item : teams) {
                String division = ((SportsStanding) item).getDivision();
                if (division != null && !StringsKt.isBlank(division)) {
                    withDivision.add(item);
                }
            }
            LinkedHashMap byDivision = new LinkedHashMap<>();
            int size = withDivision.size();
            int index = 0;
            while (index < size) {
                Object item = withDivision.get(index);
                index++;
                String division = ((SportsStanding) item).getDivision();
                Object group = byDivision.get(division);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    byDivision.put(division, newGroup);
                    group = newGroup;
                }
                ((List) group).add(item);
            }
            for (Map.Entry divisionEntry : (List<Map.Entry>) CollectionsKt.sortedWith(byDivision.entrySet(), new SortKeyComparator((byte) 22))) {
                String division = (String) divisionEntry.getKey();
                List divisionTeams = (List) divisionEntry.getValue();
                View divider = new View(leagueDetailActivity);
                divider.setLayoutParams(new LinearLayout.LayoutParams(-1, lineHeight < 1 ? 1 : lineHeight));
                divider.setBackgroundColor(352321535);
                card.addView(divider);
                if (division == null) {
                    division = "";
                }
                float divisionDensity = leagueDetailActivity.getResources().getDisplayMetrics().density;
                LinearLayout divisionLayout = new LinearLayout(leagueDetailActivity);
                divisionLayout.setOrientation(1);
                divisionLayout.setClipChildren(false);
                divisionLayout.setClipToPadding(false);
                divisionLayout.addView(buildDivisionHeader(leagueDetailActivity, division));
                List sortedTeams = CollectionsKt.sortedWith(divisionTeams, new SortKeyComparator((byte) 20));
                Iterator teamIterator = sortedTeams.iterator();
                int teamIndex = 0;
                while (teamIterator.hasNext()) {
                    Object item = teamIterator.next();
                    int rank = teamIndex + 1;
                    if (teamIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    divisionLayout.addView((View) standingRowFactory2.applyQuad(divisionLayout, (SportsStanding) item, Integer.valueOf(rank), legend));
                    if (teamIndex < sortedTeams.size() - 1) {
                        View rowDivider = new View(leagueDetailActivity);
                        int rowLineHeight = (int) (divisionDensity * 0.5F);
                        ViewGroup.MarginLayoutParams rowDividerParams = new LinearLayout.LayoutParams(-1,
                                rowLineHeight < 1 ? 1 : rowLineHeight);
                        int inset = (int) (14.0F * divisionDensity);
                        rowDividerParams.setMarginStart(inset);
                        rowDividerParams.setMarginEnd(inset);
                        rowDivider.setLayoutParams(rowDividerParams);
                        rowDivider.setBackgroundColor(218103807);
                        divisionLayout.addView(rowDivider);
                    }
                    teamIndex = rank;
                }
                card.addView(divisionLayout);
            }
            ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            if (groupIndex == 0) {
                cardParams.setMarginEnd((int) (10.0F * density));
            }
            card.setLayoutParams(cardParams);
            row.addView(card);
            groupIndex = nextGroupIndex;
        }
        ChildViewFinder.setupFocus(row, leagueDetailActivity);
        return row;
    }

    public static final LinearLayout buildDivisionHeader(LeagueDetailActivity leagueDetailActivity, String str) {
        float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
        LinearLayout header = UrlJoiner.createHorizontalRow(leagueDetailActivity, 0, 16);
        int horizontalPadding = (int) (16.0F * density);
        header.setPadding(horizontalPadding, (int) (11.0F * density), horizontalPadding, (int) (6.0F * density));
        TextView icon = new TextView(leagueDetailActivity);
        icon.setText("\uf3c5");
        icon.setTypeface(ResourcesCompat.getFont(leagueDetailActivity, R.font.fa_solid_900));
        icon.setTextColor(-10185235);
        icon.setTextSize(9.0F);
        icon.setAlpha(0.85F);
        ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
        iconParams.setMarginEnd((int) (8.0F * density));
        icon.setLayoutParams(iconParams);
        header.addView(icon);
        TextView title = new TextView(leagueDetailActivity);
        String upperCase = str.toUpperCase(Locale.US);
        title.setText(upperCase);
        title.setTypeface(Typeface.create("sans-serif-medium", 1));
        title.setTextColor(-10185235);
        title.setTextSize(9.0F);
        title.setLetterSpacing(0.12F);
        header.addView(title);
        return header;
    }

    public static List loadCertificates(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        ArrayList certificates;
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            certificates = new ArrayList<>();
            if (obtainTypedArray.getType(0) == 1) {
                for (int index = 0; index < obtainTypedArray.length(); index++) {
                    int resourceId = obtainTypedArray.getResourceId(index, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String str : stringArray) {
                            decoded.add(Base64.decode(str, 0));
                        }
                        certificates.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(i);
                ArrayList decoded = new ArrayList<>();
                for (String str : stringArray) {
                    decoded.add(Base64.decode(str, 0));
                }
                certificates.add(decoded);
            }
        } finally {
            obtainTypedArray.recycle();
        }
        return certificates;
    }

    public static final View createStandingRow(LeagueDetailActivity leagueDetailActivity, ViewGroup viewGroup, SportsStanding teamStanding, int i, LinkedHashMap legend) {
        LayoutInflater layoutInflater = leagueDetailActivity.getLayoutInflater();
        View row = layoutInflater.inflate(R.layout.item_standing_row_nba, viewGroup, false);
        boolean isLeader;
        if (!Intrinsics.areEqual(teamStanding.getDivisionLeader(), Boolean.TRUE)) {
            Integer leaderRank = teamStanding.getDivisionRank();
            isLeader = (leaderRank != null ? leaderRank.intValue() : i) == 1;
        } else {
            isLeader = true;
        }
        View stripe = row.findViewById(R.id.zoneStripe);
        if (isLeader) {
            ZoneBadge zoneBadge = new ZoneBadge("Division leader (1st in division)", -13117830);
            stripe.setBackgroundTintList(ColorStateList.valueOf(-13117830));
            stripe.setVisibility(View.VISIBLE);
            legend.putIfAbsent("Division leader (1st in division)", zoneBadge);
        } else {
            stripe.setVisibility(View.INVISIBLE);
        }
        TextView rankView = (TextView) row.findViewById(R.id.tvRank);
        Integer divisionRank = teamStanding.getDivisionRank();
        TextView nameView = (TextView) UrlJoiner.selectStatView(divisionRank != null ? divisionRank.intValue() : i, rankView, row, R.id.tvTeamName);
        FixtureTeam team = teamStanding.getTeam();
        String label = FormatMapper.formatTeamName(leagueDetailActivity, team != null ? team.getName() : null);
        Integer draws = teamStanding.getDraw();
        int drawCount;
        if (draws != null) {
            drawCount = draws;
        } else {
            drawCount = 0;
        }
        String record;
        if (drawCount > 0) {
            Integer wins = teamStanding.getWins();
            int winCount = wins != null ? wins.intValue() : 0;
            Integer losses = teamStanding.getLoss();
            record = UrlJoiner.join(" (", winCount, "-", losses != null ? losses.intValue() : 0, "-", drawCount, ")");
        } else {
            record = "";
        }
        String note = teamStanding.getDescription();
        String trimmedNote;
        if (note != null) {
            trimmedNote = StringsKt.trim(note).toString();
        } else {
            trimmedNote = null;
        }
        String suffix = trimmedNote != null ? trimmedNote : "";
        if (suffix.length() > 0) {
            label = new StringBuilder(label).append(record).append(" ").append(suffix).toString();
        } else if (record.length() > 0) {
            label = label.concat(record);
        }
        nameView.setText(label);
        if (isLeader) {
            nameView.setTextColor(-1376270);
        }
        ImageView logoView = (ImageView) row.findViewById(R.id.ivTeamLogo);
        FixtureTeam logoTeam = teamStanding.getTeam();
        String logoUrl = logoTeam != null ? logoTeam.displayLogo() : null;
        if (logoUrl != null && !StringsKt.isBlank(logoUrl)) {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(logoView).load(logoUrl).placeholder(R.drawable.placeholder_team))
                    .error(R.drawable.placeholder_team);
            DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade(300);
            request.transition(transition).into(logoView);
        } else {
            logoView.setImageResource(R.drawable.placeholder_team);
        }
        TextView winsView = (TextView) row.findViewById(R.id.tvStatW);
        Integer wins = teamStanding.getWins();
        TextView lossesView = (TextView) UrlJoiner.selectStatView(wins != null ? wins.intValue() : 0, winsView, row, R.id.tvStatL);
        Integer losses = teamStanding.getLoss();
        ((TextView) UrlJoiner.selectStatView(losses != null ? losses.intValue() : 0, lossesView, row, R.id.tvStatPct))
                .setText(FormatMapper.formatWinPercent(leagueDetailActivity, teamStanding));
        TextView streakView = (TextView) row.findViewById(R.id.tvStatGb);
        String streak = teamStanding.getStreak();
        String streakText = null;
        if (streak != null) {
            if (!StringsKt.isBlank(streak)) {
                streakText = streak;
            }
            if (streakText == null) {
                streakText = "\u2014";
            }
        } else {
            streakText = "\u2014";
        }
        streakView.setText(streakText);
        TextView focusRankView = (TextView) row.findViewById(R.id.tvRank);
        TextView focusWinsView = (TextView) row.findViewById(R.id.tvStatW);
        TextView focusLossesView = (TextView) row.findViewById(R.id.tvStatL);
        TextView focusPctView = (TextView) row.findViewById(R.id.tvStatPct);
        TextView focusGbView = (TextView) row.findViewById(R.id.tvStatGb);
        int nameColor = !isLeader ? -723461 : -1376270;
        row.setOnFocusChangeListener(new FocusColorListener2(focusRankView, nameView, nameColor, focusWinsView, focusLossesView, focusPctView, focusGbView, isLeader, stripe, (byte) 1));
        row.setOnClickListener(new LeagueItemClickListener2(leagueDetailActivity, teamStanding, (byte) 6));
        return row;
    }

    public static final TextView createStatTextView(LeagueDetailActivity leagueDetailActivity, float f, String str, int i, float f2, boolean z) {
        TextView textView = new TextView(leagueDetailActivity);
        textView.setText(str);
        textView.setTextColor(1728053247);
        textView.setTextSize(8.5f);
        textView.setLetterSpacing(0.06f);
        textView.setGravity(z ? 8388611 : 17);
        textView.setLayoutParams(f2 > 0.0f ? new LinearLayout.LayoutParams(0, -2, f2) : new LinearLayout.LayoutParams((int) (i * f), -2));
        return textView;
    }

    public static TextView createHeaderCell(LeagueDetailActivity leagueDetailActivity, float f, String str, int i, int flags) {
        return createStatTextView(leagueDetailActivity, f, str, i, 0.0F, (flags & 0x20) == 0);
    }

    public static long readNtpTimestamp(int i, byte[] bArr) {
        long seconds = readIntBe(i, bArr);
        long fraction = readIntBe(i + 4, bArr);
        if (seconds == 0L && fraction == 0L) {
            return 0L;
        }
        long millis = (seconds - 2208988800L) * 1000L;
        return fraction * 1000L / 4294967296L + millis;
    }

    public static final View createAccentDivider(LeagueDetailActivity leagueDetailActivity, float f) {
        View view = new View(leagueDetailActivity);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (2.0f * f), 1.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1929399212);
        view.setBackground(gradientDrawable);
        return view;
    }

    public static final String firstNonBlankName(TeamInfo teamInfo) {
        String trimToNull = trimToNull(teamInfo.getShortName());
        if (trimToNull == null) {
            return trimToNull(teamInfo.getCode());
        }
        return trimToNull;
    }

    public static final View createWildCardRow(LeagueDetailActivity leagueDetailActivity, LinearLayout linearLayout, SportsStanding teamStanding, int i, boolean z) {
        LayoutInflater layoutInflater = leagueDetailActivity.getLayoutInflater();
        View row = layoutInflater.inflate(R.layout.item_wildcard_row, linearLayout, false);
        TextView rankView = (TextView) row.findViewById(R.id.tvWcRank);
        rankView.setText(z ? CommonUtils2.concatInt("WC", i) : String.valueOf(i));
        if (z) {
            rankView.setTextColor(-19372);
        }
        TextView nameView = (TextView) row.findViewById(R.id.tvTeamName);
        FixtureTeam team = teamStanding.getTeam();
        String name;
        if (team != null) {
            name = team.getName();
        } else {
            name = null;
        }
        nameView.setText(name == null ? "" : name);
        ImageView logoView = (ImageView) row.findViewById(R.id.ivTeamLogo);
        FixtureTeam logoTeam = teamStanding.getTeam();
        String logoUrl = null;
        if (logoTeam != null) {
            logoUrl = logoTeam.displayLogo();
        }
        if (logoUrl != null && !StringsKt.isBlank(logoUrl)) {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(logoView).load(logoUrl).placeholder(R.drawable.placeholder_team))
                    .error(R.drawable.placeholder_team);
            DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade(300);
            request.transition(transition).into(logoView);
        } else {
            logoView.setImageResource(R.drawable.placeholder_team);
        }
        TextView winsView = (TextView) row.findViewById(R.id.tvStatW);
        Integer wins = teamStanding.getWins();
        TextView lossesView = (TextView) UrlJoiner.selectStatView(wins != null ? wins.intValue() : 0, winsView, row, R.id.tvStatL);
        Integer losses = teamStanding.getLoss();
        ((TextView) UrlJoiner.selectStatView(losses != null ? losses.intValue() : 0, lossesView, row, R.id.tvStatPct))
                .setText(FormatMapper.formatWinPercent(leagueDetailActivity, teamStanding));
        TextView gamesBehindView = (TextView) row.findViewById(R.id.tvStatWcgb);
        gamesBehindView.setText(FormatMapper.cleanStatValue(leagueDetailActivity, teamStanding.getWildCardGamesBack()));
        if (z) {
            gamesBehindView.setTextColor(-19372);
        }
        TextView focusWinsView = (TextView) row.findViewById(R.id.tvStatW);
        TextView focusLossesView = (TextView) row.findViewById(R.id.tvStatL);
        TextView focusPctView = (TextView) row.findViewById(R.id.tvStatPct);
        row.setOnFocusChangeListener(new WildCardFocusListener(z, rankView, nameView, focusWinsView, focusLossesView, focusPctView, gamesBehindView));
        row.setOnClickListener(new LeagueItemClickListener2(leagueDetailActivity, teamStanding, (byte) 5));
        return row;
    }

    public static final void updateChipColors(LeagueDetailActivity leagueDetailActivity) {
        ViewGroup viewGroup = leagueDetailActivity.getBinding().groupingChips;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            TextView textView = null;
            if (childAt instanceof TextView) {
                textView = (TextView) childAt;
            }
            if (textView != null) {
                applyChipTextColor(leagueDetailActivity, textView, i);
            }
        }
    }

    public static final String extractEventId(MatchEvent eventIntentData) {
        String prefixedOrNull = prefixedOrNull(eventIntentData.getCanonicalId(), "ev_");
        if (prefixedOrNull == null) {
            return prefixedOrNull(eventIntentData.getId(), "ev_");
        }
        return prefixedOrNull;
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            PlatformCompat.registerReceiverCompat(context, broadcastReceiver, intentFilter);
        } else if (sdk >= 26) {
            AndroidCompatUtils.registerReceiverCompat(context, broadcastReceiver, intentFilter);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null);
        }
    }

    public static final String extractEventIdFromRef(app.fenvarex.player.SportsFixture matchEntry2) {
        String prefixedOrNull = prefixedOrNull(matchEntry2.getCanonicalId(), "ev_");
        if (prefixedOrNull == null) {
            return prefixedOrNull(matchEntry2.getId(), "ev_");
        }
        return prefixedOrNull;
    }

    public static final void renderUfcRankings(LeagueDetailActivity leagueDetailActivity, LeagueDetailState leagueDetailState) {
        ArrayList chips = leagueDetailActivity.weightClassChips;
        boolean isUfc = LeagueUtils.isUfc(leagueDetailActivity);
        UfcRankingsData overview = leagueDetailState.header;
        Iterable weightClasses;
        if (overview != null) {
            weightClasses = FighterGroup.ofAll(overview.getDivisions());
        } else {
            weightClasses = null;
        }
        Iterable empty = EmptyList.INSTANCE;
        Iterable groups = weightClasses == null ? empty : weightClasses;
        ArrayList divisions = new ArrayList<>();
        for (Object item : groups) {
            FighterGroup fighterGroup = (FighterGroup) item;
            String id = fighterGroup.getId();
            if (id == null) {
                id = "";
            }
            if (!StringsKt.startsWith(id, "pound-for-pound", true)) {
                String name = fighterGroup.getName();
                if (name == null) {
                    name = "";
                }
                if (!StringsKt.startsWith(name, "pound", true)) {
                    divisions.add(item);
                }
            }
        }
        ArrayList rankedDivisions = new ArrayList<>();
        int divisionCount = divisions.size();
        int divisionIndex = 0;
        while (divisionIndex < divisionCount) {
            Object item = divisions.get(divisionIndex);
            divisionIndex++;
            FighterGroup fighterGroup = (FighterGroup) item;
            Collection fighters = fighterGroup.getFighters();
            if (fighters != null && !fighters.isEmpty() || fighterGroup.getChampion() != null) {
                rankedDivisions.add(item);
            }
        }
        if (!isUfc || rankedDivisions.isEmpty()) {
            leagueDetailActivity.getBinding().ufcRankings.getRoot().setVisibility(View.GONE);
            return;
        }
        if (rankedDivisions.equals(leagueDetailActivity.rankingGroups)) {
            leagueDetailActivity.getBinding().ufcRankings.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        leagueDetailActivity.rankingGroups = rankedDivisions;
        ViewLeagueUfcRankingsBinding rankings = leagueDetailActivity.getBinding().ufcRankings;
        ViewGroup p4pList = rankings.ufcP4PList;
        View rankingsPanel = rankings.ufcFactsCard;
        ViewGroup weightClassRow = rankings.ufcWeightPicker;
        weightClassRow.removeAllViews();
        chips.clear();
        int rankedCount = rankedDivisions.size();
        int position = 0;
        int chipIndex = 0;
        while (position < rankedCount) {
            Object item = rankedDivisions.get(position);
            position++;
            int nextChipIndex = chipIndex + 1;
            if (chipIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String text = ((FighterGroup) item).getName();
            if (text == null) {
                text = "\u2014";
            }
            ScrollToPositionTask rankingClick = new ScrollToPositionTask(leagueDetailActivity, chipIndex, (byte) 2);
            float density = leagueDetailActivity.getResources().getDisplayMetrics().density;
            TextView chip = new TextView(leagueDetailActivity);
            ViewGroup.MarginLayoutParams chipParams = new LinearLayout.LayoutParams(-2, -2);
            int verticalPadding = (int) (6.0F * density);
            chipParams.setMarginEnd(verticalPadding);
            chip.setLayoutParams(chipParams);
            int horizontalPadding = (int) (11.0F * density);
            chip.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            chip.setText(text);
            chip.setTextSize(9.0F);
            chip.setTextColor(-6643532);
            chip.setBackgroundResource(R.drawable.ufc_weight_pill_bg);
            chip.setFocusable(true);
            chip.setFocusableInTouchMode(true);
            chip.setOnFocusChangeListener(new FocusChangeListener2((byte) 6));
            chip.setOnClickListener(new ClickRouter(rankingClick, (byte) 11));
            chips.add(chip);
            weightClassRow.addView(chip);
            chipIndex = nextChipIndex;
        }
        Iterable poundForPound;
        if (overview != null) {
            poundForPound = EventFighter.ofAll(overview.getPoundForPound());
        } else {
            poundForPound = null;
        }
        List topFighters = CollectionsKt.take(poundForPound != null ? poundForPound : empty, 10);
        boolean noTopFighters = topFighters.isEmpty();
        rankings.ufcP4PColumn.setVisibility(!noTopFighters ? View.VISIBLE : View.GONE);
        p4pList.removeAllViews();
        for (EventFighter eventFighter : (List<EventFighter>) topFighters) {
            View row = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_ufc_p4p_row, p4pList, false);
            String fighterDisplayName = getFighterDisplayName(leagueDetailActivity, eventFighter);
            row.setTag(R.id.tag_ufc_p4p_row_id, fighterDisplayName);
            TextView rankView = (TextView) row.findViewById(R.id.p4pRank);
            Integer rank = eventFighter.getRank();
            String rankText;
            if (rank != null) {
                rankText = String.valueOf(rank.intValue());
            } else {
                rankText = null;
            }
            rankView.setText(rankText == null ? "" : rankText);
            Integer rankValue = eventFighter.getRank();
            rankView.setTextColor(rankValue == null || rankValue.intValue() != 1 ? -6643532 : -11702);
            TextView nameView = (TextView) row.findViewById(R.id.p4pName);
            String name = eventFighter.getName();
            if (name == null) {
                name = "\u2014";
            }
            nameView.setText(name);
            TextView divisionView = (TextView) row.findViewById(R.id.p4pDivision);
            String division = eventFighter.getDivision();
            if (division == null) {
                division = "";
            }
            divisionView.setText(division);
            FormatMapper.loadLogoOrClear(leagueDetailActivity, (ImageView) row.findViewById(R.id.p4pFlag), getFighterFlagUrl(leagueDetailActivity, eventFighter));
            setupFocusHighlight(leagueDetailActivity, row);
            row.setOnClickListener(new RankingsClickListener(leagueDetailActivity, eventFighter, fighterDisplayName, (byte) 1));
            p4pList.addView(row);
        }
        TextView leaderView = rankings.ufcFactP4p;
        EventFighter leader = (EventFighter) CollectionsKt.firstOrNull(topFighters);
        String leaderName;
        if (leader != null && (leaderName = leader.getName()) != null) {
            Iterable parts = StringsKt.split(StringsKt.trim(leaderName).toString(), new String[]{" "}, false, 0);
            ArrayList words = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    words.add(part);
                }
            }
            if (words.size() >= 2) {
                String initial = StringsKt.take((String) CollectionsKt.first(words), 1);
                Object lastName = CollectionsKt.last(words);
                leaderName = new StringBuilder(initial).append(". ").append(lastName).toString();
            }
        } else {
            leaderName = "\u2014";
        }
        leaderView.setText(leaderName);
        CombatLeagueInfo facts;
        if (overview != null) {
            facts = overview.getLeagueInfo();
        } else {
            facts = null;
        }
        int ordinal = LeagueUtils.resolveOrganization(leagueDetailActivity).ordinal();
        LeagueFacts leagueFacts;
        if (ordinal != 0) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        switch (ordinal) {
                            case 9:
                                leagueFacts = new LeagueFacts("2015", "MMA \u00b7 kickboxing", "Japan cards");
                                break;
                            case 10:
                                leagueFacts = new LeagueFacts("2004", "MMA", "Europe cards");
                                break;
                            case 11:
                                leagueFacts = new LeagueFacts("1973", "17 weight classes", "via Veltrano Network");
                                break;
                            case 12:
                                leagueFacts = new LeagueFacts("2021", "Boxing", "via MVP");
                                break;
                            case 13:
                                leagueFacts = new LeagueFacts("2015", "17 weight classes", "via Veltrano Network");
                                break;
                            case 14:
                                leagueFacts = new LeagueFacts("2015", "17 weight classes", "via Veltrano Network");
                                break;
                            default:
                                leagueFacts = new LeagueFacts("\u2014", "\u2014", "\u2014");
                                break;
                        }
                    } else {
                        leagueFacts = new LeagueFacts("2016", "MMA", "Europe cards");
                    }
                } else {
                    leagueFacts = new LeagueFacts("2016", "MMA", "Developmental cards");
                }
            } else {
                leagueFacts = new LeagueFacts("2012", "Women's MMA", "US cards");
            }
        } else {
            leagueFacts = new LeagueFacts("1993", "8 men \u00b7 3 women", "~43 cards");
        }
        rankings.ufcFactsTitle.setText(LeagueUtils.resolveOrganization(leagueDetailActivity).getDisplayLabel().concat(" FACTS"));
        TextView foundedView = rankings.ufcFactFounded;
        String founded;
        if (facts != null) {
            founded = facts.getFounded();
            if (founded != null) {
                if (StringsKt.isBlank(founded)) {
                    founded = null;
                }
                if (founded == null) {
                    founded = leagueFacts.first;
                }
            } else {
                founded = leagueFacts.first;
            }
        } else {
            founded = leagueFacts.first;
        }
        foundedView.setText(founded);
        TextView formatView = rankings.ufcFactDivisions;
        String format;
        if (facts != null) {
            format = facts.getDivisionsLabel();
            if (format != null) {
                if (StringsKt.isBlank(format)) {
                    format = null;
                }
                if (format == null) {
                    format = leagueFacts.second;
                }
            } else {
                format = leagueFacts.second;
            }
        } else {
            format = leagueFacts.second;
        }
        formatView.setText(format);
        TextView eventsView = rankings.ufcFactEvents;
        String events;
        if (facts != null) {
            events = facts.getEventsPerYear();
            if (events != null) {
                if (StringsKt.isBlank(events)) {
                    events = null;
                }
                if (events == null) {
                    events = leagueFacts.third;
                }
            } else {
                events = leagueFacts.third;
            }
        } else {
            events = leagueFacts.third;
        }
        eventsView.setText(events);
        boolean hasContent;
        if (noTopFighters && rankedDivisions.isEmpty()) {
            hasContent = false;
        } else {
            hasContent = true;
        }
        rankingsPanel.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        rankingsPanel.setFocusable(hasContent);
        rankingsPanel.setFocusableInTouchMode(hasContent);
        ArrayList champions = new ArrayList<>();
        int groupCount = rankedDivisions.size();
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            Object item = rankedDivisions.get(groupIndex);
            groupIndex++;
            FighterGroup fighterGroup = (FighterGroup) item;
            EventFighter champion = fighterGroup.getChampion();
            EventFighter championWithDivision;
            if (champion != null) {
                championWithDivision = EventFighter.copyWithDivision(champion, fighterGroup.getName());
            } else {
                championWithDivision = null;
            }
            if (championWithDivision != null) {
                champions.add(championWithDivision);
            }
        }
        rankings.ufcChampionsColumn.setVisibility(!champions.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout championsList = leagueDetailActivity.getBinding().ufcRankings.ufcChampionsList;
        championsList.removeAllViews();
        championsList.setOrientation(1);
        championsList.setShowDividers(2);
        championsList.setDividerPadding((int) (8.0F * leagueDetailActivity.getResources().getDisplayMetrics().density));
        if (!champions.isEmpty()) {
            int championCount = champions.size();
            int championIndex = 0;
            while (championIndex < championCount) {
                Object item = champions.get(championIndex);
                championIndex++;
                EventFighter champion = (EventFighter) item;
                View row = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_ufc_belt_row, championsList, false);
                row.setId(View.generateViewId());
                String fighterDisplayName = getFighterDisplayName(leagueDetailActivity, champion);
                row.setTag(R.id.tag_ufc_champion_row_id, fighterDisplayName);
                TextView divisionView = (TextView) row.findViewById(R.id.beltDivision);
                String division = champion.getDivision();
                String shortDivision;
                if (division != null && !StringsKt.isBlank(division)) {
                    if (StringsKt.startsWith(division, "Light Heavy", true)) {
                        shortDivision = "L Heavy";
                    } else {
                        shortDivision = "Straw";
                        if (!StringsKt.startsWith(division, "Straw", true)) {
                            shortDivision = "Heavy";
                            if (!StringsKt.startsWith(division, "Heavy", true)) {
                                shortDivision = "Middle";
                                if (!StringsKt.startsWith(division, "Middle", true)) {
                                    shortDivision = "Welter";
                                    if (!StringsKt.startsWith(division, "Welter", true)) {
                                        shortDivision = "Feather";
                                        if (!StringsKt.startsWith(division, "Feather", true)) {
                                            shortDivision = "Bantam";
                                            if (!StringsKt.startsWith(division, "Bantam", true)) {
                                                shortDivision = "Fly";
                                                if (!StringsKt.startsWith(division, "Fly", true)) {
                                                    shortDivision = "Light";
                                                    if (!StringsKt.startsWith(division, "Light", true)) {
                                                        shortDivision = StringsKt.trim(StringsKt.replace(division, "Women's", "", true)).toString();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (isWomenDivision(leagueDetailActivity, division)) {
                        shortDivision = "W-" + shortDivision;
                    }
                } else {
                    shortDivision = "\u2014";
                }
                divisionView.setText(shortDivision);
                divisionView.setTextColor(isWomenDivision(leagueDetailActivity, champion.getDivision()) ? -24892 : -12723);
                TextView nameView = (TextView) row.findViewById(R.id.beltName);
                String name = champion.getName();
                if (name == null) {
                    name = "\u2014";
                }
                nameView.setText(name);
                FormatMapper.loadLogoOrClear(leagueDetailActivity, (ImageView) row.findViewById(R.id.beltFlag), getFighterFlagUrl(leagueDetailActivity, champion));
                setupFocusHighlight(leagueDetailActivity, row);
                row.setOnClickListener(new RankingsClickListener(leagueDetailActivity, champion, fighterDisplayName, (byte) 0));
                championsList.addView(row);
            }
        }
        updateTabSelection(leagueDetailActivity, 0);
        leagueDetailActivity.getBinding().ufcRankings.getRoot().setVisibility(View.VISIBLE);
    }

    public static final String prefixedOrNull(String str, String str2) {
        String trimToNull = trimToNull(str);
        if (trimToNull != null && StringsKt.startsWith(trimToNull, str2, false)) {
            return trimToNull;
        }
        return null;
    }

    public static final boolean scrollToStandingsRow(LeagueDetailActivity leagueDetailActivity, Integer num, Integer num2) {
        if (shouldShowAllStandings(leagueDetailActivity)) {
            leagueDetailActivity.showAllStandings = true;
            FormatMapper.renderLeagueStandings(leagueDetailActivity, (LeagueDetailState) leagueDetailActivity.getViewModel().state.getValue());
            if (num != null && num2 != null) {
                int groupIndex = num;
                int rowIndex = num2;
                View childAt = leagueDetailActivity.getBinding().standingsContainer.getChildAt(0);
                View target = null;
                ViewGroup table;
                if (childAt instanceof ViewGroup) {
                    table = (ViewGroup) childAt;
                } else {
                    table = null;
                }
                if (table != null && groupIndex >= 0 && groupIndex < table.getChildCount()) {
                    View groupView = table.getChildAt(groupIndex);
                    ArrayList rows = ChildViewFinder.focusableChildren(leagueDetailActivity, groupView);
                    if (!rows.isEmpty()) {
                        target = (View) rows.get(Math.min(rowIndex, rows.size() - 1));
                    }
                }
                ChildViewFinder.requestFocusOn(leagueDetailActivity, target);
                return true;
            }
            ChildViewFinder.requestFocusOn(leagueDetailActivity, ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().standingsContainer));
            return true;
        }
        return false;
    }

    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    public static final String getFighterFlagUrl(LeagueDetailActivity leagueDetailActivity, EventFighter eventFighter) {
        String flagUrl = eventFighter.getFlagUrl();
        if (flagUrl != null && !StringsKt.isBlank(flagUrl)) {
            return flagUrl;
        }
        return null;
    }

    public static void requireNonNegative(String str, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(new StringBuilder(str).append(" cannot be negative but was: ").append(i).toString());
        }
    }


    public static int checkPermissionCompat(Context context, String str) {
        if (str != null) {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        Intrinsics.throwIllegalArgument("permission must be non-null");
        return 0;
    }

    /** A sports home highlight record's event id (its first field, the canonical "ev_" id), or "". */
    public static final String extractEventIdOrEmpty(MediaInfoRecord record) {
        String eventId = prefixedOrNull(record.title, "ev_");
        return eventId == null ? "" : eventId;
    }

    public static final String getEventIdOrEmpty(app.fenvarex.player.SportsFixture matchEntry2) {
        String eventId = extractEventIdFromRef(matchEntry2);
        return eventId == null ? "" : eventId;
    }

    public static List classifyVersionChanges(List list) {
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        Iterable sorted = CollectionsKt.sortedWith(CollectionsKt.withIndex(list), new SortComparator3((byte) 29));
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) sorted) {
            Integer index = indexedValue.getIndex();
            Object value = indexedValue.getValue();
            pairs.add(new Pair(index, value));
        }
        int[] changes = new int[list.size()];
        int size = pairs.size();
        int[] previous = null;
        int i = 0;
        while (i < size) {
            Object item = pairs.get(i);
            i++;
            Pair pair = (Pair) item;
            int originalIndex = ((Number) pair.getFirst()).intValue();
            int[] parts = parseVersionParts(((ChangelogEntry) pair.getSecond()).getVersion());
            VersionPart part = VersionPart.MINOR;
            if (previous != null) {
                if (parts[0] > previous[0]) {
                    part = VersionPart.MAJOR;
                } else if (parts[1] <= previous[1]) {
                    part = VersionPart.PATCH;
                }
            }
            changes[originalIndex] = part.ordinal();
            previous = parts;
        }
        IntProgression indices = CollectionsKt.getIndices(list);
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) iterator;
            if (!intIterator.hasNext()) {
                return result;
            }
            int nextInt = intIterator.nextInt();
            result.add(VersionPart.values()[changes[nextInt]]);
        }
    }

    public static void clearImageIfAlive(ImageView imageView) {
        Activity activity;
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            com.bumptech.glide.Glide.with(imageView).clear(imageView);
        }
    }

    public static final String trimToNull(String str) {
        String obj;
        if (str == null || (obj = StringsKt.trim(str).toString()) == null || StringsKt.isBlank(obj)) {
            return null;
        }
        return obj;
    }

    public static final void updateTabSelection(LeagueDetailActivity leagueDetailActivity, int i) {
        ArrayList chips = leagueDetailActivity.weightClassChips;
        int chipCount = chips.size();
        int index = 0;
        int position = 0;
        while (position < chipCount) {
            Object item = chips.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) item;
            boolean selected = index == i;
            textView.setTag(Boolean.valueOf(selected));
            textView.setTextColor(textView.isFocused() ? -15460310 : selected ? -1 : -6643532);
            textView.setTypeface(Typeface.create(selected ? "sans-serif-medium" : "sans-serif", 0));
            index = nextIndex;
        }
        FighterGroup fighterGroup = (FighterGroup) CollectionsKt.getOrNull(leagueDetailActivity.rankingGroups, i);
        if (fighterGroup != null) {
            ViewLeagueUfcRankingsBinding rankings = leagueDetailActivity.getBinding().ufcRankings;
            ViewGroup fighterList = rankings.ufcRankList;
            ImageView championImage = rankings.ufcChampionPhoto;
            EventFighter champion = fighterGroup.getChampion();
            View championCard = rankings.ufcChampionCard;
            if (champion != null) {
                championCard.setVisibility(View.VISIBLE);
                TextView titleView = rankings.ufcChampionLabel;
                String groupName = fighterGroup.getName();
                titleView.setText(StringsKt.trim((groupName == null ? "" : groupName).concat(" Champion")).toString());
                TextView nameView = rankings.ufcChampionName;
                String name = champion.getName();
                nameView.setText(name == null ? "\u2014" : name);
                TextView recordView = rankings.ufcChampionRecord;
                String record = formatRecordRange(leagueDetailActivity, champion.getRecord());
                if (record == null) {
                    record = champion.getRecord();
                    if (record == null) {
                        record = "";
                    }
                }
                recordView.setText(record);
                rankings.ufcChampionRecordSub.setText(isUndefeatedRecord(leagueDetailActivity, champion.getRecord()) ? "Undefeated" : "Champion");
                FormatMapper.loadLogoOrClear(leagueDetailActivity, rankings.ufcChampionFlag, getFighterFlagUrl(leagueDetailActivity, champion));
                String imageUrl = champion.getImageUrl();
                if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                    int radius = (int) (8.0F * leagueDetailActivity.getResources().getDisplayMetrics().density);
                    RequestManager requests = com.bumptech.glide.Glide.with(leagueDetailActivity);
                    LeagueUtils.resolveOrganization(leagueDetailActivity);
                    ((RequestBuilder) ((RequestBuilder) requests.load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).transform(new CenterCrop(), new RoundedCorners(radius))).into(championImage);
                    championImage.setVisibility(View.VISIBLE);
                } else {
                    championImage.setVisibility(View.GONE);
                }
                championCard.setFocusable(true);
                championCard.setFocusableInTouchMode(true);
                ArrayList textViews = LeagueUiUtils.collectTextViews(leagueDetailActivity, championCard);
                ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViews, 10));
                int textViewCount = textViews.size();
                int textViewIndex = 0;
                while (textViewIndex < textViewCount) {
                    Object textView = textViews.get(textViewIndex);
                    textViewIndex++;
                    colors.add(Integer.valueOf(((TextView) textView).getCurrentTextColor()));
                }
                championCard.setOnFocusChangeListener(new HighlightFocusListener(championCard, textViews, colors, (byte) 5));
                championCard.setOnClickListener(new SportsItemClick(leagueDetailActivity, champion, (byte) 0));
            } else {
                championCard.setVisibility(View.GONE);
            }
            fighterList.removeAllViews();
            List fighters = fighterGroup.getFighters();
            for (EventFighter eventFighter : (List<EventFighter>) (fighters == null ? EmptyList.INSTANCE : fighters)) {
                View row = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_ufc_fighter, fighterList, false);
                String fighterDisplayName = getFighterDisplayName(leagueDetailActivity, eventFighter);
                row.setTag(R.id.tag_ufc_rank_row_id, fighterDisplayName);
                LinearLayout rowInner = (LinearLayout) row.findViewById(R.id.fighterRowInner);
                TextView rankView = (TextView) row.findViewById(R.id.fighterRank);
                TextView nameView = (TextView) row.findViewById(R.id.fighterName);
                TextView recordView = (TextView) row.findViewById(R.id.fighterRecord);
                Integer rank = eventFighter.getRank();
                String rankText;
                if (rank != null) {
                    rankText = String.valueOf(rank.intValue());
                } else {
                    rankText = null;
                }
                rankView.setText(rankText == null ? "" : rankText);
                String name = eventFighter.getName();
                if (name == null) {
                    name = "\u2014";
                }
                nameView.setText(name);
                String record = formatRecordRange(leagueDetailActivity, eventFighter.getRecord());
                if (record == null) {
                    record = eventFighter.getRecord();
                    if (record == null) {
                        record = "";
                    }
                }
                recordView.setText(record);
                FormatMapper.loadLogoOrClear(leagueDetailActivity, (ImageView) row.findViewById(R.id.fighterFlag), getFighterFlagUrl(leagueDetailActivity, eventFighter));
                TextView lastView = (TextView) row.findViewById(R.id.fighterLast);
                String method = eventFighter.getLastResultMethod();
                String trimmedMethod;
                String upperMethod;
                if (method != null && (trimmedMethod = StringsKt.trim(method).toString()) != null) {
                    upperMethod = trimmedMethod.toUpperCase(Locale.ROOT);
                } else {
                    upperMethod = null;
                }
                int badgeRes;
                if (upperMethod != null) {
                    int hashCode = upperMethod.hashCode();
                    if (hashCode != 2404) {
                        if (hashCode == 67554) {
                            if (!upperMethod.equals("DEC")) {
                                badgeRes = 0;
                            } else {
                                badgeRes = R.drawable.ufc_method_badge_dec;
                            }
                        } else if (hashCode == 82464) {
                            if (!upperMethod.equals("SUB")) {
                                badgeRes = 0;
                            } else {
                                badgeRes = R.drawable.ufc_method_badge_sub;
                            }
                        } else if (hashCode != 83128 || !upperMethod.equals("TKO")) {
                            badgeRes = 0;
                        } else {
                            badgeRes = R.drawable.ufc_method_badge_ko;
                        }
                    } else if (!upperMethod.equals("KO")) {
                        badgeRes = 0;
                    } else {
                        badgeRes = R.drawable.ufc_method_badge_ko;
                    }
                } else {
                    badgeRes = 0;
                }
                if (badgeRes == 0) {
                    lastView.setVisibility(View.GONE);
                } else {
                    if (Intrinsics.areEqual(upperMethod, "TKO")) {
                        upperMethod = "KO";
                    }
                    lastView.setText(upperMethod);
                    lastView.setBackgroundResource(badgeRes);
                    lastView.setVisibility(View.VISIBLE);
                }
                row.setOnFocusChangeListener(new FocusStyleListener(rowInner, rankView, nameView, recordView, (byte) 3));
                row.setOnClickListener(new RankingsClickListener(leagueDetailActivity, eventFighter, fighterDisplayName, (byte) 2));
                fighterList.addView(row);
            }
            Collection rankedFighters = fighterGroup.getFighters();
            boolean noFighters = rankedFighters == null || rankedFighters.isEmpty();
            rankings.ufcContendersColumn.setVisibility(!noFighters ? View.VISIBLE : View.GONE);
            rankings.ufcMethodLegend.setVisibility(!noFighters ? View.VISIBLE : View.GONE);
            Iterator sections = CollectionsKt.listOf(new LinearLayout[]{leagueDetailActivity.getBinding().ufcRankings.ufcContendersColumn, leagueDetailActivity.getBinding().ufcRankings.ufcP4PColumn, leagueDetailActivity.getBinding().ufcRankings.ufcChampionsColumn})
                    .iterator();
            boolean firstVisible = true;
            while (sections.hasNext()) {
                View section = (LinearLayout) sections.next();
                ViewGroup.LayoutParams layoutParams = section.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                if (params == null) {
                    continue;
                }
                // Only the first visible section sits flush at the start.
                params.setMarginStart(section.getVisibility() == View.VISIBLE && firstVisible ? 0
                        : (int) (10.0F * leagueDetailActivity.getResources().getDisplayMetrics().density));
                section.setLayoutParams(params);
                if (section.getVisibility() == View.VISIBLE) {
                    firstVisible = false;
                }
            }
        }
    }

    public static final boolean shouldShowAllStandings(LeagueDetailActivity leagueDetailActivity) {
        if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
            List standings = ((LeagueDetailState) leagueDetailActivity.getViewModel().state.getValue()).items;
            if (standings != null && standings.size() > 60 && !leagueDetailActivity.showAllStandings) {
                return true;
            }
        }
        return false;
    }

    public static void styleCardView(CardView cardView) {
        int padding = (int) ((cardView.getResources().getDisplayMetrics().density * 5.0f) + 0.5f);
        float radius = cardView.getRadius();
        cardView.setContentPadding(padding, padding, padding, padding);
        cardView.setCardBackgroundColor(0);
        cardView.setCardElevation(0.0f);
        ViewParent parent = cardView.getParent();
        int i = 0;
        while ((parent instanceof ViewGroup) && i < 4) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
            parent = viewGroup.getParent();
            i++;
        }
        if (radius > 0.0f) {
            RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider((int) radius);
            int childCount = cardView.getChildCount();
            for (int child = 0; child < childCount; child++) {
                View childAt = cardView.getChildAt(child);
                childAt.setOutlineProvider(roundedOutlineProvider);
                childAt.setClipToOutline(true);
            }
        }
    }

    public static final String pickDisplayName(String str, String str2, String str3) {
        for (String candidate : (Iterable<String>) CollectionsKt.listOf(new String[]{str, str2})) {
            String trimmed;
            String value;
            if (candidate != null && (trimmed = StringsKt.trim(candidate).toString()) != null && !StringsKt.isBlank(trimmed) && !StringsKt.startsWith(trimmed, "pl_", false)) {
                value = trimmed;
            } else {
                value = null;
            }
            if (value != null) {
                return value;
            }
        }
        if (str3 == null) {
            str3 = "";
        }
        String trimOrEmpty = SportsUiUtils.trimOrEmpty(str3);
        if (trimOrEmpty == null) {
            return "";
        }
        return trimOrEmpty;
    }

    public static void skipXmlElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    public static final String formatRecordRange(LeagueDetailActivity leagueDetailActivity, String str) {
        if (str == null) {
            return null;
        }
        List<String> splitWithLimit = StringsKt.split(str, new String[]{"-"}, false, 0);
        ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitWithLimit, 10));
        for (String part : splitWithLimit) {
            parts.add(StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        if (nonEmpty.size() < 2) {
            return null;
        }
        String draws = (nonEmpty.size() < 3 || Intrinsics.areEqual(nonEmpty.get(2), "0")) ? "" : "\u2013" + nonEmpty.get(2);
        Object wins = nonEmpty.get(0);
        Object losses = nonEmpty.get(1);
        return wins + "\u2013" + losses + draws;
    }

    public static final String getFighterDisplayName(LeagueDetailActivity leagueDetailActivity, EventFighter eventFighter) {
        String fighterSlug = getFighterSlug(leagueDetailActivity, eventFighter);
        if (StringsKt.isBlank(fighterSlug)) {
            String name = eventFighter.getName();
            if (name == null) {
                name = "";
            }
            return name;
        }
        return fighterSlug;
    }

    public static final String getFighterSlug(LeagueDetailActivity leagueDetailActivity, EventFighter eventFighter) {
        return pickDisplayName(eventFighter.getSlug(), eventFighter.getId(), eventFighter.getName());
    }

    public static void clearImages(ImageView imageView, ImageView... imageViewArr) {
        clearImageIfAlive(imageView);
        for (ImageView other : imageViewArr) {
            clearImageIfAlive(other);
        }
        imageView.setImageDrawable(null);
    }

    public abstract void onFontLoaded(Typeface typeface, boolean z);

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
