/*
 * Static helpers that turn standings, fighter and event data into display text, intents and
 * programmatically built views for LeagueDetailActivity, plus a few media, preview and dialog
 * helpers. Most of them read the activity's binding, its sport field, the current
 * LeagueDetailState in its view model and the LeagueUtils predicates on it. renderLeagueStandings
 * is the main standings path: it picks golf, grouped or table mode, sets the header labels and
 * visibility, hands the rows to ColumnViews or StandingsHelper, then passes the returned zones to
 * renderLegend and the row count to updateStandingsLayout. buildStandingsGrid splits a list into
 * one or more column cards built by buildStandingsGroup. buildStandingsGroupsHolder fills the
 * combat story section from seasonStory and the event footer, and hides it when none of its three
 * cards ends up visible. Several text formatters return "—" for missing or zero stats, so callers
 * can set text without null checks.
 */
package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcLiveVenue;
import app.fenvarex.player.UfcLiveFighter;
import app.fenvarex.player.UfcLiveMainEvent;
import app.fenvarex.player.UfcLiveEvent;
import app.fenvarex.player.UfcEventFighter;
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.Driver;
import app.fenvarex.player.CollectionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import fonts.FontLoader;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Shared formatting, intent and view-building helpers for the league detail screens, plus a few
 * media helpers; the static helpers keep no state. Its result-contract and database role stands in
 * the left-out FormatMapperRoles.Contract.
 */
public abstract class FormatMapper {

   /**
    * Searches only the subtrees of the parent's direct children, in child order, and returns the
    * first view whose id matches. The parent's own id is never compared, and a parent that is not
    * a ViewGroup gives null.
    */
   public static View findChildView(View parent, int i) {
      if (!(parent instanceof ViewGroup)) {
         return null;
      }
      ViewGroup viewGroup = (ViewGroup) parent;
      int childCount = viewGroup.getChildCount();
      for (int i2 = 0; i2 < childCount; i2++) {
         // findViewById also matches the child itself, so a direct child with id i is found here
         // before any of the later children are searched.
         View findViewById = viewGroup.getChildAt(i2).findViewById(i);
         if (findViewById != null) {
            return findViewById;
         }
      }
      return null;
   }

