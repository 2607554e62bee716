/*
 * Shows a combat-sports event detail screen: it reads an event id and a league from the intent,
 * requests the event and, if the roster cache lacks that league, the league roster, and renders a
 * hero header, a call-to-action and three fight-card sections. bindEvent takes a loaded
 * UfcEventDetail and stores it in currentEvent, which onResume later reads to refresh the
 * call-to-action and restart the countdown. isLive, isUpcoming and findLiveEventId derive the
 * event's state from its status, its start time and the rows of its card, and updateCta picks one
 * of three states from them. The countdown ticker runs on the main-thread handler only while
 * resumed, and is removed on pause, on destroy and on every rebind; in-flight calls are cancelled
 * in onDestroy.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.util.CountryFlagImage;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ActionDispatcher;
import unnamed.AppContext;
import unnamed.AppPreferences;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.util.regex.MatchResult;
import kotlin.collections.EmptyList;
import unnamed.Errors;
import unnamed.PlaybackUtils;
import unnamed.RequestFactory;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import unnamed.FightCardFormatter;
import app.fenvarex.player.ui.sports.combat.CombatApiMapper.CountdownParts;
import unnamed.CountdownTicker;
import unnamed.DeferredStartRunnable;
import unnamed.EmptyCallback;
import kotlin.collections.EmptyList;
import unnamed.ErrorCallback2;
import unnamed.EventFetchCallback;
import unnamed.UiHelper;
import app.fenvarex.player.UfcEventDetail;
import unnamed.FighterKeyListener;
import unnamed.FocusHighlightListener3;
import fonts.FontLoader;
import unnamed.GameClickAdapter;
import com.bumptech.glide.RequestManager;
import kotlin.collections.CollectionsKt;
import app.fenvarex.player.UfcFightCardRow;
import app.fenvarex.player.UfcLiveEventDetail;
import unnamed.TaskHub;
import app.fenvarex.player.ui.sports.combat.CombatPortraitIndex;
import unnamed.StandingsHelper;
import kotlin.text.StringsKt;
import unnamed.UrlErrorReporter;
import kotlin.Pair;

public final class UfcEventDetailActivity extends AppContext {
    /**
     * Kept from onCreate so later code can reach the event's scroll container; it stays null if
     * onCreate finishes early.
     */
    public TvScrollView scrollView;
    /**
     * Null until bindEvent runs; onResume does nothing with the call-to-action or ticker while it
     * is null.
     */
    public UfcEventDetail currentEvent;
    public UfcLiveEventDetail eventDetails;
    /**
     * Both calls are kept so onDestroy can cancel them; each is null when no request was sent
     * because there was no network or the URL was invalid.
     */
    public Call eventCall;
    public Call rosterCall;
    /**
     * Set true in onResume and false in onPause; bindEvent and onResume post the countdown ticker
     * only while it is true, so a backgrounded screen never ticks.
     */
    public boolean resumed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until onCreate accepts an id; it then holds the value returned by
     * StandingsHelper.prefixedOrNull, not the raw extra.
     */
    public String eventId = "";
    /**
     * Defaults to UFC and is overwritten in onCreate before any request path is built from it.
     */
    public CombatLeagueKey league = CombatLeagueKey.UFC;
    /**
     * One shared instance, so removeCallbacks followed by post always leaves at most one pending
     * tick on mainHandler.
     */
    public final CountdownTicker countdownTicker = new CountdownTicker(this, (byte) 0);

    /**
     * Depth-first, pre-order search for the first left or right fighter target that is visible,
     * shown and focusable. A subtree whose root is not VISIBLE is skipped whole, and non-ViewGroup
     * leaves end their branch. A row whose left target has no fighter id is not focusable (see
     * bindFighterTarget), so in that case the right target is returned instead.
     */
    public static final View findFighterTarget(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view.getId() == R.id.fightRowLeftTarget || view.getId() == R.id.fightRowRightTarget) && view.isShown() && view.isFocusable()) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View target = findFighterTarget(viewGroup.getChildAt(childIndex));
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    /**
     * Joins main card, prelims and early prelims in that order, so both searches favour main-card
     * rows. The live row is the first whose status equals "in", ignoring case. The featured row is
     * the first flagged isMain, or else the last row of the joined list. Each candidate is passed
     * through StandingsHelper.prefixedOrNull with "ev_", and the first non-null result wins. If
     * the card is empty and the event has no live game id, all three candidates are null and the
     * result is null.
     */
    public static String findLiveEventId(UfcEventDetail fight) {
        Object liveItem;
        Object featuredItem;
        List allFights = CollectionsKt.plus(CollectionsKt.plus(fight.getMainCard(), fight.getPrelims()), fight.getEarlyPrelims());
        Iterator it = allFights.iterator();
        while (true) {
            if (!it.hasNext()) {
                liveItem = null;
                break;
            }
            liveItem = it.next();
            if (StringsKt.equals(((UfcFightCardRow) liveItem).getStatus(), "in", true)) {
                break;
            }
        }
        UfcFightCardRow liveFight = (UfcFightCardRow) liveItem;
        Iterator it2 = allFights.iterator();
        while (true) {
            if (!it2.hasNext()) {
                featuredItem = null;
                break;
            }
            featuredItem = it2.next();
            if (((UfcFightCardRow) featuredItem).isMain()) {
                break;
            }
        }
        UfcFightCardRow featuredFight = (UfcFightCardRow) featuredItem;
        if (featuredFight == null) {
            featuredFight = (UfcFightCardRow) CollectionsKt.lastOrNull(allFights);
        }
        // Candidates in order of preference: the live fight, the event itself, the featured fight.
        Iterator it3 = CollectionsKt.listOf(new String[]{liveFight != null ? liveFight.getId() : null, fight.getLiveGameId(), featuredFight != null ? featuredFight.getId() : null}).iterator();
        while (it3.hasNext()) {
            String candidate = (String) it3.next();
            String id = StandingsHelper.prefixedOrNull(candidate, "ev_");
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    /**
     * True only for a future start time with no sign of being live or finished. Example: an event
     * starting ten minutes from now, status "pre", not flagged live and with no live row gives
     * true; the same event a minute after its start gives false. A missing start time always gives
     * false, so updateCta never shows the clock for an event without one.
     */
    public static boolean isUpcoming(UfcEventDetail fight) {
        Long startTime = fight.getStartTimeMs();
        if (startTime == null) {
            return false;
        }
        long longValue = startTime.longValue();
        // Calls isLive, which walks the whole card through findLiveEventId, so each call costs a
        // full pass over all rows.
        return (StringsKt.equals(fight.getStatus(), "post", true) || fight.isLive() || isLive(fight) || longValue <= System.currentTimeMillis()) ? false : true;
    }

    /**
     * A "post" status, or no usable id from findLiveEventId, rules out live. Otherwise the event's
     * own live flag is enough; without that flag it needs a start time and an elapsed time from 0
     * to 28,800,000 ms inclusive. Example: a start 2 hours ago gives 7,200,000 and true; a start 9
     * hours ago gives 32,400,000 and false, as does a start still in the future.
     */
    public static boolean isLive(UfcEventDetail fight) {
        if (StringsKt.equals(fight.getStatus(), "post", true) || findLiveEventId(fight) == null) {
            return false;
        }
        if (!fight.isLive()) {
            Long startTime = fight.getStartTimeMs();
            if (startTime == null) {
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime.longValue();
            // Treated as live for up to eight hours after the start.
            if (0 > elapsed || elapsed >= 28800001) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pads to at least two digits with Locale.US, so 5 gives "05", 12 gives "12" and 123 stays
     * "123".
     */
    public static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
    }

    /**
     * Null or blank labels hide the pill. "WIN", in any case, gets the win background, and any
     * other non-blank label gets the loss background, with white text in both cases.
     */
    public static void bindResult(TextView textView, String result) {
        if (result == null || StringsKt.isBlank(result)) {
            result = null;
        }
        if (result != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(result);
            textView.setTextColor(-1);
            textView.setBackgroundResource(result.equalsIgnoreCase("WIN") ? R.drawable.ufc_result_pill_win : R.drawable.ufc_result_pill_loss);
            return;
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Makes one side of a fight row a focusable, clickable link to that fighter, keyed by the
     * trimmed fighter id. The view must be a ViewGroup, because its text views are gathered from
     * it. A null or blank id removes focus, click, click and key listeners and the content
     * description, so D-pad focus skips that side.
     */
    public final void bindFighterTarget(View view, String fighterId, String fighterName, boolean mainCard) {
        String id;
        if (fighterId != null) {
            id = StringsKt.trim(fighterId).toString();
        } else {
            id = null;
        }
        if (id == null) {
            id = "";
        }
        boolean isBlank = StringsKt.isBlank(id);
        if (isBlank) {
            view.setFocusable(false);
            view.setClickable(false);
            view.setOnClickListener(null);
            view.setOnKeyListener(null);
            view.setContentDescription(null);
            return;
        }
        // Built once per target and handed to the focus listener together with the snapshots
        // below.
        ActionDispatcher action = new ActionDispatcher(this, (byte) 21);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The background and the current text colours are captured before the focus listener is
        // installed, so the listener receives the unfocused originals; reading them after a focus
        // change could store highlighted values.
        Drawable background = view.getBackground();
        ArrayList textViews = UiHelper.collectTextViews((ViewGroup) view);
        ArrayList textColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViews, 10));
        int size = textViews.size();
        for (int textIndex = 0; textIndex < size; textIndex++) {
            textColors.add(Integer.valueOf(((TextView) textViews.get(textIndex)).getCurrentTextColor()));
        }
        view.setOnFocusChangeListener(new FocusHighlightListener3(view, background, textViews, action, textColors));
        view.setOnKeyListener(new FighterKeyListener(mainCard, this));
        view.setClickable(true);
        // A blank display name falls back to "fighter", giving "Open fighter profile".
        view.setContentDescription("Open " + String.valueOf(StringsKt.isBlank(fighterName) ? "fighter" : fighterName) + " profile");
        view.setOnClickListener(new GameClickAdapter(this, id, (byte) 19));
    }

    /**
     * Rebuilds a horizontal row of chips from (icon, text) pairs. A missing row view is ignored.
     * An empty list clears the row and hides it. Sizes are in dp scaled by density: at density 2.0
     * the padding is 32 by 18 px and the end margin is 20 px. The icon text view is added only for
     * a non-blank icon string, and it uses the bundled solid icon font with the same end margin.
     */
    public final void bindFactRow(int rowId, List<Pair> facts) {
        LinearLayout row = (LinearLayout) findViewById(rowId);
        if (row != null) {
            row.removeAllViews();
            if (facts.isEmpty()) {
                row.setVisibility(View.GONE);
                return;
            }
            row.setVisibility(View.VISIBLE);
            float density = getResources().getDisplayMetrics().density;
            for (Pair fact : facts) {
                String icon = (String) fact.getFirst();
                String text = (String) fact.getSecond();
                LinearLayout chip = new LinearLayout(this);
                chip.setOrientation(0);
                chip.setGravity(16);
                chip.setBackgroundResource(R.drawable.ufc_event_factchip_bg);
                int horizontalPadding = (int) (16.0f * density);
                int verticalPadding = (int) (9.0f * density);
                chip.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(-2, -2);
                int margin = (int) (10.0f * density);
                chipParams.setMarginEnd(margin);
                chip.setLayoutParams(chipParams);
                if (true ^ StringsKt.isBlank(icon)) {
                    TextView iconView = new TextView(this);
                    iconView.setTypeface(FontLoader.loadFont(this, R.font.fa_solid_900));
                    iconView.setText(icon);
                    iconView.setTextColor(-10185235);
                    iconView.setTextSize(11.0f);
                    iconView.setIncludeFontPadding(false);
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
                    iconParams.setMarginEnd(margin);
                    iconView.setLayoutParams(iconParams);
                    chip.addView(iconView);
                }
                TextView labelView = new TextView(this);
                labelView.setText(text);
                labelView.setTypeface(Typeface.create("sans-serif-medium", 0));
                labelView.setTextColor(-3288348);
                labelView.setTextSize(12.5f);
                labelView.setLetterSpacing(0.04f);
                chip.addView(labelView);
                row.addView(chip);
            }
        }
    }

    /**
     * Fills one card section with inflated fight rows. An empty list hides the section and returns
     * early, so its old rows and header are left in place. The header reads "1 fight" for a single
     * row; other counts go through RequestFactory.intPrefix. A divider goes between rows but not
     * after the last one, so 3 fights give 2 dividers.
     */
    public final void bindSection(int sectionId, int labelId, int rowsId, String title, List fights) {
        View section = findViewById(sectionId);
        if (fights.isEmpty()) {
            section.setVisibility(View.GONE);
            return;
        }
        section.setVisibility(View.VISIBLE);
        int size = fights.size();
        setSectionHeader(labelId, title, size == 1 ? "1 fight" : RequestFactory.intPrefix(" fights", size));
        LinearLayout rows = (LinearLayout) findViewById(rowsId);
        rows.removeAllViews();
        int index = 0;
        for (Object item : fights) {
            int nextIndex = index + 1;
            UfcFightCardRow fight = (UfcFightCardRow) item;
            // Only the main card's rows container yields true; the flag goes to every fighter key
            // listener in this section.
            boolean mainCard = rowsId == R.id.mainCardRows;
            View row = LayoutInflater.from(this).inflate(R.layout.item_ufc_fight_row, rows, false);
            String resultLine = fight.getResultLine();
            ((TextView) row.findViewById(R.id.fightRowTitleEyebrow)).setVisibility(fight.isTitle() ? View.VISIBLE : View.GONE);
            bindFighterImage((ImageView) row.findViewById(R.id.fightRowLeftImg), (TextView) row.findViewById(R.id.fightRowLeftRank), fight.getLeftImg(), fight.getLeftRank(), fight.getLeftIsChampion());
            ((TextView) row.findViewById(R.id.fightRowLeftFirst)).setText(fight.getLeftFirst());
            ((TextView) row.findViewById(R.id.fightRowLeftLast)).setText(fight.getLeftLast());
            ((TextView) row.findViewById(R.id.fightRowLeftRecord)).setText(fight.getLeftRecord());
            ((TextView) row.findViewById(R.id.fightRowLeftCountry)).setText(fight.getLeftCountryLine());
            ImageView leftFlag = (ImageView) row.findViewById(R.id.fightRowLeftFlag);
            String leftFlagUrl = fight.getLeftCountryCode();
            // A null or blank country code clears the flag image instead of leaving a drawable
            // from the inflated layout.
            if (leftFlagUrl != null) {
                if (StringsKt.isBlank(leftFlagUrl)) {
                    leftFlagUrl = null;
                }
                if (leftFlagUrl != null) {
                    CountryFlagImage.INSTANCE.loadIsoCode(leftFlag, leftFlagUrl);
                } else {
                    leftFlag.setImageDrawable(null);
                }
            } else {
                leftFlag.setImageDrawable(null);
            }
            bindResult((TextView) row.findViewById(R.id.fightRowLeftResult), fight.getLeftResultLabel());
            bindFighterTarget(row.findViewById(R.id.fightRowLeftTarget), fight.getLeftFighterSlug(),
                    StringsKt.trim(fight.getLeftFirst() + " " + fight.getLeftLast()).toString(), mainCard);
            ((TextView) row.findViewById(R.id.fightRowVs)).setTextSize(34.0f);
            ((TextView) row.findViewById(R.id.fightRowWeightClass)).setText(fight.getWeightClassLine());
            TextView resultLineView = (TextView) row.findViewById(R.id.fightRowResultLine);
            if (StringsKt.isBlank(resultLine)) {
                resultLineView.setVisibility(View.GONE);
            } else {
                resultLineView.setVisibility(View.VISIBLE);
                resultLineView.setText(resultLine);
            }
            LinearLayout oddsBox = (LinearLayout) row.findViewById(R.id.fightRowOddsBox);
            String leftOdds = fight.getOddsLeft();
            String rightOdds = fight.getOddsRight();
            // Odds appear only while no result line is shown and at least one side has non-blank
            // odds. A missing side is shown as empty text.
            if (StringsKt.isBlank(resultLine) && ((leftOdds != null && !StringsKt.isBlank(leftOdds)) || (rightOdds != null && !StringsKt.isBlank(rightOdds)))) {
                oddsBox.setVisibility(View.VISIBLE);
                TextView leftOddsView = (TextView) row.findViewById(R.id.fightRowOddsLeft);
                TextView rightOddsView = (TextView) row.findViewById(R.id.fightRowOddsRight);
                if (leftOdds == null) {
                    leftOdds = "";
                }
                leftOddsView.setText(leftOdds);
                if (rightOdds == null) {
                    rightOdds = "";
                }
                rightOddsView.setText(rightOdds);
                // The side picked by getOddsLeftFavored is drawn white and the other side in the
                // muted colour.
                leftOddsView.setTextColor(fight.getOddsLeftFavored() ? -1 : -6643532);
                rightOddsView.setTextColor(fight.getOddsLeftFavored() ? -6643532 : -1);
            } else {
                oddsBox.setVisibility(View.GONE);
            }
            bindFighterImage((ImageView) row.findViewById(R.id.fightRowRightImg), (TextView) row.findViewById(R.id.fightRowRightRank), fight.getRightImg(), fight.getRightRank(), fight.getRightIsChampion());
            ((TextView) row.findViewById(R.id.fightRowRightFirst)).setText(fight.getRightFirst());
            ((TextView) row.findViewById(R.id.fightRowRightLast)).setText(fight.getRightLast());
            ((TextView) row.findViewById(R.id.fightRowRightRecord)).setText(fight.getRightRecord());
            ((TextView) row.findViewById(R.id.fightRowRightCountry)).setText(fight.getRightCountryLine());
            ImageView rightFlag = (ImageView) row.findViewById(R.id.fightRowRightFlag);
            String rightFlagUrl = fight.getRightCountryCode();
            if (rightFlagUrl != null) {
                if (StringsKt.isBlank(rightFlagUrl)) {
                    rightFlagUrl = null;
                }
                if (rightFlagUrl != null) {
                    CountryFlagImage.INSTANCE.loadIsoCode(rightFlag, rightFlagUrl);
                } else {
                    rightFlag.setImageDrawable(null);
                }
            } else {
                rightFlag.setImageDrawable(null);
            }
            bindResult((TextView) row.findViewById(R.id.fightRowRightResult), fight.getRightResultLabel());
            bindFighterTarget(row.findViewById(R.id.fightRowRightTarget), fight.getRightFighterSlug(),
                    StringsKt.trim(fight.getRightFirst() + " " + fight.getRightLast()).toString(), mainCard);
            // The row itself never takes focus or clicks, so the D-pad lands on the left and right
            // fighter targets bound above.
            row.setFocusable(false);
            row.setClickable(false);
            row.setOnClickListener(null);
            rows.addView(row);
            if (index < fights.size() - 1) {
                View divider = new View(this);
                // Rounds down to whole pixels and is held at a minimum of 1: at density 0.75 the
                // cast gives 0, which becomes 1 so the divider stays visible.
                int dividerHeight = (int) (1.0f * divider.getResources().getDisplayMetrics().density);
                if (dividerHeight < 1) {
                    dividerHeight = 1;
                }
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
                dividerParams.topMargin = (int) (12.0f * divider.getResources().getDisplayMetrics().density);
                dividerParams.bottomMargin = (int) (12.0f * divider.getResources().getDisplayMetrics().density);
                dividerParams.setMarginStart((int) (20.0f * divider.getResources().getDisplayMetrics().density));
                dividerParams.setMarginEnd((int) (20.0f * divider.getResources().getDisplayMetrics().density));
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(452984831);
                rows.addView(divider);
            }
            index = nextIndex;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The broadcast section and all three section labels start hidden; a label reappears only
        // when setSectionHeader is called for it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufc_event_detail);
        this.scrollView = (TvScrollView) findViewById(R.id.eventScroll);
        findViewById(R.id.sectionBroadcast).setVisibility(View.GONE);
        findViewById(R.id.sectionMainCardLabel).setVisibility(View.GONE);
        findViewById(R.id.sectionPrelimsLabel).setVisibility(View.GONE);
        findViewById(R.id.sectionEarlyPrelimsLabel).setVisibility(View.GONE);
        // The event id extra must pass StandingsHelper.prefixedOrNull with "ev_"; a missing or
        // rejected id closes the screen before any request.
        String id = StandingsHelper.prefixedOrNull(getIntent().getStringExtra("EXTRA_EVENT_ID"), "ev_");
        if (id == null) {
            finish();
            return;
        }
        String leagueExtra = getIntent().getStringExtra("EXTRA_COMBAT_LEAGUE");
        String leagueKey;
        if (leagueExtra != null) {
            leagueKey = StringsKt.trim(leagueExtra).toString();
        } else {
            leagueKey = null;
        }
        CombatLeagueKey combatLeague;
        // A missing or blank league extra defaults to UFC. A non-blank value that fromSport cannot
        // map returns null, and the screen finishes.
        if (leagueKey != null && !StringsKt.isBlank(leagueKey)) {
            combatLeague = CombatLeagueKey.Companion.fromSport(leagueKey);
        } else {
            combatLeague = CombatLeagueKey.UFC;
        }
        if (combatLeague == null) {
            finish();
            return;
        }
        this.league = combatLeague;
        this.eventId = id;
        TextView crumbLeague = (TextView) findViewById(R.id.eventCrumbLeague);
        String leagueName;
        // This switch depends on the declaration order of CombatLeague. A new or reordered
        // constant without a matching case reaches Errors.noWhenBranchMatched and returns before any request
        // is sent.
        switch (this.league.ordinal()) {
            case 0:
                leagueName = "UFC";
                break;
            case 1:
                leagueName = "PFL";
                break;
            case 2:
                leagueName = "BKFC";
                break;
            case 3:
                leagueName = "ONE";
                break;
            case 4:
                leagueName = "BELLATOR";
                break;
            case 5:
                leagueName = "INVICTA";
                break;
            case 6:
                leagueName = "LFA";
                break;
            case 7:
                leagueName = "OKTAGON";
                break;
            case 8:
                leagueName = "CAGE WARRIORS";
                break;
            case 9:
                leagueName = "RIZIN";
                break;
            case 10:
                leagueName = "KSW";
                break;
            case 11:
                leagueName = "TOP RANK";
                break;
            case 12:
                leagueName = "MVP";
                break;
            case 13:
                leagueName = "MATCHROOM";
                break;
            case 14:
                leagueName = "PBC";
                break;
            default:
                Errors.noWhenBranchMatched();
                return;
        }
        crumbLeague.setText(leagueName);
        // Used as the bearer token for the event request when no auth token is stored; the roster
        // request uses the same literal inline.
        String fallbackToken = "NoAuth";
        // Load the roster only when the cache does not already hold it for this league.
        if (!CombatPortraitIndex.INSTANCE.isPopulatedFor(this.league)) {
            // Any earlier roster call is cancelled before its field is replaced, so at most one
            // roster request stays tracked.
            Call previousRosterCall = this.rosterCall;
            if (previousRosterCall != null) {
                previousRosterCall.cancel();
            }
            String rosterPath = this.league.endpoint("roster");
            EventFetchCallback rosterSuccess = new EventFetchCallback(this, (byte) 21);
            EmptyCallback rosterError = new EmptyCallback((byte) 17);
            ConnectivityManager manager = (ConnectivityManager) getSystemService("connectivity");
            // With no active network, getNetworkCapabilities returns null and the request is
            // treated as offline: the error callback is handed to PlaybackUtils.runOnUiThread, and
            // no call is stored.
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            Call call;
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                // Trailing slashes are stripped from the host and leading slashes from the path,
                // so the two always join with exactly one slash whatever each string carries.
                String host = StringsKt.trimEnd(getString(R.string.api_host), '/');
                String fullUrl = (host + "/" + StringsKt.trimStart(rosterPath, '/'));
                HttpUrl url = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; url then
                    // stays null and the branch below reports the host and path through
                    // UrlErrorReporter.
                    url = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                    // An invalid URL is reported below.
                }
                if (url != null) {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    String token = AppPreferences.getAuthToken();
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    call = client.newCall(request);
                    // The roster outcome goes to its own success callback and to an EmptyCallback
                    // for errors.
                    call.enqueue(new TaskHub(this, rosterPath, rosterError, rosterSuccess, (byte) 23));
                } else {
                    PlaybackUtils.runOnUiThread(this, rosterPath, "onError", new UrlErrorReporter(rosterError, host, rosterPath, (byte) 1));
                    call = null;
                }
            } else {
                PlaybackUtils.runOnUiThread(this, rosterPath, "onError", new ErrorCallback2(rosterError, (byte) 1));
                call = null;
            }
            // Stored even when null, so onDestroy cancels only a request that was actually
            // started.
            this.rosterCall = call;
        }
        // The event path is built from the accepted id, not the raw extra, and it is requested
        // every time the screen is created, whatever the roster cache holds.
        String eventPath = this.league.endpoint("event/".concat(id));
        EventFetchCallback eventSuccess = new EventFetchCallback(this, id, (byte) 0);
        EventFetchCallback eventError = new EventFetchCallback(this, id, (byte) 1);
        ConnectivityManager manager = (ConnectivityManager) getSystemService("connectivity");
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Call call;
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            String host = StringsKt.trimEnd(getString(R.string.api_host), '/');
            String fullUrl = (host + "/" + StringsKt.trimStart(eventPath, '/'));
            HttpUrl url;
            try {
                url = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                url = null;
            }
            if (url != null) {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                String token = AppPreferences.getAuthToken();
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : fallbackToken)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(request);
                // Both outcomes go to EventFetchCallback instances tied to this id, one tagged for
                // success and one for error.
                call.enqueue(new TaskHub(this, eventPath, eventError, eventSuccess, (byte) 24));
            } else {
                PlaybackUtils.runOnUiThread(this, eventPath, "onError", new UrlErrorReporter(eventError, host, eventPath, (byte) 1));
                call = null;
            }
        } else {
            PlaybackUtils.runOnUiThread(this, eventPath, "onError", new ErrorCallback2(eventError, (byte) 1));
            call = null;
        }
        this.eventCall = call;
    }

    @Override
    public final void onDestroy() {
        // Cancelling both calls and removing the ticker means no network result or tick is queued
        // for this destroyed screen.
        Call call = this.eventCall;
        if (call != null) {
            call.cancel();
        }
        Call call2 = this.rosterCall;
        if (call2 != null) {
            call2.cancel();
        }
        this.mainHandler.removeCallbacks(this.countdownTicker);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        // Removing the ticker here stops the countdown from running while paused; onResume posts
        // it again if the event is still upcoming.
        this.mainHandler.removeCallbacks(this.countdownTicker);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        UfcEventDetail fight = this.currentEvent;
        if (fight != null) {
            updateCta(fight);
            if (isUpcoming(fight)) {
                this.mainHandler.removeCallbacks(this.countdownTicker);
                if (this.resumed) {
                    this.mainHandler.post(this.countdownTicker);
                }
            }
        }
    }

    /**
     * Writes each unit through twoDigits, so 3 days, 4 h, 5 min and 6 s show as 03, 04, 05 and 06.
     */
    public final void showCountdown(CountdownParts countdownParts) {
        ((TextView) findViewById(R.id.eventClockDays)).setText(twoDigits(countdownParts.getDays()));
        ((TextView) findViewById(R.id.eventClockHours)).setText(twoDigits(countdownParts.getHours()));
        ((TextView) findViewById(R.id.eventClockMins)).setText(twoDigits(countdownParts.getMinutes()));
        ((TextView) findViewById(R.id.eventClockSecs)).setText(twoDigits(countdownParts.getSeconds()));
    }

    /**
     * Renders a loaded event into every part of the screen. It sets currentEvent first so that
     * onResume and the ticker can see it, then the header, fact rows, backdrop, call-to-action and
     * sections, and last the deferred runnable and countdown. The hero ghost text is always
     * cleared and hidden.
     */
    public final void bindEvent(UfcEventDetail fight) {
        List earlyPrelims = fight.getEarlyPrelims();
        List prelims = fight.getPrelims();
        List mainCard = fight.getMainCard();
        this.currentEvent = fight;
        TextView ghost = (TextView) findViewById(R.id.eventHeroGhost);
        String backdropUrl = "";
        ghost.setText("");
        ghost.setVisibility(View.GONE);
        TextView crumbName = (TextView) findViewById(R.id.eventCrumbName);
        String subtitle = fight.getTitleAccent();
        String iconUrl = fight.getDateLine();
        String coverUrl = fight.getVenueLine();
        String name = fight.getTitleTopLine();
        // The crumb joins top line and accent with one space and trims the result; a null accent
        // leaves the top line alone.
        if (subtitle != null) {
            String fullName = StringsKt.trim(new StringBuilder(name).append(" ").append(subtitle).toString()).toString();
            if (fullName != null) {
                name = fullName;
            }
        }
        crumbName.setText(name);
        ((TextView) findViewById(R.id.eventHeroBadge)).setText(fight.getBadgeText());
        String heroTitle = fight.getMatchupHeadline();
        TextView titleTop = (TextView) findViewById(R.id.eventHeroTitleTop);
        TextView titleAccent = (TextView) findViewById(R.id.eventHeroTitleAccent);
        String title = StringsKt.trim(heroTitle).toString();
        // Flags 66 combine case-insensitive and Unicode-case matching, so "vs", "Vs" and "VS" with
        // any surrounding whitespace match. Only the first match splits the title.
        Pattern pattern = Pattern.compile("\\s+VS\\s+", 66);
        Matcher matcher = pattern.matcher(title);
        MatchResult match = matcher.find(0) ? matcher.toMatchResult() : null;
        if (match != null) {
            String leftPart = StringsKt.trim(title.substring(0, match.start())).toString();
            String rightPart = StringsKt.trim(title.substring(match.end())).toString();
            // Example: "Smith  vs  Doe" becomes a top line "Smith VS" and an accent "Doe" in
            // white. The top line is rewritten with uppercase VS whatever the source case was.
            titleTop.setText(!StringsKt.isBlank(rightPart) ? (leftPart + " VS") : leftPart);
            if (!StringsKt.isBlank(rightPart)) {
                titleAccent.setText(rightPart);
                titleAccent.setTextColor(-1);
                titleAccent.setVisibility(View.VISIBLE);
            } else {
                titleAccent.setVisibility(View.GONE);
            }
        } else {
            titleTop.setText(title);
            titleAccent.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.eventHeroSublink)).setVisibility(View.GONE);
        // Row one always gets two pairs, iconUrl holding the date line and coverUrl the venue
        // line, so it is never hidden even when both texts are blank.
        bindFactRow(R.id.eventHeroFactRow1, CollectionsKt.arrayListOf(new Pair[]{new Pair("\uf133", iconUrl), new Pair("\uf3c5", coverUrl)}));
        String author = fight.getBroadcastLine();
        Pair authorFact = null;
        if (author != null) {
            if (StringsKt.isBlank(author)) {
                author = null;
            }
            if (author != null) {
                authorFact = new Pair("\uf26c", author);
            }
        }
        // Row two holds only a non-blank broadcast line, and is hidden when there is none.
        bindFactRow(R.id.eventHeroFactRow2, authorFact != null ? CollectionsKt.listOf(authorFact) : EmptyList.INSTANCE);
        ImageView backdrop = (ImageView) findViewById(R.id.eventHeroBackdrop);
        String genre = fight.getBackdropUrl();
        if (genre != null) {
            backdropUrl = genre;
        }
        // A blank URL also clears any pending or earlier Glide load, so a backdrop from an earlier
        // event does not stay on screen.
        if (StringsKt.isBlank(backdropUrl)) {
            backdrop.setVisibility(View.GONE);
            RequestManager requests = Glide.with(this);
            requests.clear(backdrop);
        } else {
            backdrop.setVisibility(View.VISIBLE);
            RequestManager requests = Glide.with(this);
            ((com.bumptech.glide.RequestBuilder) requests.load(backdropUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(backdrop);
        }
        updateCta(fight);
        bindSection(R.id.sectionMainCard, R.id.sectionMainCardLabel, R.id.mainCardRows, "Main Card", mainCard);
        bindSection(R.id.sectionPrelims, R.id.sectionPrelimsLabel, R.id.prelimsRows, fight.getPrelimsHeader(), prelims);
        bindSection(R.id.sectionEarlyPrelims, R.id.sectionEarlyPrelimsLabel, R.id.earlyPrelimsRows, fight.getEarlyPrelimsHeader(), earlyPrelims);
        // With no fights in any section, the main card section is forced visible with a "pending"
        // header and a placeholder. Its text is "Fight card to be announced.", then the venue
        // after a blank line and then the date on its own line, each only when non-blank.
        if (mainCard.isEmpty() && prelims.isEmpty() && earlyPrelims.isEmpty()) {
            findViewById(R.id.sectionMainCard).setVisibility(View.VISIBLE);
            setSectionHeader(R.id.sectionMainCardLabel, "Fight Card", "pending");
            LinearLayout rows = (LinearLayout) findViewById(R.id.mainCardRows);
            rows.removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            TextView placeholder = new TextView(this);
            StringBuilder sb = new StringBuilder("Fight card to be announced.");
            if (!StringsKt.isBlank(coverUrl)) {
                sb.append("\n\n");
                sb.append(coverUrl);
            }
            if (!StringsKt.isBlank(iconUrl)) {
                sb.append("\n");
                sb.append(iconUrl);
            }
            placeholder.setText(sb.toString());
            placeholder.setTextColor(-6643532);
            placeholder.setTextSize(14.0f);
            placeholder.setLineSpacing(4.0f * density, 1.0f);
            int padding = (int) (20.0f * density);
            placeholder.setPadding(padding, (int) (16.0f * density), padding, padding);
            rows.addView(placeholder);
        }
        this.mainHandler.post(new DeferredStartRunnable(this, (byte) 8));
        // Removed unconditionally so that a countdown left from an earlier event stops. It is
        // posted again only for an upcoming event while the screen is resumed.
        this.mainHandler.removeCallbacks(this.countdownTicker);
        if (isUpcoming(fight)) {
            this.mainHandler.removeCallbacks(this.countdownTicker);
            if (this.resumed) {
                this.mainHandler.post(this.countdownTicker);
            }
        }
    }

    /**
     * Chooses one of three states: live shows the watch button, upcoming shows the clock, and
     * otherwise both are hidden. The live check comes first, and isUpcoming itself excludes live
     * events, so the states never overlap. The watch button's click listener is bound to this
     * event object.
     */
    public final void updateCta(UfcEventDetail fight) {
        View countdownClock = findViewById(R.id.eventCountdownClock);
        View watchNow = findViewById(R.id.eventCtaWatchNow);
        if (isLive(fight)) {
            countdownClock.setVisibility(View.GONE);
            watchNow.setVisibility(View.VISIBLE);
            watchNow.setClickable(true);
            watchNow.setFocusable(true);
            watchNow.setContentDescription("Open live event");
            watchNow.setOnClickListener(new GameClickAdapter(this, fight, (byte) 18));
        } else if (isUpcoming(fight)) {
            countdownClock.setVisibility(View.VISIBLE);
            watchNow.setVisibility(View.GONE);
            watchNow.setClickable(false);
            watchNow.setFocusable(false);
            watchNow.setOnClickListener(null);
            Long startTime = fight.getStartTimeMs();
            CountdownParts countdownParts;
            // With a start time, the parts come from FightCardFormatter.countdownParts; without
            // one, the event's own countdown fields are used.
            if (startTime != null) {
                countdownParts = FightCardFormatter.countdownParts(startTime, fight.isLive());
            } else {
                countdownParts = new CountdownParts(fight.getCountdownDays(), fight.getCountdownHours(), fight.getCountdownMinutes(), fight.getCountdownSeconds());
            }
            showCountdown(countdownParts);
        } else {
            countdownClock.setVisibility(View.GONE);
            watchNow.setVisibility(View.GONE);
            watchNow.setClickable(false);
            watchNow.setFocusable(false);
            watchNow.setOnClickListener(null);
        }
    }

    /**
     * A blank URL clears the image. The rank badge is hidden only when the rank is null or blank
     * and the fighter is not champion. A champion always shows "C" on the champion background,
     * overriding any numeric rank.
     */
    public final void bindFighterImage(ImageView imageView, TextView rankView, String imageUrl, String rank, boolean champion) {
        if (StringsKt.isBlank(imageUrl)) {
            imageView.setImageDrawable(null);
        } else {
            if (StringsKt.isBlank(imageUrl)) {
                imageView.setImageDrawable(null);
            } else {
                ((com.bumptech.glide.RequestBuilder) Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
            }
        }
        if ((rank == null || StringsKt.isBlank(rank)) && !champion) {
            rankView.setVisibility(View.GONE);
            return;
        }
        rankView.setVisibility(View.VISIBLE);
        if (champion) {
            rank = "C";
        }
        rankView.setText(rank);
        rankView.setBackgroundResource(champion ? R.drawable.ufc_fight_rank_champ_bg : R.drawable.ufc_fight_rank_bg);
    }

    /**
     * Forces the header visible, undoing the hiding done in onCreate. A blank title falls back to
     * "Fight Card". The icon text is built from a fixed code point through Character.toChars.
     */
    public final void setSectionHeader(int headerId, String title, String subtitle) {
        View header = findViewById(headerId);
        header.setVisibility(View.VISIBLE);
        TextView iconView = (TextView) header.findViewById(R.id.ufcSecIcon);
        char[] chars = Character.toChars(63198);
        iconView.setText(new String(chars));
        ((TextView) header.findViewById(R.id.ufcSecTitle)).setText(StringsKt.isBlank(title) ? "Fight Card" : title);
        ((TextView) header.findViewById(R.id.ufcSecMore)).setText(subtitle);
    }
}