   /**
    * Builds a one-decimal percent string. It tries the winning-percentage field first, then a pct
    * value that already contains "%", and finally computes the percent from the win and loss
    * counts.
    */
   public static final String formatWinPercent(LeagueDetailActivity activity, SportsStanding availableStatsItem) {
      availableStatsItem.getClass();
      String raw = availableStatsItem.getWinningPercentage();
      // A blank string is treated like null, so it falls through to the pct and count paths
      // instead of being returned empty.
      if (raw != null && StringsKt.isBlank(raw)) {
         raw = null;
      }
      if (raw != null) {
         if (StringsKt.contains(raw, "%", false)) {
            return raw;
         }
         // A leading dot means a bare fraction, so "0" is prepended before parsing. For example
         // ".615" parses as 0.615 and is then scaled to 61.5, giving "61.5%". "58" has no dot, so
         // it parses as 58 and gives "58.0%".
         Double parsed = StringsKt.toDoubleOrNull(StringsKt.startsWith(raw, ".", false) ? "0".concat(raw) : raw);
         if (parsed != null) {
            // a leading dot means a fraction, so scale it to percent
            double value = StringsKt.startsWith(raw, ".", false) ? parsed.doubleValue() * 100.0 : parsed.doubleValue();
            return String.format(Locale.US, "%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
         }
      }
      // pct is only used when it already carries "%". A pct such as ".600" is ignored and the
      // count fallback below is used.
      String pct = availableStatsItem.getPct();
      if (pct != null && StringsKt.isBlank(pct)) {
         pct = null;
      }
      if (pct != null && StringsKt.contains(pct, "%", false)) {
         return pct;
      }
      Integer wins = availableStatsItem.getWins();
      int intValue = wins != null ? wins.intValue() : 0;
      Integer losses = availableStatsItem.getLoss();
      int i2 = (losses != null ? losses.intValue() : 0) + intValue;
      // With no wins and no losses there is no ratio to show, so the dash placeholder is returned
      // instead of dividing by zero.
      if (i2 <= 0) {
         return "—";
      }
      // Ties are not counted here. For example 10 wins and 5 losses give 1000.0 / 15, which is
      // 66.666…, and "%.1f%%" turns that into "66.7%".
      return String.format(Locale.US, "%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(intValue * 100.0 / i2)}, 1));
   }

   /**
    * Trims the raw stat and maps empty, "-", "0" and "0.0" to "—". Any other value is returned
    * trimmed, so " 2.5 " becomes "2.5".
    */
   public static final String cleanStatValue(LeagueDetailActivity activity, String raw) {
      activity.getClass();
      String string = raw != null ? StringsKt.trim(raw).toString() : null;
      if (string == null) {
         string = "";
      }
      // Zero is shown as the dash as well, so a leader's games-back of "0" reads the same as a
      // missing value, and buildStandingRow then computes its own games-behind figure.
      switch (string) {
         case "":
         case "-":
         case "0":
         case "0.0":
            return "—";
      }
      return string;
   }

   /**
    * Returns the percentage text from the data when it has any, and otherwise a three-decimal win
    * ratio from the counts with its leading zero removed.
    */
   public static final String formatRatioStat(LeagueDetailActivity activity, SportsStanding standing) {
      activity.getClass();
      standing.getClass();
      String winPercent = standing.getWinningPercentage();
      // pct is only consulted when winningPercentage is null. A blank winningPercentage skips pct
      // entirely and goes straight to the count path.
      if (winPercent == null) {
         winPercent = standing.getPct();
      }
      if (winPercent != null && !StringsKt.isBlank(winPercent)) {
         return winPercent;
      }
      Integer wins = standing.getWins();
      int intValue = wins != null ? wins.intValue() : 0;
      Integer losses = standing.getLoss();
      int i = (losses != null ? losses.intValue() : 0) + intValue;
      double ratio = i > 0 ? (double) intValue / i : 0.0;
      // For example 41 wins and 41 losses give 0.5, formatted "0.500" and shown as ".500". 82 and
      // 0 give "1.000", which has no leading zero to remove. No games give ".000".
      return StringsKt.removePrefix(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(ratio)}, 1)), "0");
   }

   /**
    * Returns null when FightCardFormatter.parseTimestamp gives null. Otherwise it formats the
    * instant as a short month and day in the device's default locale and time zone, then
    * upper-cases the result.
    */
   public static final String formatShortDate(LeagueDetailActivity activity, String iso) {
      Instant l0 = FightCardFormatter.parseTimestamp(iso);
      if (l0 == null) {
         return null;
      }
      String format = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(l0);
      format.getClass();
      Locale locale = Locale.getDefault();
      locale.getClass();
      // Upper-casing uses the same default locale as the formatter, so in an English locale a date
      // renders as something like "MAR 7".
      format= format.toUpperCase(locale);
      format.getClass();
      return format;
   }

   /**
    * Rebuilds an ItemModel from the "preview_" extras of an intent and returns null when
    * preview_name is absent. Backdrop, description, logo and duration may stay null, while year,
    * genres and rating default to "".
    */
   public static ItemModel buildPreviewItem(Intent intent, String intentContractType) {
      app.fenvarex.player.RottenTomatoes rottenTomatoesRating = null;
      String stringExtra = intent.getStringExtra("preview_name");
      if (stringExtra == null) {
         return null;
      }
      String stringExtra2 = intent.getStringExtra("preview_backdrop");
      String stringExtra3 = intent.getStringExtra("preview_description");
      String stringExtra4 = intent.getStringExtra("preview_logo");
      String stringExtra5 = intent.getStringExtra("preview_year");
      if (stringExtra5 == null) {
         stringExtra5 = "";
      }
      // The media type in the extras wins over the caller's intentContractType, which is only used
      // when the extra is missing.
      String contractType = intent.getStringExtra("preview_media_type");
      if (contractType == null) {
         contractType = intentContractType;
      }
      String stringExtra6 = intent.getStringExtra("preview_genres");
      if (stringExtra6 == null) {
         stringExtra6 = "";
      }
      String stringExtra7 = intent.getStringExtra("preview_rating");
      if (stringExtra7 == null) {
         stringExtra7 = "";
      }
      String stringExtra8 = intent.getStringExtra("preview_duration");
      boolean booleanExtra = intent.getBooleanExtra("preview_bookmarked", false);
      boolean booleanExtra2 = intent.getBooleanExtra("preview_show_resume", false);
      String stringExtra9 = intent.getStringExtra("preview_rt_critic_score");
      // The rating object is only built when a critic score extra exists. Its other parts default
      // to "", so a critic score alone still produces a rating object.
      if (stringExtra9 != null) {
         String reviews = intent.getStringExtra("preview_rt_reviews");
         if (reviews == null) {
            reviews = "";
         }
         String criticIcon = intent.getStringExtra("preview_rt_critic_icon");
         if (criticIcon == null) {
            criticIcon = "";
         }
         String audienceIcon = intent.getStringExtra("preview_rt_audience_icon");
         if (audienceIcon == null) {
            audienceIcon = "";
         }
         String audienceScore = intent.getStringExtra("preview_rt_audience_score");
         if (audienceScore == null) {
            audienceScore = "";
         }
         rottenTomatoesRating = new app.fenvarex.player.RottenTomatoes(reviews, new app.fenvarex.player.RottenScore(criticIcon, stringExtra9), new app.fenvarex.player.RottenScore(audienceIcon, audienceScore));
      }
      return new ItemModel(stringExtra, stringExtra2, stringExtra3, stringExtra4, stringExtra5, contractType, stringExtra6, stringExtra7, stringExtra8, booleanExtra, booleanExtra2, rottenTomatoesRating);
   }

   /**
    * Loads a non-blank URL into the view with Glide and otherwise clears the drawable. A null view
    * makes the call do nothing.
    */
   public static final void loadLogoOrClear(LeagueDetailActivity activity, ImageView imageView, String logo) {
      if (imageView == null) {
         return;
      }
      String url = logo;
      if (url != null) {
         if (StringsKt.isBlank(url)) {
            url = null;
         }
         if (url != null) {
            com.bumptech.glide.Glide.with(activity).load(url).into(imageView);
            return;
         }
      }
      // Clearing matters when the same view is bound again, so an image from an earlier binding
      // does not stay visible when the new URL is missing or blank.
      imageView.setImageDrawable(null);
   }

   /**
    * Prefers a non-blank driver image URL. Otherwise it falls back to the team's displayLogo, and
    * returns null when there is neither a driver image nor a team.
    */
   public static final String getCompetitorImageUrl(LeagueDetailActivity activity, SportsStanding availableStatsItem) {
      String c;
      Driver i = availableStatsItem.getDriver();
      if (!(i == null || (c = i.getImageUrl()) == null)) {
         if (StringsKt.isBlank(c)) {
            c = null;
         }
         if (c != null) {
            return c;
         }
      }
      FixtureTeam w = availableStatsItem.getTeam();
      if (w != null) {
         return w.displayLogo();
      }
      return null;
   }

   /**
    * Same order as getCompetitorImageUrl: a non-blank driver name first, then the team name, and
    * "" when neither exists.
    */
   public static final String getCompetitorName(LeagueDetailActivity activity, SportsStanding availableStatsItem) {
      activity.getClass();
      String d;
      Driver i = availableStatsItem.getDriver();
      if (!(i == null || (d = i.getName()) == null)) {
         if (StringsKt.isBlank(d)) {
            d = null;
         }
         if (d != null) {
            return d;
         }
      }
      FixtureTeam w = availableStatsItem.getTeam();
      String f = w != null ? w.getName() : null;
      return f == null ? "" : f;
   }

   /**
    * Trims the name and keeps only its last space-separated word, because substringAfterLast
    * returns the whole string when there is no space. For example "Alpha Beta Gammas" gives
    * "Gammas".
    */
   public static final String formatTeamName(LeagueDetailActivity activity, String teamName) {
      String x0 = teamName != null ? StringsKt.trim(teamName).toString() : null;
      if (x0 == null) {
         x0 = "";
      }
      if (x0.length() == 0) {
         return "";
      }
      String t0 = StringsKt.substringAfterLast(x0, ' ', x0);
      // The one-word result "Blazers" is swapped for the two-word "Trail Blazers", which the
      // last-word split above would otherwise shorten. The comparison ignores case.
      return t0.equalsIgnoreCase("Blazers") ? "Trail Blazers" : t0;
   }

   /**
    * Positions 1–6 map to Playoffs, 7–10 to Play-In and everything above to Lottery. A position of
    * zero or below also lands in Playoffs.
    */
   public static final ZoneBadge playoffZoneFor(LeagueDetailActivity activity, int position) {
      if (position <= 6) {
         return new ZoneBadge("Playoffs", -13117830);
      }
      if (position <= 10) {
         return new ZoneBadge("Play-In", -19372);
      }
      return new ZoneBadge("Lottery", -10788488);
   }

   /**
    * Copies the fields of a media3 Format into a FormatInfo. Unset or non-positive bitrate, frame
    * rate and channel count become null, so callers do not need to know media3's sentinel values.
    */
   public static FormatInfo toFormatInfo(androidx.media3.common.Format chronologyC) {
      chronologyC.getClass();
      String str = chronologyC.sampleMimeType;
      String languageTag = chronologyC.language;
      int i = chronologyC.bitrate;
      Integer bitrate = i > 0 ? Integer.valueOf(i) : null;
      float frameRate = chronologyC.frameRate;
      Float rate = frameRate > 0.0f ? Float.valueOf(frameRate) : null;
      androidx.media3.common.ColorInfo colorInfo = chronologyC.colorInfo;
      Integer transfer;
      if (colorInfo != null) {
         int e = colorInfo.colorTransfer;
         // -1 is media3's Format.NO_VALUE, so an unset color transfer becomes null. A null
         // colorInfo also gives null.
         transfer = e == -1 ? null : Integer.valueOf(e);
      } else {
         transfer = null;
      }
      int channels = chronologyC.channelCount;
      return new FormatInfo(str, languageTag, bitrate, rate, transfer, channels > 0 ? Integer.valueOf(channels) : null);
   }

   /**
    * Opens the fighter screen only when StandingsHelper gives a non-blank slug. The league segment
    * and label come from resolveOrganization, and name, image and meta extras default to "".
    */
   public static final void openFighterDetails(LeagueDetailActivity activity, EventFighter competitor) {
      String fighterSlug = StandingsHelper.getFighterSlug(activity, competitor);
      if (!(StringsKt.isBlank(fighterSlug))) {
         Intent putExtra2 = new Intent(activity, FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", fighterSlug).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(activity).getApiSegment()).putExtra("EXTRA_COMBAT_LEAGUE_LABEL", LeagueUtils.resolveOrganization(activity).getDisplayLabel());
         String g = competitor.getName();
         if (g == null) {
            g = "";
         }
         Intent putExtra3 = putExtra2.putExtra("EXTRA_FIGHTER_NAME", g);
         String e = competitor.getImageUrl();
         if (e == null) {
            e = "";
         }
         Intent putExtra4 = putExtra3.putExtra("EXTRA_FIGHTER_IMAGE", e);
         String c = competitor.getSummary();
         activity.startActivity(putExtra4.putExtra("EXTRA_FIGHTER_META", c != null ? c : ""));
      }
   }

   /**
    * The value pickDisplayName returns for the entry's slug, id and name is sent as
    * EXTRA_FIGHTER_SLUG, and nothing happens when it is blank. The meta extra is the caller's
    * fallbackMeta rather than anything read from the entry.
    */
   public static final void openFighterFromRow(LeagueDetailActivity activity, UfcEventFighter entry, String fallbackMeta) {
      String pickDisplayName = StandingsHelper.pickDisplayName(entry.getSlug(), entry.getId(), entry.getName());
      if (!(StringsKt.isBlank(pickDisplayName))) {
         Intent putExtra2 = new Intent(activity, FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", pickDisplayName).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(activity).getApiSegment()).putExtra("EXTRA_COMBAT_LEAGUE_LABEL", LeagueUtils.resolveOrganization(activity).getDisplayLabel());
         String c = entry.getName();
         if (c == null) {
            c = "";
         }
         Intent putExtra3 = putExtra2.putExtra("EXTRA_FIGHTER_NAME", c);
         String b = entry.getImgUrl();
         activity.startActivity(putExtra3.putExtra("EXTRA_FIGHTER_IMAGE", b != null ? b : "").putExtra("EXTRA_FIGHTER_META", fallbackMeta));
      }
   }

   /**
    * Same flow as openFighterFromRow, for the live-event fighter type.
    */
   public static final void openFighterFromEntry(LeagueDetailActivity activity, UfcLiveFighter entry, String fallbackMeta) {
      String pickDisplayName = StandingsHelper.pickDisplayName(entry.getSlug(), entry.getId(), entry.getName());
      if (!(StringsKt.isBlank(pickDisplayName))) {
         Intent putExtra2 = new Intent(activity, FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", pickDisplayName).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(activity).getApiSegment()).putExtra("EXTRA_COMBAT_LEAGUE_LABEL", LeagueUtils.resolveOrganization(activity).getDisplayLabel());
         String e = entry.getName();
         if (e == null) {
            e = "";
         }
         Intent putExtra3 = putExtra2.putExtra("EXTRA_FIGHTER_NAME", e);
         String d = entry.getImgUrl();
         activity.startActivity(putExtra3.putExtra("EXTRA_FIGHTER_IMAGE", d != null ? d : "").putExtra("EXTRA_FIGHTER_META", fallbackMeta));
      }
   }

   /**
    * Returns a double for sorting or comparison: the parsed percentage string when one exists,
    * otherwise wins over all games including draws.
    */
   public static final double getWinPercentage(LeagueDetailActivity activity, SportsStanding standing) {
      standing.getClass();
      String winPercent = standing.getWinningPercentage();
      if (winPercent == null) {
         winPercent = standing.getPct();
      }
      if (winPercent != null && !StringsKt.isBlank(winPercent)) {
         Double parsed = StringsKt.toDoubleOrNull(StringsKt.startsWith(winPercent, ".", false) ? "0".concat(winPercent) : winPercent);
         if (parsed != null) {
            // The parsed value is returned unscaled, so ".600" gives 0.6 while "60" gives 60.0. A
            // present string that does not parse skips the count path and returns 0.0.
            return parsed;
         }
      } else {
         Integer wins = standing.getWins();
         int r0 = wins != null ? wins.intValue() : 0;
         Integer losses = standing.getLoss();
         int r2 = (losses != null ? losses.intValue() : 0) + r0;
         Integer ties = standing.getDraw();
         // Unlike formatWinPercent, draws count toward the total here. For example 6 wins, 3
         // losses and 3 draws give 6 / 12 = 0.5.
         int total = r2 + (ties != null ? ties.intValue() : 0);
         if (total > 0) {
            return (double) r0 / total;
         }
      }
      return 0.0;
   }

   /**
    * Writes the routing extras for a live fixture. gameId is always written, possibly as "".
    * canonicalEventId, leagueId and fallbackFixtureJson are only added when they have a value.
    */
   public static final void putSportsEventExtras(Intent intent, app.fenvarex.player.domain.model.LiveFixture extras) {
      String gameId;
      String summaryId = extras.getId();
      String league = extras.getCanonicalId();
      // The canonical id is tried before the plain id. Both pass through
      // StandingsHelper.prefixedOrNull with "ev_", and whichever gives a non-null result first is
      // used.
      gameId=StandingsHelper.prefixedOrNull(league, "ev_");
      if (gameId == null)
         gameId = StandingsHelper.prefixedOrNull(summaryId, "ev_");
      String gameIdOrEmpty = gameId == null ? "" : gameId;

      intent.putExtra("sport", extras.getSport());
      intent.putExtra("gameId", gameIdOrEmpty);
      // Repeats the gameId lookup, but this time leaves the extra out entirely when both results
      // are null, instead of writing "".
      String id = StandingsHelper.prefixedOrNull(league, "ev_");
      if (id == null) {
         id = StandingsHelper.prefixedOrNull(summaryId, "ev_");
      }
      if (id != null) {
         intent.putExtra("canonicalEventId", id);
      }
      intent.putExtra("category", extras.getCategory());
      String leagueId = extras.getLeagueId();
      if (leagueId != null) {
         intent.putExtra("leagueId", leagueId);
      }
      String fallbackJson = extras.getFallbackFixtureJson();
      if (fallbackJson != null) {
         // A blank JSON string counts as absent, so no empty fallback payload is ever put on the
         // intent.
         if (StringsKt.isBlank(fallbackJson))
            fallbackJson=null;

         if (fallbackJson != null) {
            intent.putExtra("fallbackFixtureJson", fallbackJson);
         }
      }
   }

   /**
    * Wires the row's focus listener to its rank, team and stat cells and its zone stripe. statPct
    * is passed in by the caller because the row may show its percent cell in a view chosen
    * elsewhere.
    */
   public static void bindStandingRow(LeagueDetailActivity activity, View row, View stripe, TextView statPct) {
      activity.getClass();
      TextView rank = (TextView) row.findViewById(R.id.tvRank);
      TextView team = (TextView) row.findViewById(R.id.tvTeamName);
      TextView statW = (TextView) row.findViewById(R.id.tvStatW);
      TextView statL = (TextView) row.findViewById(R.id.tvStatL);
      TextView statGb = (TextView) row.findViewById(R.id.tvStatGb);
      row.setOnFocusChangeListener(new FocusColorListener4(rank, team, statW, statL, statPct, statGb, stripe, (byte) 0));
   }

   /**
    * Writes the same extra keys as putSportsEventExtras, but for a SportsFixture. Here the
    * fallback JSON is always written, because it is the whole fixture serialized with the app's
    * Gson instance.
    */
   public static final void putMatchExtras(Intent intent, SportsFixture match) {
      match.getClass();
      String canonicalId = StandingsHelper.getEventIdOrEmpty(match);
      intent.putExtra("sport", match.getSport());
      intent.putExtra("gameId", canonicalId);
      String canonicalId2 = StandingsHelper.extractEventIdFromRef(match);
      if (canonicalId2 != null) {
         intent.putExtra("canonicalEventId", canonicalId2);
      }
      String category = match.getCategory();
      // Falls back to the category name when category is null, so the category extra can still be
      // null if both are missing.
      intent.putExtra("category", category == null ? match.getCategoryName() : category);
      FixtureLeague l = match.getLeague();
      if (l != null) {
         // leagueId is only added when the league exists and identityKey gives a non-null key.
         String leagueId = app.fenvarex.player.SportsCanonicalKt.identityKey(l);
         if (leagueId != null) {
            intent.putExtra("leagueId", leagueId);
         }
      }
      intent.putExtra("fallbackFixtureJson", PlaybackUtils.getGson().toJson(match));
   }

   /**
    * A null row does nothing. A null listener makes the row unfocusable and removes its click
    * handler, so focus navigation skips it instead of landing on a dead item.
    */
   public static final void bindClickOrDisable(LeagueDetailActivity activity, View row, PlayerDataSource c2) {
      if (row == null) {
         return;
      } if (c2 == null) {
         row.setFocusable(false);
         row.setFocusableInTouchMode(false);
         row.setOnClickListener(null);
         return;
      }
      // The focus highlight is set up before the click listener, and only on rows that actually
      // get an action.
      StandingsHelper.setupFocusHighlight(activity, row);
      row.setOnClickListener(new ActionClickListener6(c2, (byte) 0));
   }

   /**
    * Renders the standings panel in one of three modes: the golf leaderboard, grouped standings,
    * or the plain table. Each mode first handles its loading, null and empty states, and each path
    * sets the visibility of the progress, list, footer and empty views itself, so every exit
    * leaves a consistent panel.
    */
   public static final void renderLeagueStandings(LeagueDetailActivity activity, LeagueDetailState state) {
      state.getClass();
      boolean golf = LeagueUtils.isGolf(activity);
      float f = 1.55F;
      String s = "SCORE";
      String s1 = "THRU";
      LinearLayout.LayoutParams params = null;
      ArrayList filtered = null;
      if (golf) {
         activity.getBinding().standingsPanel.setVisibility(View.VISIBLE);
         // In golf mode the loading flag is state.isCached, while the other modes read
         // state.isHidden further down.
         if (state.isCached) {
            activity.getBinding().standingsProgress.setVisibility(View.VISIBLE);
            activity.getBinding().standingsList.setVisibility(View.GONE);
            activity.getBinding().standingsFooter.setVisibility(View.GONE);
            activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
            return;
         }
         activity.getBinding().standingsProgress.setVisibility(View.GONE);
         activity.getBinding().zoneLegend.setVisibility(View.GONE);
         List leaderboard = state.events;
         // A null list hides everything, including the empty message, while an empty list shows
         // "No live tournament". So null means "nothing to say yet" and empty means "no data".
         if (leaderboard == null) {
            activity.getBinding().standingsList.setVisibility(View.GONE);
            activity.getBinding().standingsFooter.setVisibility(View.GONE);
            activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
            return;
         }
         if (leaderboard.isEmpty()) {
            activity.getBinding().standingsList.setVisibility(View.GONE);
            activity.getBinding().standingsFooter.setVisibility(View.GONE);
            activity.getBinding().tvStandingsEmpty.setText("No live tournament");
            activity.getBinding().tvStandingsEmpty.setVisibility(View.VISIBLE);
            StandingsHelper.hideStandingsTables(activity);
            return;
         }
         activity.getBinding().headerPct.setText("THRU");
         activity.getBinding().headerScore.setText("SCORE");
         activity.getBinding().headerScore.setVisibility(View.VISIBLE);
         activity.getBinding().headerDiff.setVisibility(View.GONE);
         activity.getBinding().headerStreak.setVisibility(View.GONE);
         activity.getBinding().headerForm.setVisibility(View.GONE);
         activity.getBinding().standingsSubtitle.setText(activity.getRouter().getPlayoffCardTitle());
         activity.getBinding().standingsTitle.setText("LEADERBOARD");
         activity.getBinding().standingsFooter.setVisibility(View.GONE);
         ViewGroup.LayoutParams layoutParams = activity.getBinding().standingsPanel.getLayoutParams();
         if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
         }
         if (params != null) {
            // Full-width layouts get weight 1. The others use the shared 1.55 weight, which
            // updateStandingsLayout also uses for the side-by-side layout.
            params.weight = LeagueUtils.isFullWidthStandings(activity) ? 1.0F : f;
            activity.getBinding().standingsPanel.setLayoutParams(params);
         }
         // At most 60 leaderboard entries are rendered. updateStandingsLayout below still gets the
         // full size, so stacking is decided on the whole list.
         renderLegend(activity, ColumnViews.buildLeaderboard(activity, activity.getBinding().standingsList, CollectionsKt.take(leaderboard, 60), "LEADERBOARD", false, 0, 0, null, null, false, 4080));
         updateStandingsLayout(activity, leaderboard.size());
         activity.getBinding().standingsList.setVisibility(View.VISIBLE);
         activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
         return;
      }
      boolean grouped = LeagueUtils.usesGroupedStandings(activity);
      // For grouped and table standings the loading flag is state.isHidden.
      boolean loading = state.isHidden;
      if (grouped) {
         if (loading) {
            activity.getBinding().standingsProgress.setVisibility(View.VISIBLE);
            activity.getBinding().standingsList.setVisibility(View.GONE);
            activity.getBinding().groupedStandings.setVisibility(View.GONE);
            activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
            return;
         }
         activity.getBinding().standingsProgress.setVisibility(View.GONE);
         activity.getBinding().standingsList.setVisibility(View.GONE);
         activity.getBinding().standingsFooter.setVisibility(View.GONE);
         // In grouped mode the plain list and footer are hidden before checking for groups, so an
         // empty result shows only the empty message.
         List groups = GroupedStandings.from(state);
         if (groups.isEmpty()) {
            activity.getBinding().groupedStandings.setVisibility(View.GONE);
            activity.getBinding().tvStandingsEmpty.setVisibility(View.VISIBLE);
            return;
         }
         activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
         activity.getBinding().groupedStandings.setVisibility(View.VISIBLE);
         activity.getBinding().groupedStandings.bind(groups, state.groupSelection);
         return;
      }
      if (loading) {
         activity.getBinding().standingsProgress.setVisibility(View.VISIBLE);
         activity.getBinding().standingsList.setVisibility(View.GONE);
         activity.getBinding().standingsFooter.setVisibility(View.GONE);
         activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
         return;
      }
      activity.getBinding().standingsProgress.setVisibility(View.GONE);
      activity.getBinding().zoneLegend.setVisibility(View.GONE);
      // For motorsport, driver rows are kept: entries typed "driver", plus untyped or blank-typed
      // entries that carry a driver object. When nothing is kept, or items is null, the list comes
      // from UiHelper.mergeMediaSections instead.
      boolean motorsport = LeagueUtils.isMotorsport(activity);
      List list = state.items;
      if (motorsport) {
         ArrayList drivers;
         if (list != null) {
            drivers = new ArrayList();
            for (Object obj : list) {
               SportsStanding standing = (SportsStanding) obj;
               if (!Intrinsics.areEqual(standing.getEntryType(), "driver")) {
                  String type = standing.getEntryType();
                  if (type != null && !StringsKt.isBlank(type) || standing.getDriver() == null) {
                     continue;
                  }
               }
               drivers.add(obj);
            }
         } else {
            drivers = null;
         }
         if (drivers != null) {
            if (!drivers.isEmpty()) {
               filtered = drivers;
            }
            list = filtered != null ? filtered : UiHelper.mergeMediaSections(state);
         } else {
            list = UiHelper.mergeMediaSections(state);
         }
      }
      // Same null-versus-empty rule as the golf branch: null hides all three views, while empty
      // shows the empty message and hides the tables.
      if (list == null) {
         activity.getBinding().standingsList.setVisibility(View.GONE);
         activity.getBinding().standingsFooter.setVisibility(View.GONE);
         activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
         return;
      }
      if (list.isEmpty()) {
         activity.getBinding().standingsList.setVisibility(View.GONE);
         activity.getBinding().standingsFooter.setVisibility(View.GONE);
         activity.getBinding().tvStandingsEmpty.setVisibility(View.VISIBLE);
         StandingsHelper.hideStandingsTables(activity);
         return;
      }
      // T holds the result of isConferenceLeague and G the result of isWorldRankings for this
      // list. Both drive the header labels and column visibility below.
      boolean T = LeagueUtils.isConferenceLeague(activity);
      boolean G = ColumnViews.isWorldRankings(activity, list);
      TextView textView2 = activity.getBinding().headerPct;
      boolean golfAgain = LeagueUtils.isGolf(activity);
      String str2 = "Pts";
      // Percent header: world rankings use "PREV", and golf without rankings keeps "THRU". The
      // "afl" sport uses "%". When isNhl holds, "Pts" is used unless some row has a conference, in
      // which case it is PCT or P as for other leagues, chosen by T.
      if (golfAgain && G) {
         s1 = "PREV";
      } else if (!LeagueUtils.isGolf(activity)) {
         if (Intrinsics.areEqual(activity.sport, "afl")) {
            s1 = "%";
         } else if (LeagueUtils.isNhl(activity)) {
            // The same any-row-has-a-conference scan is repeated for the diff and streak headers.
            // It stops at the first non-blank conference and stays false for an empty list.
            boolean hasConference = false;
            if (!list.isEmpty()) {
               for (Object obj : list) {
                  String a = ((SportsStanding) obj).getConference();
                  if (a != null && !StringsKt.isBlank(a)) {
                     hasConference = true;
                     break;
                  }
               }
            }
            s1 = hasConference ? (T ? "PCT" : "P") : "Pts";
         } else {
            s1 = T ? "PCT" : "P";
         }
      }
      textView2.setText(s1);
      TextView textView3 = activity.getBinding().headerScore;
      // Score header: "AVG" for golf world rankings, "D" outside golf, and otherwise the initial
      // "SCORE".
      if (LeagueUtils.isGolf(activity) && G) {
         s = "AVG";
      } else if (!LeagueUtils.isGolf(activity)) {
         s = "D";
      }
      textView3.setText(s);
      TextView textView4 = activity.getBinding().headerDiff;
      String str3;
      // Diff header: "Pts" for "afl". When isNhl holds and no row has a conference it is "GB". In
      // every other case it is DIFF or GD, chosen by T.
      if (Intrinsics.areEqual(activity.sport, "afl")) {
         str3 = "Pts";
      } else if (LeagueUtils.isNhl(activity)) {
         boolean hasConference = false;
         if (!list.isEmpty()) {
            for (Object obj : list) {
               String a2 = ((SportsStanding) obj).getConference();
               if (a2 != null && !StringsKt.isBlank(a2)) {
                  hasConference = true;
                  break;
               }
            }
         }
         str3 = hasConference ? (T ? "DIFF" : "GD") : "GB";
      } else {
         str3 = T ? "DIFF" : "GD";
      }
      textView4.setText(str3);
      TextView textView5 = activity.getBinding().headerStreak;
      streak:
      if (!Intrinsics.areEqual(activity.sport, "afl")) {
         boolean hockey = LeagueUtils.isNhl(activity);
         str2 = "STRK";
         if (hockey) {
            if (list.isEmpty()) {
               break streak;
            }
            boolean hasConference = false;
            for (Object obj : list) {
               String a3 = ((SportsStanding) obj).getConference();
               if (a3 != null && !StringsKt.isBlank(a3)) {
                  hasConference = true;
                  break;
               }
            }
            if (!hasConference) {
               break streak;
            }
         }
         if (!T) {
            str2 = "PTS";
         }
      }
      textView5.setText(str2);
      // The score column is hidden for conference leagues, and streak is hidden for "afl" and
      // golf. This ordering must match what StandingsHelper.populateStandings draws below, or the
      // headers would not line up with the cells.
      activity.getBinding().headerScore.setVisibility(T ? View.GONE : View.VISIBLE);
      activity.getBinding().headerDiff.setVisibility(LeagueUtils.isGolf(activity) ? View.GONE : View.VISIBLE);
      activity.getBinding().headerStreak.setVisibility(!Intrinsics.areEqual(activity.sport, "afl") && !LeagueUtils.isGolf(activity) ? View.VISIBLE : View.GONE);
      boolean z = false;
      // The form column only appears outside conference leagues and cricket, and only when at
      // least one row has a non-blank form string. z is also passed to populateStandings so the
      // rows add the same column.
      if (!T && !LeagueUtils.isCricket(activity) && !list.isEmpty()) {
         for (Object obj : list) {
            String k = ((SportsStanding) obj).getForm();
            if (k != null && !StringsKt.isBlank(k)) {
               z = true;
               break;
            }
         }
      }
      activity.getBinding().headerForm.setVisibility(z ? View.VISIBLE : View.GONE);
      boolean z2 = false;
      // z2 marks a conference league whose rows actually carry conferences. It picks the subtitle,
      // widens the panel to weight 2.5 and hides the footer.
      if (T && !list.isEmpty()) {
         for (Object obj : list) {
            String a4 = ((SportsStanding) obj).getConference();
            if (a4 != null && !StringsKt.isBlank(a4)) {
               z2 = true;
               break;
            }
         }
      }
      TextView textView6 = activity.getBinding().standingsSubtitle;
      // The subtitle conditions are checked in order, so a true hasNonBlankEntries wins over the
      // conference, sport, cricket and golf cases. For example a rugby list without entries gives
      // "TABLE · POINTS".
      textView6.setText(StandingsHelper.hasNonBlankEntries(activity, list) ? "LEAGUE · REGULAR SEASON"
            : z2 ? "CONFERENCE · REGULAR SEASON"
            : Intrinsics.areEqual(activity.sport, "afl") ? "LADDER · PERCENTAGE"
            : Intrinsics.areEqual(activity.sport, "rugby") ? "TABLE · POINTS"
            : LeagueUtils.isCricket(activity) ? activity.getRouter().getPlayoffCardTitle()
            : LeagueUtils.isGolf(activity) ? G ? "WORLD RANKINGS" : "LEADERBOARD · LIVE" : "REGULAR SEASON");
      ViewGroup.LayoutParams layoutParams3 = activity.getBinding().standingsPanel.getLayoutParams();
      // The layout params are cast to LinearLayout.LayoutParams without a check. The getClass call
      // makes null params fail here with a clear null error before the cast.
      layoutParams3.getClass();
      ((LinearLayout.LayoutParams) layoutParams3).weight = z2 ? 2.5f : f;
      // The footer shows only for plain, non-conference tables that are neither rugby nor cricket.
      activity.getBinding().standingsFooter.setVisibility(!z2 && !T && !Intrinsics.areEqual(activity.sport, "rugby") && !LeagueUtils.isCricket(activity) ? View.VISIBLE : View.GONE);
      // populateStandings returns the zones it collected, which become the legend chips.
      renderLegend(activity, StandingsHelper.populateStandings(activity, list, T, z));
      updateStandingsLayout(activity, list.size());
      activity.getBinding().standingsList.setVisibility(View.VISIBLE);
      activity.getBinding().tvStandingsEmpty.setVisibility(View.GONE);
   }

   /**
    * Inflates one table row, colors its zone stripe and records that zone. It fills the team cell,
    * logo and stats, then wires the focus and click handlers.
    */
   public static final View buildStandingRow(LeagueDetailActivity activity, ViewGroup group, SportsStanding player, int rank, SportsStanding standingAbove, LinkedHashMap zones) {
      View inflate = activity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, group, false);
      ZoneBadge d = standingsZoneFor(activity, rank);
      View findViewById = inflate.findViewById(R.id.zoneStripe);
      findViewById.setBackgroundTintList(ColorStateList.valueOf(d.color));
      // putIfAbsent keeps one badge per label in the order first seen, so a shared LinkedHashMap
      // across rows yields each legend entry once, in table order.
      zones.putIfAbsent(d.label, d);
      // The TextView that UrlJoiner.selectStatView returns for the rank is used as the team-name
      // cell.
      TextView textView2 = (TextView) UrlJoiner.selectStatView(rank, (TextView) inflate.findViewById(R.id.tvRank), inflate, R.id.tvTeamName);
      FixtureTeam w = player.getTeam();
      textView2.setText(formatTeamName(activity, w != null ? w.getName() : null));
      ImageView imageView = (ImageView) inflate.findViewById(R.id.ivTeamLogo);
      imageView.getClass();
      FixtureTeam w2 = player.getTeam();
      String a = w2 != null ? w2.displayLogo() : null;
      // A missing or blank logo shows the placeholder immediately. A real URL loads with the same
      // placeholder during loading and on error, plus a 300 ms cross-fade.
      if (a != null && !StringsKt.isBlank(a)) {
         com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(a).placeholder(R.drawable.placeholder_team))
               .error(R.drawable.placeholder_team);
         DrawableTransitionOptions ia = DrawableTransitionOptions.withCrossFade(300);
         request.transition(ia).into(imageView);
      } else {
         imageView.setImageResource(R.drawable.placeholder_team);
      }

      TextView textView3 = (TextView) inflate.findViewById(R.id.tvStatW);
      Integer wins = player.getWins();
      // Each selectStatView call takes a count and the previous cell and returns the next cell to
      // fill. The returned textView5 is the percent cell that is also passed to bindStandingRow.
      TextView textView4 = (TextView) UrlJoiner.selectStatView(wins != null ? wins.intValue() : 0, textView3, inflate, R.id.tvStatL);
      Integer losses = player.getLoss();
      TextView textView5 = (TextView) UrlJoiner.selectStatView(losses != null ? losses.intValue() : 0, textView4, inflate, R.id.tvStatPct);
      TextView textView6 = (TextView) inflate.findViewById(R.id.tvStatGb);
      String pctText;
      // Percent cell: points when isNhl holds, formatWinPercent for "afl", and the three-decimal
      // ratio from formatRatioStat for the rest.
      if (LeagueUtils.isNhl(activity)) {
         Integer points = player.getPoints();
         pctText = String.valueOf(points != null ? points.intValue() : 0);
      } else {
         pctText = Intrinsics.areEqual(activity.sport, "afl") ? formatWinPercent(activity, player) : formatRatioStat(activity, player);
      }
      textView5.setText(pctText);
      String cleanStatValue;
      // For "afl" the games-back cell shows points. Elsewhere a missing or zero games-back value
      // is replaced by a value computed against the row above.
      if (Intrinsics.areEqual(activity.sport, "afl")) {
         Integer points = player.getPoints();
         cleanStatValue = String.valueOf(points != null ? points.intValue() : 0);
      } else {
         cleanStatValue = cleanStatValue(activity, player.getGamesBack());
         if (cleanStatValue.equals("—")) {
            Integer aboveWins;
            int num;
            // Without a row above, the comparison record is 0–0, so the top row's computed deficit
            // is negative and formatGamesBehind returns "—".
            if (standingAbove != null && (aboveWins = standingAbove.getWins()) != null) {
               num = aboveWins;
            } else {
               num = 0;
            }
            int i0 = 0;
            if (standingAbove != null) {
               Integer aboveLosses = standingAbove.getLoss();
               if (aboveLosses != null) {
                  i0 = aboveLosses;
               }
            }
            cleanStatValue = formatGamesBehind(activity, player, num, i0);
         }
      }
      textView6.setText(cleanStatValue);
      bindStandingRow(activity, inflate, findViewById, textView5);
      inflate.setOnClickListener(new LeagueItemClickListener2(player, activity, (byte)8));
      return inflate;
   }

   /**
    * Rebuilds the zone legend from scratch and hides it when there are no zones. Each zone becomes
    * a small colored square followed by its label, with sizes converted from dp using the screen
    * density.
    */
   public static final void renderLegend(LeagueDetailActivity activity, List zones) {
      LinearLayout linearLayout = activity.getBinding().zoneLegend;
      linearLayout.removeAllViews();
      if (zones.isEmpty()) {
         linearLayout.setVisibility(View.GONE);
         return;
      }
      float f = activity.getResources().getDisplayMetrics().density;
      Iterator it = zones.iterator();
      while (it.hasNext()) {
         ZoneBadge zoneBadge = (ZoneBadge) it.next();
         // Each chip is its own horizontal row, with an 18 dp end margin separating it from the
         // next chip.
         LinearLayout linearLayout2 = UrlJoiner.createHorizontalRow(activity, 0, 16);
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
         layoutParams.setMarginEnd((int) (18.0f * f));
         linearLayout2.setLayoutParams(layoutParams);
         View view = new View(activity);
         int swatchSize = (int) (f * 10.0f);
         LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(swatchSize, swatchSize);
         layoutParams2.setMarginEnd((int) (f * 6.0f));
         view.setLayoutParams(layoutParams2);
         GradientDrawable gradientDrawable = new GradientDrawable();
         // Shape 0 is GradientDrawable.RECTANGLE, and the 2 dp corner radius rounds it into a
         // small swatch.
         gradientDrawable.setShape(0);
         gradientDrawable.setCornerRadius((float) ((int) (f * 2.0f)));
         gradientDrawable.setColor(zoneBadge.color);
         view.setBackground(gradientDrawable);
         TextView textView = new TextView(activity);
         textView.setText(zoneBadge.label);
         textView.setTextColor(-6643532);
         textView.setTextSize(10.0f);
         linearLayout2.addView(view);
         linearLayout2.addView(textView);
         linearLayout.addView(linearLayout2);
      }
      linearLayout.setVisibility(View.VISIBLE);
   }

   /**
    * Splits a standings list into column cards. With one chunk it returns that single card;
    * otherwise it lays the cards side by side with equal weights. runningTime is a
    * default-argument mask: bits 64–1024 replace columns, maxRows, sortEntries and the two
    * factories with defaults, and bit 2048 turns on sorting.
    */
   public static LinearLayout buildStandingsGrid(LeagueDetailActivity activity, ViewGroup group, String title, List list, LinkedHashMap zones, String str, String badgeGradientEnd, int columns, int maxRows, boolean sortEntries, Function2 graphicsState, Function1 hasFocus, QuadMapper function1, int runningTime) {
      int i13 = (runningTime & 64) != 0 ? 12 : columns;
      int i14 = (runningTime & 128) != 0 ? 3 : maxRows;
      boolean z2 = (runningTime & 256) != 0 ? true : sortEntries;
      Function2 function0 = (runningTime & 512) != 0 ? new LeagueHeaderRowFactory(2, activity, FormatMapper.class, "9e33ffe940ef226c", "a4b25eacaf65ccb0", 1, (byte) 3) : graphicsState;
      Function1 function12 = (runningTime & 1024) != 0 ? new LeagueSubtitleFactory(1, activity, FormatMapper.class, "b8c933a036496e48", "4b62811d6f4ff8f1", 1, (byte) 6) : hasFocus;
      // Sorting with SortKeyComparator happens only when bit 2048 is set. The sortEntries flag
      // decides how the list is split, not whether it is sorted.
      boolean z3 = (runningTime & 2048) != 0;

      str.getClass();
      badgeGradientEnd.getClass();
      float f = activity.getResources().getDisplayMetrics().density;
      List E0;
      if (z3) {
         E0 =  CollectionsKt.sortedWith(list, new SortKeyComparator((byte) 26));
      } else {
         E0 =  list;
      }
      // The first entry of the possibly sorted list is handed to every row builder as the
      // reference standing.
      SportsStanding teamStanding2 = (SportsStanding) CollectionsKt.firstOrNull(E0);
      ArrayList arrayList = new ArrayList();
      Iterator it = E0.iterator();
      while (it.hasNext()) {
         Integer u = ((SportsStanding) it.next()).getRank();
         if (u != null) {
            arrayList.add(u);
         }
      }
      // duplicate ranks mean the fetched ranks can't be trusted
      boolean z4 = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList)).size() < E0.size();
      List t = EmptyList.INSTANCE;
      if (z2) {
         if (!E0.isEmpty()) {
            int size = E0.size();
            // Balanced mode: up to i13 entries fit one column. Beyond that the column count is
            // ceil(size / i13), capped at i14. For example 30 entries with defaults 12 and 3 give
            // min(3, 41 / 12 = 3) = 3 columns.
            int min = size <= i13 ? 1 : Math.min(i14, (size + i13 - 1) / i13);
            if (min == 1) {
               t =  CollectionsKt.listOf(E0);
            } else {
               // The remainder goes to the first columns. For example 25 entries in 3 columns give
               // size2 8 and size3 1, so the subLists have 9, 8 and 8 entries.
               int size2 = E0.size() / min;
               int size3 = E0.size() % min;
               ArrayList arrayList2 = new ArrayList(min);
               int i15 = 0;
               int i16 = 0;
               while (i15 < min) {
                  int i17 = (i15 < size3 ? 1 : 0) + size2 + i16;

                  arrayList2.add(E0.subList(i16, i17));
                  i15++;
                  i16 = i17;
               }

               t = arrayList2;
            }
         }
      } else if (!E0.isEmpty()) {
         // Fixed-width mode: chunks of i13 entries, at most i14 of them. Entries past i13 × i14
         // are not shown, so 40 entries with 12 and 3 render 12, 12 and 12.
         ArrayList arrayList3 = new ArrayList(i14);
         t = arrayList3;

         int i18 = 0;

         while (i18 < E0.size() && arrayList3.size() < i14) {
            int min2 = Math.min(i18 + i13, E0.size());
            arrayList3.add(E0.subList(i18, min2));

            i18 = min2;
         }
      }
      // A single chunk is returned as one card with the title, the subtitle and the start offset
      // 0.
      if (t.size() == 1) {
          return buildStandingsGroup(activity, title, (String) function12.invoke(E0), true, (List) CollectionsKt.first(t), 0, z4, teamStanding2, str, badgeGradientEnd, function0, function1);
      }
      LinearLayout linearLayout = new LinearLayout(activity);
      linearLayout.setOrientation(0);
      linearLayout.setClipChildren(false);
      linearLayout.setClipToPadding(false);
      linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      int i19 = 0;
      int i22 = 0;
      for (Iterator it2 = t.iterator(); it2.hasNext();) {
         Object next = it2.next();
         int i23 = i22 + 1;
         // Index overflow guard from the Kotlin indexed-loop pattern. It can only fire after more
         // than Integer.MAX_VALUE chunks.
         if (i22 < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         List list4 = (List) next;
         int rangeStart = i19 + 1;
         int size4 = list4.size() + i19;

         // Only the first card gets the title and subtitle. Later cards get a range label from the
         // running offset; for a second column of 10 the label is built from 11 and 20.
         String string = i22 == 0 ? title : CommonUtils2.rangeLabel(rangeStart, size4, "#", "–");
         String subtitle = i22 == 0 ? (String) function12.invoke(E0) : null;
         View a = buildStandingsGroup(activity, string, subtitle, i22 == 0, list4, i19, z4, teamStanding2, str, badgeGradientEnd, function0, function1);

         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
         if (i22 > 0) {
            layoutParams.setMarginStart((int) (10.0f * f));
         }
         a.setLayoutParams(layoutParams);
         linearLayout.addView(a);
         i19 = size4;
         i22 = i23;
      }
      // Focus handling is set up for the finished row of cards.
      ChildViewFinder.setupFocus(linearLayout, activity);
      return linearLayout;
   }

   /**
    * Fills the combat story section: a top-fighters card, a title card and a next-event card, all
    * read from the current state's seasonStory and footer. The section is hidden when nothing is
    * available, and at the end when none of the three cards is visible.
    */
   public static final void buildStandingsGroupsHolder(LeagueDetailActivity activity) {
      View f0 = activity.findViewById(R.id.ufcSeasonStorySection);
      if (f0 == null) {
         return;
      }
      // With no seasonStory there is nothing to build, so the section is hidden and no cards are
      // touched.
      if (((LeagueDetailState) activity.getViewModel().uiState.getValue()).seasonStory == null) {
          f0.setVisibility(View.GONE);
          return;
      }
      f0.setVisibility(View.VISIBLE);
      LeagueOverview p = ((LeagueDetailState) activity.getViewModel().uiState.getValue()).seasonStory;
      Iterable a = p != null ? p.getDivisions() : null;
      EmptyList emptyList = EmptyList.INSTANCE;
      Iterable divisionItems = a == null ? emptyList : a;
      ArrayList arrayList = new ArrayList();
      // Only divisions with at least one fighter or a champion are kept. Empty divisions could
      // otherwise be chosen as the title division below.
      for (Object next : divisionItems) {
         FighterGroup fighterGroup = (FighterGroup) next;
         Collection b = fighterGroup.getFighters();
         if (b != null && !b.isEmpty() || fighterGroup.getChampion() != null) {
            arrayList.add(next);
         }
      }
      List d = p != null ? p.getPoundForPound() : null;
      if (d == null) {
         d = emptyList;
      }
      boolean noEvents = upcomingEvents(activity).isEmpty();
      // All four sources empty hides the section early, before any card is bound.
      if (arrayList.isEmpty() && d.isEmpty() && noEvents && (p != null ? p.getNextEvent() : null) == null) {
         f0.setVisibility(View.GONE);
         return;
      }
      View findViewById = activity.findViewById(R.id.storyP4PCard);
      if (findViewById != null) {
         findViewById.setVisibility(!d.isEmpty() ? View.VISIBLE : View.GONE);
      }
      Iterable fallbackRows;
      if (!d.isEmpty()) {
         // z is true for the two organization keys compared here, and m0 for featured leagues.
         // Together they switch the top-fighters card between a champions, a latest and a ranked
         // wording.
         boolean z = LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.RIZIN || LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.KSW;
         boolean m0 = isFeaturedLeague(activity);
         TextView textView = (TextView) activity.findViewById(R.id.storyP4PHeading);
         if (textView != null) {
            textView.setText(z ? "CHAMPIONS" : m0 ? "FEATURED FIGHTERS" : "POUND-FOR-POUND");
         }
         TextView textView2 = (TextView) activity.findViewById(R.id.storyP4PTag);
         if (textView2 != null) {
            textView2.setText(z ? "BELTS" : m0 ? "LATEST" : "TOP 3");
         }
         // The first fighter fills the winner row. A missing name shows "—", and the sub line
         // joins a prefix with the fighter's summary, dropping the summary when it is null.
         EventFighter c = (EventFighter) CollectionsKt.firstOrNull(d);
         TextView textView3 = (TextView) activity.findViewById(R.id.storyP4PWinnerName);
         if (textView3 != null) {
            String winnerName;
            if (c == null || (winnerName = c.getName()) == null) {
               winnerName = "—";
            }
            textView3.setText(winnerName);
         }
         TextView textView4 = (TextView) activity.findViewById(R.id.storyP4PWinnerSub);
         if (textView4 != null) {
            textView4.setText(!z && !m0
                  ? CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"P4P #1", c != null ? c.getSummary() : null}), " · ", "", "", -1, "...", null)
                  : CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"Champion", c != null ? c.getSummary() : null}), " · ", "", "", -1, "...", null));
         }
         loadLogoOrClear(activity, (ImageView) activity.findViewById(R.id.storyP4PWinnerFlag), c != null ? StandingsHelper.getFighterFlagUrl(activity, c) : null);
         // The winner row only becomes focusable and clickable when there is a fighter to open.
         bindClickOrDisable(activity, activity.findViewById(R.id.storyP4PWinnerRow), c != null ? new WinnerClick(activity, c, (byte) 0) : null);
         ViewGroup rows = (LinearLayout) activity.findViewById(R.id.storyP4PRows);
         rows.removeAllViews();
         int i = 0;
         // At most three rows are built. Ranked mode shows the rank number, or "" when it is null,
         // and the other two modes show "C" for every row.
         for (Object next2 : CollectionsKt.take(d, 3)) {
            int i2 = i + 1;
            if (i < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            EventFighter c2 = (EventFighter) next2;
            String c3;
            if (!z && !m0) {
               Integer rank = c2.getRank();
               c3 = rank != null ? String.valueOf(rank.intValue()) : null;
               if (c3 == null) {
                  c3 = "";
               }
            } else {
               c3 = "C";
            }
            String flagUrl = StandingsHelper.getFighterFlagUrl(activity, c2);
            String g = c2.getName();
            if (g == null) {
               g = "—";
            }
            String c4 = c2.getSummary();
            if (c4 == null) {
               c4 = "";
            }
            boolean z2 = i == 0;
            float f = activity.getResources().getDisplayMetrics().density;
            LinearLayout row = UrlJoiner.createHorizontalRow(activity, 0, 16);
            int padH = (int) (f * 6.0f);
            int padV = (int) (f * 5.0f);
            row.setPadding(padH, padV, padH, padV);
            row.setBackground(activity.getDrawable(R.drawable.ufc_story_winner_divider));
            TextView textView5 = new TextView(activity);
            textView5.setText(c3);
            textView5.setTypeface(FontLoader.loadFont(activity, R.font.anton));
            textView5.setTextSize(10.0f);
            // The first row gets a different text color, so the top entry stands out.
            textView5.setTextColor(z2 ? -11702 : -6643532);
            int flagHeight = (int) (8.0f * f);
            textView5.setLayoutParams(new LinearLayout.LayoutParams(flagHeight, -2));
            row.addView(textView5);
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (12.0f * f), flagHeight);
            int flagMargin = (int) (f * 5.5f);
            layoutParams.setMarginStart(flagMargin);
            layoutParams.setMarginEnd(flagMargin);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadLogoOrClear(activity, imageView, flagUrl);
            row.addView(imageView);
            TextView textView6 = new TextView(activity);
            textView6.setText(g);
            textView6.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView6.setTextColor(-1);
            textView6.setTextSize(10.0f);
            textView6.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            row.addView(textView6);
            TextView textView7 = new TextView(activity);
            textView7.setText(c4);
            textView7.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView7.setTextColor(-3288348);
            textView7.setTextSize(10.0f);
            row.addView(textView7);
            StandingsHelper.setupFocusHighlight(activity, row);
            row.setOnClickListener(new RowClick(activity, c2, (byte) 1));
            rows.addView(row);
            i = i2;
         }
         fallbackRows = emptyList;
      } else {
         fallbackRows = emptyList;
         // With no top-fighters list the winner row is still disabled, so focus cannot reach a
         // stale row.
         bindClickOrDisable(activity, activity.findViewById(R.id.storyP4PWinnerRow), null);
      }
      FighterGroup fighterGroup2;
      selection:
      {
         // Picks the division for the title card through an ordered set of fallbacks. Each stage
         // breaks out of the labeled block as soon as it finds a match, so later stages only run
         // when earlier ones fail.
         if (LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.RIZIN || LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.KSW) {
            UfcEventsData schedule = ((LeagueDetailState) activity.getViewModel().uiState.getValue()).footer;
            // For the two organization keys, the champion flagged in the first upcoming event's
            // main event is looked up by name among the divisions' champions.
            UfcLiveEvent eventItem = schedule != null ? (UfcLiveEvent) CollectionsKt.firstOrNull(FightCardFormatter.upcomingOf(schedule)) : null;
            String str = null;
            if (eventItem != null) {
               UfcLiveMainEvent f2 = eventItem.getMainEvent();
               if (f2 != null) {
                  Iterable a2 = f2.getFighters();
                  if (a2 != null) {
                     UfcLiveFighter trackEntry = null;
                     for (Object next : a2) {
                        if (((UfcLiveFighter) next).isChampion()) {
                           trackEntry = (UfcLiveFighter) next;
                           break;
                        }
                     }
                     if (trackEntry != null) {
                        str = trackEntry.getName();
                     }
                  }
               }
            }
            if (str != null && !StringsKt.isBlank(str)) {
               fighterGroup2 = null;
               int size = arrayList.size();
               int i3 = 0;
               while (i3 < size) {
                  FighterGroup fighterGroup3 = (FighterGroup) arrayList.get(i3);
                  i3++;
                  EventFighter champion = fighterGroup3.getChampion();
                  if (Intrinsics.areEqual(champion != null ? champion.getName() : null, str)) {
                     fighterGroup2 = fighterGroup3;
                     break;
                  }
               }
               if (fighterGroup2 != null) {
                  break selection;
               }
            }
            fighterGroup2 = null;
            int size2 = arrayList.size();
            int i4 = 0;
            while (i4 < size2) {
               FighterGroup fighterGroup4 = (FighterGroup) arrayList.get(i4);
               i4++;
               String d2 = fighterGroup4.getName();
               if (d2 == null) {
                  d2 = "";
               }
               // Next fallback for those organizations: the first division whose name contains
               // "Feather" when the organization key is KSW, or "Fly" otherwise, case-insensitive,
               // and only if it has a champion.
               if (LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.KSW ? StringsKt.contains(d2, "Feather", true) && fighterGroup4.getChampion() != null
                     : StringsKt.contains(d2, "Fly", true) && fighterGroup4.getChampion() != null) {
                  fighterGroup2 = fighterGroup4;
                  break;
               }
            }
            if (fighterGroup2 != null) {
               break selection;
            }
         }
         // Every organization reaches this stage when nothing above matched. It takes the first
         // division containing "Light" with a champion, then any division with a champion, then
         // simply the first division.
         fighterGroup2 = null;
         int size3 = arrayList.size();
         int i5 = 0;
         while (i5 < size3) {
            FighterGroup fighterGroup4 = (FighterGroup) arrayList.get(i5);
            i5++;
            String d3 = fighterGroup4.getName();
            if (d3 == null) {
               d3 = "";
            }
            if (StringsKt.contains(d3, "Light", true) && fighterGroup4.getChampion() != null) {
               fighterGroup2 = fighterGroup4;
               break;
            }
         }
         if (fighterGroup2 == null) {
            int size4 = arrayList.size();
            int i6 = 0;
            while (i6 < size4) {
               FighterGroup fighterGroup4 = (FighterGroup) arrayList.get(i6);
               i6++;
               if (fighterGroup4.getChampion() != null) {
                  fighterGroup2 = fighterGroup4;
                  break;
               }
            }
            if (fighterGroup2 == null) {
               fighterGroup2 = (FighterGroup) CollectionsKt.firstOrNull(arrayList);
            }
         }
      }
      // The title card is shown only when the chosen division has a champion. A division without
      // one hides the card and disables the champion row.
      EventFighter a3 = fighterGroup2 != null ? fighterGroup2.getChampion() : null;
      String d4;
      if (fighterGroup2 == null || (d4 = fighterGroup2.getName()) == null) {
         d4 = "";
      }
      ViewGroup viewGroup = (LinearLayout) activity.findViewById(R.id.storyTitleRows);
      viewGroup.removeAllViews();
      List b2;
      Iterable topContenders;
      if (fighterGroup2 != null && (b2 = fighterGroup2.getFighters()) != null) {
         // Up to two fighters from the chosen division are listed under the champion. Without a
         // division or fighters, the empty list is used.
         topContenders = CollectionsKt.take(b2, 2);
      } else {
         topContenders = null;
      }
      Iterable a6 = topContenders == null ? fallbackRows : topContenders;
      View findViewById2 = activity.findViewById(R.id.storyTitleCard);
      boolean z3 = a3 != null;
      if (findViewById2 != null) {
         findViewById2.setVisibility(z3 ? View.VISIBLE : View.GONE);
      }
      if (z3) {
         TextView textView8 = (TextView) activity.findViewById(R.id.storyTitleHeading);
         if (textView8 != null) {
            // The heading is the division name plus " Title". It falls back to "Title Picture" for
            // a blank name, or for a featured league whose division name contains "Featured". It
            // is upper-cased with Locale.US.
            String str2 = (!isFeaturedLeague(activity) || !StringsKt.contains(d4, "Featured", true)) && !StringsKt.isBlank(d4) ? d4.concat(" Title") : "Title Picture";
            Locale locale = Locale.US;
            locale.getClass();
            String upperCase = str2.toUpperCase(locale);
            upperCase.getClass();
            textView8.setText(upperCase);
            textView8.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView8.setLetterSpacing(0.14f);
         }
         TextView textView9 = (TextView) activity.findViewById(R.id.storyTitleTag);
         if (textView9 != null) {
            // The weight tag comes from the first substring that matches, so order matters. "Light
            // Heavy" is tested before "Heavyweight", which it also contains. An unknown division
            // gives "".
            String str3 = StringsKt.contains(d4, "Flyweight", true) ? "125 LBS" : StringsKt.contains(d4, "Bantamweight", true) ? "135 LBS" : StringsKt.contains(d4, "Featherweight", true) ? "145 LBS" : StringsKt.contains(d4, "Lightweight", true) ? "155 LBS" : StringsKt.contains(d4, "Welterweight", true) ? "170 LBS" : StringsKt.contains(d4, "Middleweight", true) ? "185 LBS" : StringsKt.contains(d4, "Light Heavy", true) ? "205 LBS" : StringsKt.contains(d4, "Heavyweight", true) ? "265 LBS" : null;
            if (str3 == null) {
               str3 = "";
            }
            textView9.setText(str3);
         }
         TextView textView10 = (TextView) activity.findViewById(R.id.storyTitleChampName);
         if (textView10 != null) {
            String g3;
            if (a3 == null || (g3 = a3.getName()) == null) {
               g3 = "—";
            }
            textView10.setText(g3);
         }
         TextView textView11 = (TextView) activity.findViewById(R.id.storyTitleChampSub);
         if (textView11 != null) {
            String str4;
            if (a3 == null || (str4 = a3.getRecord()) == null || StringsKt.isBlank(str4)) {
               str4 = null;
            }
            // listOfNotNull drops the missing parts. A record with the undefeated flag reads like
            // "Champion · 20-0 · Undefeated", and no record gives just "Champion".
            textView11.setText(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"Champion", str4, StandingsHelper.isUndefeatedRecord(activity, a3 != null ? a3.getRecord() : null) ? "Undefeated" : null}), " · ", "", "", -1, "...", null));
         }
         if (a3 != null) {
            loadLogoOrClear(activity, (ImageView) activity.findViewById(R.id.storyTitleChampFlag), StandingsHelper.getFighterFlagUrl(activity, a3));
         }
         bindClickOrDisable(activity, activity.findViewById(R.id.storyTitleChampRow), a3 != null ? new WinnerClick(activity, a3, (byte) 1) : null);
         for (Object next3 : a6) {
            EventFighter eventFighter = (EventFighter) next3;
            Integer i7 = eventFighter.getRank();
            // Contender rows show "#" plus the rank, or "" when the rank is null.
            String f2 = i7 != null ? CommonUtils2.prefixed("#", i7.intValue()) : null;
            if (f2 == null) {
               f2 = "";
            }
            String competitorImageUrl = StandingsHelper.getFighterFlagUrl(activity, eventFighter);
            String g4 = eventFighter.getName();
            if (g4 == null) {
               g4 = "—";
            }
            String h = eventFighter.getSubtitle();
            // A blank subtitle falls back to the summary, and then to "".
            if (h != null && StringsKt.isBlank(h)) {
               h = null;
            }
            if (h == null) {
               h = eventFighter.getSummary();
               if (h == null) {
                  h = "";
               }
            }
            String j = eventFighter.getRecord();
            if (j == null) {
               j = "";
            }
            float f3 = activity.getResources().getDisplayMetrics().density;
            LinearLayout linearLayout = UrlJoiner.createHorizontalRow(activity, 0, 16);
            int padH = (int) (f3 * 6.0f);
            int padV = (int) (f3 * 5.0f);
            linearLayout.setPadding(padH, padV, padH, padV);
            linearLayout.setBackground(activity.getDrawable(R.drawable.ufc_story_winner_divider));
            TextView textView12 = new TextView(activity);
            textView12.setText(f2);
            textView12.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView12.setTextSize(10.0f);
            textView12.setTextColor(-12723);
            textView12.setLetterSpacing(0.04f);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            int gap = (int) (f3 * 5.5f);
            layoutParams2.setMarginEnd(gap);
            textView12.setLayoutParams(layoutParams2);
            linearLayout.addView(textView12);
            ImageView imageView2 = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((int) (12.0f * f3), (int) (8.0f * f3));
            layoutParams3.setMarginEnd(gap);
            imageView2.setLayoutParams(layoutParams3);
            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadLogoOrClear(activity, imageView2, competitorImageUrl);
            linearLayout.addView(imageView2);
            LinearLayout linearLayout2 = new LinearLayout(activity);
            linearLayout2.setOrientation(1);
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            TextView textView13 = new TextView(activity);
            textView13.setText(g4);
            textView13.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView13.setTextColor(-1);
            textView13.setTextSize(10.0f);
            linearLayout2.addView(textView13);
            TextView textView14 = new TextView(activity);
            textView14.setText(h);
            textView14.setTypeface(Typeface.create("sans-serif", 0));
            textView14.setTextColor(-6643532);
            textView14.setTextSize(9.0f);
            linearLayout2.addView(textView14);
            linearLayout.addView(linearLayout2);
            TextView textView15 = new TextView(activity);
            textView15.setText(j);
            textView15.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView15.setTextSize(10.0f);
            textView15.setTextColor(-3288348);
            linearLayout.addView(textView15);
            StandingsHelper.setupFocusHighlight(activity, linearLayout);
            linearLayout.setOnClickListener(new RowClick(activity, eventFighter, (byte) 2));
            viewGroup.addView(linearLayout);
         }
      } else {
         bindClickOrDisable(activity, activity.findViewById(R.id.storyTitleChampRow), null);
      }
      // The next-event card prefers the first upcoming live event. Without one it uses
      // seasonStory's nextEvent, and without either it blanks every field.
      UfcLiveEvent eventItem2 = (UfcLiveEvent) CollectionsKt.firstOrNull(upcomingEvents(activity));
      app.fenvarex.player.UfcEvent rv2 = p != null ? p.getNextEvent() : null;
      String str = "Next Event";
      String leftName;
      String leftRecord;
      String leftFlag;
      String rightName;
      String rightRecord;
      String rightFlag;
      String meta;
      PlayerDataSource fighterClick22;
      PlayerDataSource fighterClick32;
      String dateTag;
      if (eventItem2 != null) {
         String eventTitle = eventItem2.getName();
         // The title uses the name even when it is blank, and falls back to the short name only
         // when the name is null. "Next Event" stays only when both are null.
         if (eventTitle != null || (eventTitle = eventItem2.getShortName()) != null) {
            str = eventTitle;
         }
         dateTag = formatShortDate(activity, eventItem2.getDate());
         if (dateTag == null) {
            dateTag = "";
         }
         UfcLiveMainEvent f3 = eventItem2.getMainEvent();
         List fighters;
         UfcLiveFighter trackEntry2 = f3 != null && (fighters = f3.getFighters()) != null ? (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 0) : null;
         UfcLiveMainEvent f4 = eventItem2.getMainEvent();
         List fighters2;
         UfcLiveFighter trackEntry3 = f4 != null && (fighters2 = f4.getFighters()) != null ? (UfcLiveFighter) CollectionsKt.getOrNull(fighters2, 1) : null;
         String leftFull;
         // Only live-event fighters get compacted names and country codes. The nextEvent path
         // shows full names and no flags.
         leftName = trackEntry2 != null && (leftFull = trackEntry2.getName()) != null ? StringUtils.compactName(leftFull) : "—";
         if (trackEntry2 == null || (leftRecord = trackEntry2.getRecord()) == null) {
            leftRecord = "";
         }
         leftFlag = countryCodeFor(activity, trackEntry2 != null ? trackEntry2.getCountryName() : null);
         String rightFull;
         rightName = trackEntry3 != null && (rightFull = trackEntry3.getName()) != null ? StringUtils.compactName(rightFull) : "—";
         if (trackEntry3 == null || (rightRecord = trackEntry3.getRecord()) == null) {
            rightRecord = "";
         }
         rightFlag = countryCodeFor(activity, trackEntry3 != null ? trackEntry3.getCountryName() : null);
         // Unlike the title, the meta line treats a blank name as missing and uses the short name.
         // It joins it with the venue city and country, dropping null parts.
         String g5 = eventItem2.getName();
         if (g5 != null) {
            if (StringsKt.isBlank(g5)) {
               g5 = null;
            }
            if (g5 == null) {
               g5 = eventItem2.getShortName();
            }
         } else {
            g5 = eventItem2.getShortName();
         }
         UfcLiveVenue l = eventItem2.getVenue();
         String r2 = l != null ? l.getCity() : null;
         UfcLiveVenue l2 = eventItem2.getVenue();
         String country = l2 != null ? l2.getCountry() : null;
         meta = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{g5, r2, country}), " · ", "", "", -1, "...", null);
         // The left and right click handlers are built in separate variables, and fighterClick32
         // is the one bound to the left fighter below.
         FighterClick fighterClick = trackEntry2 != null ? new FighterClick(activity, trackEntry2, str, (byte) 0) : null;
         fighterClick22 = trackEntry3 != null ? new FighterClick(activity, trackEntry3, str, (byte) 1) : null;
         fighterClick32 = fighterClick;
      } else {
         if (rv2 != null) {
            List rowFighters = rv2.getFighters();
            UfcEventFighter fighterRow = rowFighters != null ? (UfcEventFighter) CollectionsKt.getOrNull(rowFighters, 0) : null;
            List rowFighters2 = rv2.getFighters();
            UfcEventFighter fighterRow2 = rowFighters2 != null ? (UfcEventFighter) CollectionsKt.getOrNull(rowFighters2, 1) : null;
            String c6 = rv2.getName();
            if (c6 != null || (c6 = rv2.getShortName()) != null) {
               str = c6;
            }
            dateTag = formatShortDate(activity, rv2.getDate());
            if (dateTag == null) {
               dateTag = "";
            }
            if (fighterRow == null || (leftName = fighterRow.getName()) == null) {
               leftName = "—";
            }
            if (fighterRow == null || (leftRecord = fighterRow.getRecord()) == null) {
               leftRecord = "";
            }
            if (fighterRow2 == null || (rightName = fighterRow2.getName()) == null) {
               rightName = "—";
            }
            if (fighterRow2 == null || (rightRecord = fighterRow2.getRecord()) == null) {
               rightRecord = "";
            }
            fighterClick32 = fighterRow != null ? new FighterClick2(activity, fighterRow, str, (byte) 0) : null;
            fighterClick22 = fighterRow2 != null ? new FighterClick2(activity, fighterRow2, str, (byte) 1) : null;
            meta = str;
         } else {
            // Everything blank and both names "—" is exactly the case the visibility check below
            // treats as an empty card.
            leftName = "—";
            rightName = "—";
            meta = "";
            dateTag = "";
            str = "";
            leftRecord = "";
            rightRecord = "";
            fighterClick22 = null;
            fighterClick32 = null;
         }
         leftFlag = null;
         rightFlag = null;
      }
      View a8 = activity.findViewById(R.id.storyNextCard);
      // The card hides only when the title and meta are blank and both names are the "—"
      // placeholder.
      boolean z4 = !(StringsKt.isBlank(str) && leftName.equals("—") && rightName.equals("—") && StringsKt.isBlank(meta));
      if (a8 != null) {
         a8.setVisibility(z4 ? View.VISIBLE : View.GONE);
      }
      TextView textView16 = (TextView) activity.findViewById(R.id.storyNextDateTag);
      if (textView16 != null) {
         textView16.setText(dateTag);
      }
      TextView textView17 = (TextView) activity.findViewById(R.id.storyNextLeftName);
      if (textView17 != null) {
         textView17.setText(leftName);
      }
      TextView textView18 = (TextView) activity.findViewById(R.id.storyNextLeftRec);
      if (textView18 != null) {
         textView18.setText(leftRecord);
      }
      loadLogoOrClear(activity, (ImageView) activity.findViewById(R.id.storyNextLeftFlag), leftFlag);
      TextView textView19 = (TextView) activity.findViewById(R.id.storyNextRightName);
      if (textView19 != null) {
         textView19.setText(rightName);
      }
      TextView textView20 = (TextView) activity.findViewById(R.id.storyNextRightRec);
      if (textView20 != null) {
         textView20.setText(rightRecord);
      }
      loadLogoOrClear(activity, (ImageView) activity.findViewById(R.id.storyNextRightFlag), rightFlag);
      TextView textView21 = (TextView) activity.findViewById(R.id.storyNextMeta);
      if (textView21 != null) {
         textView21.setText(meta);
      }
      bindClickOrDisable(activity, activity.findViewById(R.id.storyNextLeftFighter), fighterClick32);
      bindClickOrDisable(activity, activity.findViewById(R.id.storyNextRightFighter), fighterClick22);
      LinearLayout viewGroup2 = (LinearLayout) activity.findViewById(R.id.storyNextMore);
      if (viewGroup2 != null) {
         viewGroup2.removeAllViews();
         // Skips the event already shown in the main card and lists at most the next two. The
         // container hides when there are none.
         List F0 = CollectionsKt.take(CollectionsKt.drop(upcomingEvents(activity), 1), 2);

         for (Object item : F0) {
            UfcLiveEvent eventItem3 = (UfcLiveEvent) item;
            String t2 = FightCardFormatter.buildEventTitle(eventItem3);
            String formatShortDate3 = formatShortDate(activity, eventItem3.getDate());
            if (formatShortDate3 == null) {
               formatShortDate3 = "";
            }
            float f5 = activity.getResources().getDisplayMetrics().density;
            LinearLayout g6 = UrlJoiner.createHorizontalRow(activity, 0, 16);
            int padH = (int) (f5 * 6.0f);
            int padV = (int) (f5 * 5.0f);
            g6.setPadding(padH, padV, padH, padV);
            g6.setBackground(activity.getDrawable(R.drawable.ufc_story_winner_divider));
            TextView textView22 = new TextView(activity);
            textView22.setText(formatShortDate3);
            textView22.setTypeface(Typeface.create("sans-serif-medium", 1));
            textView22.setTextColor(-10185235);
            textView22.setTextSize(9.0f);
            textView22.setLetterSpacing(0.04f);
            textView22.setLayoutParams(new LinearLayout.LayoutParams((int) (f5 * 44.0f), -2));
            g6.addView(textView22);
            TextView textView23 = new TextView(activity);
            textView23.setText(t2);
            textView23.setTypeface(Typeface.create("sans-serif-medium", 0));
            textView23.setTextColor(-3288348);
            textView23.setTextSize(10.0f);
            textView23.setMaxLines(1);
            textView23.setEllipsize(TextUtils.TruncateAt.END);
            textView23.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            g6.addView(textView23);
            StandingsHelper.setupFocusHighlight(activity, g6);
            viewGroup2.addView(g6);
         }
         viewGroup2.setVisibility(F0.isEmpty() ? View.GONE : View.VISIBLE);
      }
      // Missing card views are filtered out before counting.
      ArrayList cards = ArraysKt.filterNotNullTo(new View[]{findViewById, findViewById2, a8}, new ArrayList());
      int length;
      if (cards.isEmpty()) {
         length = 0;
      } else {
         int size = cards.size();
         int i8 = 0;
         length = 0;
         while (i8 < size) {
            Object card = cards.get(i8);
            i8++;
            // Counts the visible cards. The overflow check comes from Kotlin's count helper and
            // cannot fire for three views.
            if (((View) card).getVisibility() == View.VISIBLE && ++length < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }
      // The section stays visible only when at least one card is visible.
      f0.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
   }

   /**
    * Builds one glass card: a header row with the tag and optional title, a divider, the column
    * header from function0, another divider, then a row from function1 for each entry, with
    * dividers between rows but not after the last.
    */
   public static final LinearLayout buildStandingsGroup(LeagueDetailActivity activity, String tag, String title, boolean useStartOffset, List entries, int index2offset, boolean useFetchedRank, SportsStanding firstEntry, String value, String displayName, Function2 function0, QuadMapper function1) {
      entries.getClass();
      value.getClass();
      displayName.getClass();
      float f = activity.getResources().getDisplayMetrics().density;
      LinearLayout g = new LinearLayout(activity);
      g.setOrientation(1);
      g.setBackground(activity.getDrawable(R.drawable.bg_league_glass_card));
      g.setClipChildren(false);
      g.setClipToPadding(false);
      g.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      LinearLayout linearLayout = new LinearLayout(activity);
      linearLayout.setOrientation(0);
      linearLayout.setGravity(16);
      int padH = (int) (f * 13.0f);
      linearLayout.setPadding(padH, (int) (11.0f * f), padH, (int) (10.0f * f));
      // Only the first card in a grid gets the list icon. Later cards get a 9 dp spacer of the
      // same width, so their tags line up across columns.
      if (useStartOffset) {
         TextView textView = new TextView(activity);
         textView.setText("\uf0ca");
         textView.setTypeface(FontLoader.loadFont(activity, R.font.fa_solid_900));
         textView.setTextColor(-10185235);
         textView.setTextSize(9.5f);
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
         layoutParams.setMarginEnd((int) (9.0f * f));
         textView.setLayoutParams(layoutParams);
         linearLayout.addView(textView);
      } else {
         View view = new View(activity);
         view.setLayoutParams(new LinearLayout.LayoutParams((int) (9.0f * f), 1));
         linearLayout.addView(view);
      }
      TextView textView2 = new TextView(activity);
      Locale locale = Locale.US;
      locale.getClass();
       String upperCase =  tag.toUpperCase(locale);
      upperCase.getClass();
      textView2.setText(upperCase);
      textView2.setTypeface(Typeface.create("sans-serif-medium", 1));
      textView2.setTextColor(-3288348);
      textView2.setTextSize(9.5f);
      textView2.setLetterSpacing(0.14f);
      textView2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
      linearLayout.addView(textView2);
      if (title != null) {
         TextView textView3 = new TextView(activity);
         textView3.setText(title);
         textView3.setTextColor(1728053247);
         textView3.setTextSize(9.0f);
         textView3.setLetterSpacing(0.06f);
         linearLayout.addView(textView3);
      }
      g.addView(linearLayout);
      g.addView(createDivider(activity, f, 352321535));
      // function0 receives value and displayName, the two non-null strings checked at the start,
      // and returns the column-header view.
      g.addView((View) function0.invoke(value, displayName));
      g.addView(createDivider(activity, f, 352321535));
      int i22 = 0;
      for (Object next : entries) {
         int i23 = i22 + 1;
         if (i22 < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         SportsStanding standing = (SportsStanding) next;
         int rank;
         Integer fetchedRank;
         // When useFetchedRank is false the standing's own rank is used if present. Otherwise the
         // rank is positional: with index2offset 10, the second entry gets 10 + 1 + 1 = 12.
         if (!useFetchedRank && (fetchedRank = standing.getRank()) != null) {
            rank = fetchedRank;
         } else {
            rank = index2offset + i22 + 1;
         }

         g.addView((View) function1.applyQuad(g, standing, Integer.valueOf(rank), firstEntry));
         // The divider is skipped after the last row, so the card ends flush.
         if (i22 < entries.size() - 1) {
            g.addView(createDivider(activity, f, 218103807));
         }
         i22 = i23;
      }
      return g;
   }

   /**
    * A full-width divider with equal start and end margins of i pixels.
    */
   public static final View createInsetDivider(LeagueDetailActivity activity, int i) {
      float f = activity.getResources().getDisplayMetrics().density;
      View view = new View(activity);
      int height = (int) (f * 0.5f);
      // Half a dp, but never below 1 px. At density 1.5, 0.75 truncates to 0 and becomes 1; at
      // density 4 it is 2.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, height < 1 ? 1 : height);
      layoutParams.setMarginStart(i);
      layoutParams.setMarginEnd(i);
      view.setLayoutParams(layoutParams);
      view.setBackgroundColor(218103807);
      return view;
   }

   /**
    * Same divider without margins. The caller passes density and color, so one density read serves
    * a whole card.
    */
   public static final View createDivider(LeagueDetailActivity activity, float f, int i) {
      View view = new View(activity);
      int height = (int) (f * 0.5f);
      view.setLayoutParams(new LinearLayout.LayoutParams(-1, height < 1 ? 1 : height));
      view.setBackgroundColor(i);
      return view;
   }

   /**
    * Shows a dialog for a collection with its poster, title, movie count and a favorites toggle.
    * It does nothing when the user is not logged in.
    */
   public static void showCollectionContextMenu(Activity activity, CollectionItem collectionItem) {
      collectionItem.getClass();
      if (!AppPreferences.getLoggedIn()) {
         return;
      }
      final View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_collection_context_menu, null);
      ImageView posterView = (ImageView) inflate.findViewById(R.id.collection_dialog_poster);
      TextView titleView = (TextView) inflate.findViewById(R.id.collection_dialog_title);
      TextView subtitleView = (TextView) inflate.findViewById(R.id.collection_dialog_subtitle);
      View watchButton = (LinearLayout) inflate.findViewById(R.id.option_collection_watchlist);
      TextView watchText = (TextView) inflate.findViewById(R.id.option_collection_watchlist_text);
      View detailsButton = (LinearLayout) inflate.findViewById(R.id.option_collection_view_details);

      titleView.setText(collectionItem.name);
      int count = collectionItem.availableCount;
      // Singular only for exactly one: 1 gives "(1 Movie)", while 0 and 3 give "(0 Movies)" and
      // "(3 Movies)".
      subtitleView.setText("(" + count + " " + (count == 1 ? "Movie" : "Movies") + ")");
      com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(collectionItem.posterPath).into(posterView);

      // The bookmark key pairs the "collection" type with the collection id, and the toggle label
      // is chosen from its current bookmarked state.
      BookmarkRef compoundKey = new BookmarkRef("collection", String.valueOf(collectionItem.id));
      BookmarkRepositoryImpl authManager = BookmarkRepositoryImpl.INSTANCE;
      boolean isBookmarked = authManager.isBookmarked(compoundKey);

      watchText.setText(isBookmarked ? "Remove from Favorites" : "Add to Favorites");

      // The dialog is created before the listeners are set, because both click handlers are given
      // the dialog instance.
      AlertDialog alertDialogShowDialogWithDefaults = AnalyticsClient.showDialogWithDefaults(activity, inflate, 0.5d, null, new MultiCallback(watchButton, detailsButton, (byte) 8), 8);

      watchButton.setOnClickListener(new ActionClickListener3(activity, alertDialogShowDialogWithDefaults, compoundKey, collectionItem));

      detailsButton.setOnClickListener(new ClickDispatcher2(alertDialogShowDialogWithDefaults,activity,collectionItem,(byte)4));
   }

   /**
    * A small label cell. A positive weight makes it zero-width and weighted; otherwise it is i dp
    * wide. Gravity 8388611 is Gravity.START and 17 is Gravity.CENTER.
    */
   public static final TextView createStatLabel(LeagueDetailActivity activity, float f, String str, int i, float alpha, boolean z) {
      TextView textView = new TextView(activity);
      textView.setText(str);
      textView.setTextColor(1728053247);
      textView.setTextSize(8.5f);
      textView.setLetterSpacing(0.06f);
      textView.setGravity(z ? 8388611 : 17);
      textView.setLayoutParams(alpha > 0.0f ?  new LinearLayout.LayoutParams(0, -2, alpha) :  new LinearLayout.LayoutParams((int) (i * f), -2));
      return textView;
   }

   /**
    * Styles a footer chip and ties its focus to the first child, when that child is a TextView,
    * and to tvFooterLabel. It returns the label. A missing label fails at the getClass check after
    * the listener is set.
    */
   public static final TextView styleFooterChip(LinearLayout linearLayout, LeagueDetailActivity activity) {
      linearLayout.setBackground(activity.getDrawable(R.drawable.bg_nfl_standings_view_chip));
      View childAt = linearLayout.getChildAt(0);
      TextView textView2 = childAt instanceof TextView ? (TextView) childAt : null;
      TextView textView3 = (TextView) linearLayout.findViewById(R.id.tvFooterLabel);
      linearLayout.setOnFocusChangeListener(new FocusColorListener5(textView2, textView3, (byte)0));
      textView3.getClass();
      return textView3;
   }

   /**
    * Fixed-width, centered variant of createStatLabel.
    */
   public static TextView createStatLabelDefault(LeagueDetailActivity activity, float f, String str, int i) {
      return createStatLabel(activity, f, str, i, 0.0f, false);
   }

   /**
    * Same styling and width rules as createStatLabel, kept as a separate entry point for value
    * cells.
    */
   public static final TextView createStatCell(LeagueDetailActivity activity, float f, String str, int i, float alpha, boolean z) {
      TextView textView = new TextView(activity);
      textView.setText(str);
      textView.setTextColor(1728053247);
      textView.setTextSize(8.5f);
      textView.setLetterSpacing(0.06f);
      textView.setGravity(z ? 8388611 : 17);
      textView.setLayoutParams(alpha > 0.0f ?  new LinearLayout.LayoutParams(0, -2, alpha) : new LinearLayout.LayoutParams((int) (i * f), -2));
      return textView;
   }


   /**
    * Fixed-width, centered variant of createStatCell.
    */
   public static TextView createStatCellFixed(LeagueDetailActivity activity, float f, String str, int i) {
      return createStatCell(activity, f, str, i, 0.0f, false);
   }

   /**
    * Switches the standings row between side by side and stacked, based on the row count. The
    * thresholds are 15 rows for golf and 12 otherwise, so 13 non-golf rows stack. Full-width
    * layouts are left unchanged.
    */
   public static final void updateStandingsLayout(LeagueDetailActivity activity, int count) {
      if (LeagueUtils.isFullWidthStandings(activity)) {
         return;
      }
      boolean golf = LeagueUtils.isGolf(activity);
      int threshold = golf ? 15 : 12;
      int stacked = count > threshold ? 1 : 0;

      // The count is used directly as the orientation: 1 is LinearLayout.VERTICAL and 0 is
      // HORIZONTAL.
      activity.getBinding().standingsRow.setOrientation(stacked);

      ViewGroup.LayoutParams gridLp = activity.getBinding().standingsPanel.getLayoutParams();
      gridLp.getClass();
      LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) gridLp;
      ViewGroup.LayoutParams legendLp = activity.getBinding().sidePanel.getLayoutParams();
      legendLp.getClass();
      LinearLayout.LayoutParams legendParams = (LinearLayout.LayoutParams) legendLp;

      List standings = ((LeagueDetailState) activity.getViewModel().uiState.getValue()).items;

      // The wider 2.5 weight needs both a row with a non-blank conference and a true
      // isConferenceLeague. The scan stops at the first conference it finds.
      boolean hasPct = false;
      if (standings != null && !standings.isEmpty()) {
         Iterator it = standings.iterator();
         while (it.hasNext()) {
            String a = ((SportsStanding) it.next()).getConference();
            if (a != null && !StringsKt.isBlank(a)) {
               hasPct = LeagueUtils.isConferenceLeague(activity);
               break;
            }
         }
      }

      boolean pct = hasPct;

      // Stacked: both panels take the full width with no weight, and the side panel gets a top
      // margin to separate it from the table.
      if (stacked != 0) {

         gridParams.width = -1;
         gridParams.weight = 0.0F;
         gridParams.setMarginEnd(LeagueUtils.dpToPx(activity, 20));

         legendParams.width = -1;
         legendParams.weight = 0.0F;
         legendParams.topMargin = LeagueUtils.dpToPx(activity, 14);
         legendParams.setMarginStart(LeagueUtils.dpToPx(activity, 16));
         legendParams.setMarginEnd(LeagueUtils.dpToPx(activity, 20));
      } else {

         // Side by side: zero widths let the weights share the row, 2.5 or 1.55 for the table
         // against 1 for the side panel.
         gridParams.width = 0;
         gridParams.weight = pct ? 2.5F : 1.55F;
         gridParams.setMarginEnd(0);

         legendParams.width = 0;
         legendParams.weight = 1.0F;
         legendParams.topMargin = 0;
         legendParams.setMarginStart(LeagueUtils.dpToPx(activity, 4));
         legendParams.setMarginEnd(LeagueUtils.dpToPx(activity, 20));
      }

      activity.getBinding().standingsPanel.setLayoutParams(gridParams);
      activity.getBinding().sidePanel.setLayoutParams(legendParams);
   }

   /**
    * Builds the header row for the table: "#", TEAM, W, L, then two caller-chosen columns. The
    * widths 20, 26, 26, 42 and 30 dp must match the row cells so the columns line up.
    */
   public static final LinearLayout buildStandingsHeader(LeagueDetailActivity activity, String column1, String column2) {
      activity.getClass();
      float f = activity.getResources().getDisplayMetrics().density;

      LinearLayout layout = UrlJoiner.createHorizontalRow(activity, 0, 16);
      int padH = (int) (f * 10.0F);
      layout.setPadding(padH, (int) (f * 2.0F), padH, (int) (f * 4.0F));

      layout.addView(createHeaderCellFixed(activity, f, "#", 20));

      TextView teamHeader = createHeaderCell(activity, f, "TEAM", 0, 1.0F, true);
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) teamHeader.getLayoutParams();
      // The 28 dp start margin on TEAM leaves room for the team logo drawn in each row.
      lp.setMarginStart((int) (f * 28.0F));
      layout.addView(teamHeader);

      layout.addView(createHeaderCellFixed(activity, f, "W", 26));
      layout.addView(createHeaderCellFixed(activity, f, "L", 26));

      layout.addView(createHeaderCellFixed(activity, f, column1, 42));
      layout.addView(createHeaderCellFixed(activity, f, column2, 30));

      return layout;
   }

   /**
    * True for the two organization keys compared here. This flag switches wording in the story
    * cards and lets upcomingEvents fall back to past events.
    */
   public static final boolean isFeaturedLeague(LeagueDetailActivity activity) {
      return  LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.LFA || LeagueUtils.resolveOrganization(activity) == CombatLeagueKey.INVICTA;
   }

   /**
    * Header cell with the same styling and width rules as createStatLabel.
    */
   public static final TextView createHeaderCell(LeagueDetailActivity activity, float f, String str, int i, float f2, boolean z) {
      TextView textView = new TextView(activity);
      textView.setText(str);
      textView.setTextColor(1728053247);
      textView.setTextSize(8.5f);
      textView.setLetterSpacing(0.06f);
      textView.setGravity(z ? 8388611 : 17);
      textView.setLayoutParams(f2 > 0.0f ? new LinearLayout.LayoutParams(0, -2, f2) : new LinearLayout.LayoutParams((int) (i * f), -2));
      return textView;
   }

   public static TextView createHeaderCellFixed(LeagueDetailActivity activity, float f, String str, int i) {
      return createHeaderCell(activity, f, str, i, 0.0f, false);
   }

   /**
    * Maps a row's badge text to a zone. Keywords in the text win in a fixed order. Only blank text
    * falls back to rules based on the sport and position, and non-blank text without a keyword
    * returns null.
    */
   public static final ZoneBadge getStandingsBadge(LeagueDetailActivity activity, String badgeText, int position, int totalTeams, boolean isChampionship, boolean isPlayoff) {
      String lowerCase = null;
      if (badgeText != null) {

         // Locale.ROOT keeps the lower-casing independent of the device language, so keyword
         // matching behaves the same everywhere.
         lowerCase = badgeText.toLowerCase(Locale.ROOT);
         lowerCase.getClass();
      }
      if (lowerCase == null) {
            lowerCase = "";
      }

      // Play-In and Playoffs are only taken from the text when isPlayoff is set. With it unset,
      // such text falls through and returns null.
      if (isPlayoff && (StringsKt.contains(lowerCase, "play-in", false) || StringsKt.contains(lowerCase, "play in", false))) {
         return new ZoneBadge("Play-In", -19372);
      }
      if (isPlayoff && StringsKt.contains(lowerCase, "playoff", false)) {
         return new ZoneBadge("Playoffs", -13117830);
      }
      if (StringsKt.contains(lowerCase, "champions", false)) {
         return new ZoneBadge("Champions League", -13117830);
      }
      if (StringsKt.contains(lowerCase, "conference", false)) {
         return new ZoneBadge("Conference", -11546171);
      }
      if (StringsKt.contains(lowerCase, "europa", false)) {
         return new ZoneBadge("Europa League", -10835457);
      }
      if (StringsKt.contains(lowerCase, "relegation", false)) {
         return new ZoneBadge("Relegation", -42390);
      }
      if (StringsKt.contains(lowerCase, "promotion", false)) {
         return new ZoneBadge("Promotion", -13117830);
      }
      if (StringsKt.isBlank(lowerCase)) {
         // Playoff cut lines on blank text need isPlayoff and no championship: top 8 for "afl",
         // top 7 when isNfl holds, top 8 when isNhl holds.
         if (isPlayoff && !isChampionship && (Intrinsics.areEqual(activity.sport, "afl")) && position <= 8) {
            return new ZoneBadge("Finals", -13117830);
         }
         if (isPlayoff && !isChampionship && (LeagueUtils.isNfl(activity)) && position <= 7) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (isPlayoff && !isChampionship && (LeagueUtils.isNhl(activity)) && position <= 8) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (!isPlayoff && !isChampionship && (Intrinsics.areEqual(activity.sport, "rugby")) && position <= 4) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (!isPlayoff && !isChampionship && (LeagueUtils.isCricket(activity)) && position <= 4) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (!isPlayoff && !isChampionship && (LeagueUtils.isCricket(activity)) && position == 5) {
            return new ZoneBadge("Playoff Chase", -19372);
         }
         // Without isPlayoff, rugby with 9 or more teams marks position 9 and below as Relegation.
         // Positions 1–4 were already given Playoffs by the rugby rule above.
         if (!isPlayoff && !isChampionship && (Intrinsics.areEqual(activity.sport,"rugby")) && totalTeams >= 9 && position >= 9) {
            return new ZoneBadge("Relegation", -42390);
         }
         // Generic fallback outside cricket: positions 1–4 are Continental. In a league of more
         // than 6 teams the bottom three are Relegation, so with 20 teams positions 18–20 qualify
         // because they are above 17.
         if (!isPlayoff && !isChampionship && !(LeagueUtils.isCricket(activity)) && 1 <= position && position < 5) {
            return new ZoneBadge("Continental", -13117830);
         }
         if (!isPlayoff && !isChampionship && totalTeams > 6 && position > totalTeams - 3) {
            return new ZoneBadge("Relegation", -42390);
         }
      }
      return null;
   }

   /**
    * Returns the footer's upcoming events. When there are none and the league is featured, it
    * returns past events instead; otherwise the result is empty, never null.
    */
   public static final List upcomingEvents(LeagueDetailActivity activity) {
      UfcEventsData schedule = ((LeagueDetailState) activity.getViewModel().uiState.getValue()).footer;
      if (schedule != null) {
         List events = FightCardFormatter.upcomingOf(schedule);
         if (!events.isEmpty()) {
            return events;
         }
         if (isFeaturedLeague(activity)) {
            List events2 = schedule.getPast();
            if (events2 != null) {
               return events2;
            }
         }
      }

      return EmptyList.INSTANCE;
   }

   /**
    * Half the sum of the win gap and the loss gap against the compared record. A result of zero or
    * below shows "—".
    */
   public static final String formatGamesBehind(LeagueDetailActivity activity, SportsStanding player, int compareToW, int compareToL) {
      Integer wins = player.getWins();
      int intValue = wins != null ? wins.intValue() : 0;
      Integer losses = player.getLoss();
      int intValue2 = losses != null ? losses.intValue() : 0;
      // For example, compared to 50–20, a 46–23 team gets ((50 − 46) + (23 − 20)) / 2 = 3.5, and a
      // 45–25 team gets (5 + 5) / 2 = 5.
      double d = ((compareToW - intValue) + (intValue2 - compareToL)) / 2.0d;
      if (d <= 0.0d) {
         return "—";
      }
      // Whole results print without decimals ("5") and half games with one decimal ("3.5").
      return d % 1.0d == 0.0d ? String.valueOf((int) d) : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
   }


   /**
    * Shortens a conference name by case-insensitive keyword, tested in order. Otherwise it takes
    * the first word, trimmed, through CommonUtils2.upperCase with Locale.US. Null becomes "".
    */
   public static final String normalizeConference(LeagueDetailActivity activity, String str) {
      String strX0 = str != null ? StringsKt.trim(str).toString() : null;
      if (strX0 == null) {
         strX0 = "";
      }
      if (StringsKt.contains(strX0, "American", true)) {
         return "AL";
      }
      if (StringsKt.contains(strX0, "National", true)) {
         return "NL";
      }
      if (StringsKt.contains(strX0, "Eastern", true)) {
         return "East";
      }
      if (StringsKt.contains(strX0, "Western", true)) {
         return "West";
      }
      String strV0 = StringsKt.substringBefore(strX0, " ", strX0);
      Locale locale = Locale.US;
      return CommonUtils2.upperCase(locale, strV0, locale);
   }

   /**
    * Zone for a table row by position. isMlb, isNfl and isNhl each have their own cut lines and
    * labels, and every other league, including the isNba case, uses playoffZoneFor.
    */
   public static final ZoneBadge standingsZoneFor(LeagueDetailActivity activity, int position) {
      // For example, under isNfl position 7 is Playoffs, 10 is "In the Hunt" and 13 is Out.
      if (LeagueUtils.isMlb(activity)) {
         if (position <= 6) {
            return new ZoneBadge("Postseason", -13117830);
         }
          return new ZoneBadge("Out", -10788488);
      }

      if (LeagueUtils.isNfl(activity)) {
         if (position <= 7) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (position <= 12) {
            return new ZoneBadge("In the Hunt", -19372);
         }
           return new ZoneBadge("Out", -10788488);
      }

      if (LeagueUtils.isNhl(activity)) {
         if (position <= 8) {
            return new ZoneBadge("Playoffs", -13117830);
         }
         if (position <= 12) {
            return new ZoneBadge("Bubble", -19372);
         }
           return new ZoneBadge("Out", -10788488);
      }


      if (LeagueUtils.isNba(activity)) {
            return playoffZoneFor(activity, position);
      }

      return playoffZoneFor(activity, position);
   }

   /**
    * Maps a country name to a short code through a fixed table. Matching ignores case but not
    * spaces, so " USA" with a leading space gives null, as do unknown names and null.
    */
   public static final String countryCodeFor(LeagueDetailActivity activity, String str) {
      String lowerCase = null;
      if (str != null) {
          lowerCase = str.toLowerCase(Locale.ROOT);
          lowerCase.getClass();
      }
      if (lowerCase != null) {
          switch (lowerCase){
              case "united states":
              case "usa":
              case "us":
              case "america":
                  return  "us" ;
              case "mexico":
                  return  "mx" ;
              case "brazil":
                  return  "br" ;
              case "spain":
                  return  "es" ;
              case "england":
              case "uk":
              case "great britain":
              case "united kingdom":
                  // Several names share one code here, so any of these four inputs gives the same
                  // result.
                  return  "gb-eng" ;
              case "canada":
                  return  "ca" ;
              case "uae":
              case "united arab emirates":
                  return  "ae" ;
              case "russia":
                  return  "ru" ;
              case "poland":
                  return  "pl" ;
              case "china":
                  return  "cn" ;
              case "australia":
                  return  "au" ;
              case "new zealand":
                  return  "nz" ;
              case "kazakhstan":
                  return  "kz" ;
              case "georgia":
                  return  "ge" ;
              case "armenia":
                  return  "am" ;
              case "ireland":
                  return  "ie" ;
              case "south africa":
                  return  "za" ;
              default:
                  return null;
          }

      }
      return null;
   }
}
