/*
 * Turns the sports home screen's click and state callbacks into navigation or view changes,
 * choosing the behavior from the kind byte set at construction. Kinds 0 to 3, 5, 6, 8 and 9 build
 * an Intent from the clicked item and start another screen. Kind 4 toggles the loading view, and
 * kind 7 moves a reorderable section and stores its new index. Any other kind opens a matchup
 * context dialog for a team game. Each branch casts its argument to the type it expects and
 * returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.domain.model.HallOfFamePlayer;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.domain.model.MyPlayer;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayerNavigation;
import app.fenvarex.player.ui.sports.util.SportsGameDetailNavigationKt;
import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SportsHomeActionHandler implements ValueTransform {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have their own case, and every other value
     * takes the default matchup-dialog branch.
     */
    public final byte kind;
    /**
     * Serves as the context for every Intent built here, the source of binding, and the receiver
     * of startActivity.
     */
    public final SportsHomeActivity activity;

    public SportsHomeActionHandler(SportsHomeActivity sportsHomeActivity, byte kind) {
        this.kind = kind;
        this.activity = sportsHomeActivity;
    }

    /**
     * The argument's runtime type must match the kind: a LiveFixture for 0, an Integer for 7, a
     * TeamGameItem for 8, 9 and the default, and so on. Any other type fails with
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LiveFixture event = (LiveFixture) obj;
                int i = SportsHomeActivity.defaultIndex;
                Intent intent = new Intent(this.activity, GameDetailActivity.class);
                // The fixture's details reach the intent only through putGameDetailExtras; no
                // extras are set directly here.
                SportsGameDetailNavigationKt.putGameDetailExtras(intent, event);
                this.activity.startActivity(intent);
                return UnitObject.INSTANCE;
            case 1:
                ItemPayload ref = (ItemPayload) obj;
                int i2 = SportsHomeActivity.defaultIndex;
                // A blank team id from extractTeamRefId means no screen is started. When one is
                // started, the sport extra comes from the payload's url field and the logo from
                // its label field.
                String teamId = StandingsHelper.extractTeamRefId(ref);
                if (!StringsKt.isBlank(teamId)) {
                    Intent intent2 = new Intent(this.activity, TeamActivityPage.class);
                    intent2.putExtra("teamId", teamId);
                    intent2.putExtra("sport", ref.url);
                    intent2.putExtra("teamName", ref.name);
                    intent2.putExtra("teamLogo", ref.label);
                    this.activity.startActivity(intent2);
                }
                return UnitObject.INSTANCE;
            case 2:
                HallOfFamePlayer ref2 = (HallOfFamePlayer) obj;
                int i3 = SportsHomeActivity.defaultIndex;
                // identityKey supplies the player id, and a blank key skips navigation entirely.
                String playerId = SportsCanonicalKt.identityKey(ref2);
                if (!StringsKt.isBlank(playerId)) {
                    Intent intent3 = new Intent(this.activity, PlayerProfileActivity.class);
                    intent3.putExtra("playerId", playerId);
                    String str = ref2.getCanonicalPlayerId();
                    // canonicalPlayerId is added only when it is non-null; otherwise the intent
                    // carries no such extra.
                    if (str != null) {
                        intent3.putExtra("canonicalPlayerId", str);
                    }
                    this.activity.startActivity(intent3);
                }
                return UnitObject.INSTANCE;
            case 3:
                MyPlayer info = (MyPlayer) obj;
                int i4 = SportsHomeActivity.defaultIndex;
                // The whole intent, target screen included, comes from
                // MyPlayerNavigation.intentFor; this branch only starts it.
                this.activity.startActivity(MyPlayerNavigation.INSTANCE.intentFor(this.activity, info));
                return UnitObject.INSTANCE;
            case 4:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue = bool2.booleanValue();
                // binding must be set before this runs, and a null binding always ends in an
                // exception.
                ActivitySportsHomeBinding sportsHomeBinding = this.activity.binding;
                if (sportsHomeBinding != null) {
                    // false uses GONE rather than INVISIBLE, so the loading view also gives up its
                    // layout space while hidden.
                    sportsHomeBinding.loadingView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                MediaInfoRecord event2 = (MediaInfoRecord) obj;
                int i5 = SportsHomeActivity.defaultIndex;
                // A blank note is treated like a null one, so whitespace never reaches Uri parsing
                // and the branch falls back to the detail screen.
                String extractEventIdOrEmpty = event2.note;
                if (extractEventIdOrEmpty == null || StringsKt.isBlank(extractEventIdOrEmpty)) {
                    extractEventIdOrEmpty = null;
                }
                if (extractEventIdOrEmpty != null) {
                    if (StringsKt.contains(extractEventIdOrEmpty, "watch?v=", false)) {
                        extractEventIdOrEmpty = RequestFactory.concat2("https://www.youtube.com/embed/", Uri.parse(extractEventIdOrEmpty).getQueryParameter("v"));
                    }
                    Intent intent4 = new Intent(this.activity, TrailerActivity.class);
                    intent4.putExtra("trailerUrl", extractEventIdOrEmpty);
                    intent4.putExtra("toastLabel", "Playing Event Highlight");
                    intent4.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    this.activity.startActivity(intent4);
                } else {
                    String eventId = StandingsHelper.extractEventIdOrEmpty(event2);
                    Intent intent5 = new Intent(this.activity, GameDetailActivity.class);
                    intent5.putExtra("gameId", eventId);
                    intent5.putExtra("sport", event2.subtitle);
                    intent5.putExtra("category", event2.linkUrl);
                    this.activity.startActivity(intent5);
                }
                return UnitObject.INSTANCE;
            case 6:
                CategoryItem category = (CategoryItem) obj;
                int i6 = SportsHomeActivity.defaultIndex;
                Intent intent6 = new Intent(this.activity, SportsCategoryActivity.class);
                intent6.putExtra("categoryKey", category.key);
                intent6.putExtra("categoryName", category.name);
                this.activity.startActivity(intent6);
                return UnitObject.INSTANCE;
            case 7:
                // Unboxing happens here, so a null Integer argument throws NullPointerException.
                // Only the sign of the value is used later.
                int direction = (Integer) obj;
                ActivitySportsHomeBinding sportsHomeBinding2 = this.activity.binding;
                if (sportsHomeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup viewGroup = sportsHomeBinding2.sectionsContainer;
                ActivitySportsHomeBinding sportsHomeBinding3 = this.activity.binding;
                if (sportsHomeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = sportsHomeBinding3.reorderableSection;
                // If reorderableSection is not a child of sectionsContainer, indexOfChild returns
                // -1 and nothing moves.
                int indexOfChild = viewGroup.indexOfChild(view);
                if (indexOfChild >= 0) {
                    ActivitySportsHomeBinding sportsHomeBinding4 = this.activity.binding;
                    if (sportsHomeBinding4 != null) {
                        // The lower bound is the slot just after sectionHeader, so the section
                        // never moves above its header. If the header is absent, -1 + 1 gives 0.
                        int indexOfChild2 = viewGroup.indexOfChild(sportsHomeBinding4.sectionHeader) + 1;
                        if (indexOfChild2 < 0) {
                            indexOfChild2 = 0;
                        }
                        // This is the last valid child index, not the child count. The check below
                        // skips the move when no slot exists after the header.
                        int childCount = viewGroup.getChildCount() - 1;
                        if (childCount >= indexOfChild2) {
                            int i7 = direction < 0 ? -1 : 1;
                            // Worked example: header at 0, section at 2, five children, negative
                            // direction. The bounds are 1 to 4 and the target starts at 1. If
                            // child 1 is GONE, the walk moves the target to 0, which is below the
                            // bound, so no move happens.
                            int i8 = indexOfChild + i7;
                            // Skip hidden sections in the direction of the move.
                            while (indexOfChild2 <= i8 && i8 <= childCount && viewGroup.getChildAt(i8).getVisibility() == View.GONE) {
                                i8 += i7;
                            }
                            // A walk that runs past either bound leaves the section where it is,
                            // and nothing is saved.
                            if (indexOfChild2 <= i8 && i8 <= childCount && i8 != indexOfChild) {
                                // Removing the view and then adding it at i8 leaves it at exactly
                                // index i8. For example, children a,b,S,c,d with S moving to 3:
                                // removal gives a,b,c,d, and insertion gives a,b,c,S,d.
                                viewGroup.removeView(view);
                                viewGroup.addView(view, i8);
                                Type type = FavoriteLeagues.LEAGUE_LIST_TYPE;
                                // The new child index is stored as home_section_index in the
                                // sports_fighting_leagues preferences. apply writes
                                // asynchronously, so this call does not wait for the disk.
                                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("sports_fighting_leagues", 0);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putInt("home_section_index", i8);
                                edit.apply();
                                // DeferredStartRunnable is queued on the moved view's message
                                // queue, so it runs after this reorder has returned.
                                view.post(new DeferredStartRunnable(view, (byte) 1));
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return UnitObject.INSTANCE;
            case 8:
                TeamGameItem game = (TeamGameItem) obj;
                int i9 = SportsHomeActivity.defaultIndex;
                MatchEvent event3 = game.getEvent();
                // A game without an event opens nothing.
                if (event3 != null) {
                    Intent intent7 = new Intent(this.activity, GameDetailActivity.class);
                    GameIntents.putMatchExtras(intent7, event3, game.getSport());
                    this.activity.startActivity(intent7);
                }
                return UnitObject.INSTANCE;
            case 9:
                TeamGameItem game2 = (TeamGameItem) obj;
                int i10 = SportsHomeActivity.defaultIndex;
                // As in kind 1, a blank team id skips navigation. Here the sport, name and logo
                // extras come from the game's own getters.
                String teamId2 = StandingsHelper.extractTeamIdFromRefs(game2);
                if (!StringsKt.isBlank(teamId2)) {
                    Intent intent8 = new Intent(this.activity, TeamActivityPage.class);
                    intent8.putExtra("teamId", teamId2);
                    intent8.putExtra("sport", game2.getSport());
                    intent8.putExtra("teamName", game2.getTeamName());
                    intent8.putExtra("teamLogo", game2.getTeamLogo());
                    this.activity.startActivity(intent8);
                }
                return UnitObject.INSTANCE;
            default:
                TeamGameItem game3 = (TeamGameItem) obj;
                int i11 = SportsHomeActivity.defaultIndex;
                MatchEvent e2 = game3.getEvent();
                // Every one of event, home and away may be null at this point. The check below
                // needs all three, plus non-blank names for both sides, before it builds the
                // dialog.
                Competitor home = e2 != null ? e2.getHome() : null;
                Competitor away = e2 != null ? e2.getAway() : null;
                SportsHomeActivity sportsHomeActivity = this.activity;
                // Any failed condition in this chain falls through to the single-team context menu
                // at the end of the method.
                if (e2 != null && home != null && away != null) {
                    String name = home.getName();
                    if (name != null && !StringsKt.isBlank(name)) {
                        String name2 = away.getName();
                        if (name2 != null && !StringsKt.isBlank(name2)) {
                            ActivitySportsHomeBinding sportsHomeBinding5 = sportsHomeActivity.binding;
                            if (sportsHomeBinding5 != null) {
                                // The hero section's current favorites decide, for each side, the
                                // star chip, the highlight color and whether remove or add is
                                // offered.
                                List<TeamGameItem> currentFavorites = sportsHomeBinding5.sportsHeroSection.getCurrentFavorites();
                                TeamGameItem findMatchingTeam = SportsHomeActivity.findMatchingTeam(game3, currentFavorites, home);
                                TeamGameItem findMatchingTeam2 = SportsHomeActivity.findMatchingTeam(game3, currentFavorites, away);
                                ItemPayload s;
                                // A favorited side keeps its stored item but takes the favorite's
                                // logo, or the competitor's image or logo when that logo is null.
                                // A non-favorite side is built from the competitor with the game's
                                // sport and the league name.
                                if (findMatchingTeam != null) {
                                    ItemPayload homeFavorite = SportsHomeActivity.toSportsItem(findMatchingTeam);
                                    String homeLogoUrl = findMatchingTeam.getTeamLogo();
                                    s = ItemPayload.withLabel(homeFavorite, homeLogoUrl == null ? home.getImageUrlOrLogo() : homeLogoUrl);
                                } else {
                                    String homeSport = game3.getSport();
                                    TeamBrand homeLeague = e2.getLeague();
                                    s = SportsHomeActivity.toSportsItemWith(home, homeSport, homeLeague != null ? homeLeague.getName() : null);
                                }
                                String str2 = s.name;
                                ItemPayload s2;
                                if (findMatchingTeam2 != null) {
                                    ItemPayload awayFavorite = SportsHomeActivity.toSportsItem(findMatchingTeam2);
                                    String awayLogoUrl = findMatchingTeam2.getTeamLogo();
                                    s2 = ItemPayload.withLabel(awayFavorite, awayLogoUrl == null ? away.getImageUrlOrLogo() : awayLogoUrl);
                                } else {
                                    String awaySport = game3.getSport();
                                    TeamBrand awayLeague = e2.getLeague();
                                    s2 = SportsHomeActivity.toSportsItemWith(away, awaySport, awayLeague != null ? awayLeague.getName() : null);
                                }
                                String str3 = s2.name;
                                TeamBrand league = e2.getLeague();
                                String languageLabel = app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter.Companion.abbreviateLeagueName(league != null ? league.getName() : null);
                                // When abbreviateLeagueName returns null, the game's sport is used
                                // as the label. That label then feeds both the subtitle and the
                                // league-image task.
                                if (languageLabel == null) {
                                    languageLabel = game3.getSport();
                                }
                                MatchStatus status = e2.getStatus();
                                // The status text is LIVE when the match is live, Full Time when
                                // it is finished, and otherwise the status name. A missing status
                                // or name gives an empty string.
                                String str4 = "LIVE";
                                if (status == null || !status.isLive()) {
                                    MatchStatus status2 = e2.getStatus();
                                    if (status2 != null && status2.isFinished()) {
                                        str4 = "Full Time";
                                    } else {
                                        MatchStatus status3 = e2.getStatus();
                                        str4 = status3 != null ? status3.getName() : null;
                                        if (str4 == null) {
                                            str4 = "";
                                        }
                                    }
                                }
                                // Blank parts are dropped before joining. A label X with status
                                // LIVE gives "X · LIVE", while an empty status gives just "X".
                                Iterable iterable = CollectionsKt.listOf(new String[]{languageLabel, str4});
                                ArrayList arrayList = new ArrayList();
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (!StringsKt.isBlank((String) next)) {
                                        arrayList.add(next);
                                    }
                                }
                                // A limit of -1 means no parts are cut off, so the "..." marker
                                // never appears.
                                String subtitle = CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null);
                                String title = UrlJoiner.join(str2, " vs ", str3);
                                TeamBrand league2 = e2.getLeague();
                                String imageUrlOrLogo = league2 != null ? league2.getDisplayImageUrl() : null;
                                boolean z = findMatchingTeam != null;
                                boolean z2 = findMatchingTeam2 != null;
                                // The four SportsHomeNavHandler instances go one each to remove A,
                                // remove B, add A and add B, in that order, in the click listeners
                                // below.
                                RemoteActionTask listener = new RemoteActionTask(sportsHomeActivity, e2, game3, (byte) 17);
                                SportsHomeNavHandler action = new SportsHomeNavHandler(sportsHomeActivity, (byte) 10);
                                SportsHomeNavHandler action2 = new SportsHomeNavHandler(sportsHomeActivity, (byte) 11);
                                SportsHomeNavHandler action3 = new SportsHomeNavHandler(sportsHomeActivity, (byte) 12);
                                SportsHomeNavHandler action4 = new SportsHomeNavHandler(sportsHomeActivity, (byte) 13);
                                // The view focused before the dialog opens is passed to the
                                // dismiss listener and to both remove handlers.
                                View currentFocus = sportsHomeActivity.getCurrentFocus();
                                View dialogView = sportsHomeActivity.getLayoutInflater().inflate(R.layout.dialog_my_team_context_matchup, (ViewGroup) null);
                                Resources resources = sportsHomeActivity.getResources();
                                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                // The dialog view is 46% of the screen width, and -2 is
                                // WRAP_CONTENT for its height. For example, a 1920-pixel-wide
                                // screen gives (int) 883.2 = 883 pixels, and the same 0.46 is
                                // passed to showDialogWithDefaults.
                                dialogView.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.46), -2));
                                ImageView homeLogo = (ImageView) dialogView.findViewById(R.id.matchup_logo_top);
                                ImageView awayLogo = (ImageView) dialogView.findViewById(R.id.matchup_logo_bottom);
                                ((TextView) dialogView.findViewById(R.id.matchup_title)).setText(title);
                                ((TextView) dialogView.findViewById(R.id.matchup_subtitle)).setText(subtitle);
                                ((RequestBuilder) Glide.with(homeLogo).load(s.label).fitCenter()).into(homeLogo);
                                ((RequestBuilder) Glide.with(awayLogo).load(s2.label).fitCenter()).into(awayLogo);
                                FrameLayout leftPane = (FrameLayout) dialogView.findViewById(R.id.matchup_left_pane);
                                // The league label is trimmed, and a blank result becomes null so
                                // that no image task is queued.
                                String obj2 = StringsKt.trim(languageLabel).toString();
                                if (StringsKt.isBlank(obj2)) {
                                    obj2 = null;
                                }
                                // ImageLoadTask is posted to the left pane's queue, so it runs
                                // after this method returns and the dialog has been built.
                                if (obj2 != null) {
                                    leftPane.post(new ImageLoadTask(leftPane, obj2, imageUrlOrLogo, awayLogo, homeLogo, (byte) 0));
                                }
                                TextView homeTag = (TextView) dialogView.findViewById(R.id.header_team_a);
                                TextView awayTag = (TextView) dialogView.findViewById(R.id.header_team_b);
                                TextView homeFavoriteChip = (TextView) dialogView.findViewById(R.id.header_team_a_star);
                                TextView awayFavoriteChip = (TextView) dialogView.findViewById(R.id.header_team_b_star);
                                homeTag.setText(str2);
                                awayTag.setText(str3);
                                // A favorited side shows its star chip and uses the first text
                                // color. A non-favorite side hides the chip and uses the second
                                // color.
                                homeFavoriteChip.setVisibility(z ? View.VISIBLE : View.GONE);
                                awayFavoriteChip.setVisibility(z2 ? View.VISIBLE : View.GONE);
                                homeTag.setTextColor(z ? -11930 : -2130706433);
                                awayTag.setTextColor(z2 ? -11930 : -2130706433);
                                View viewEvent = dialogView.findViewById(R.id.option_view_event);
                                View viewTeamA = dialogView.findViewById(R.id.option_view_team_a);
                                View removeTeamA = dialogView.findViewById(R.id.option_remove_team_a);
                                View addTeamA = dialogView.findViewById(R.id.option_add_team_a);
                                View viewTeamB = dialogView.findViewById(R.id.option_view_team_b);
                                View removeTeamB = dialogView.findViewById(R.id.option_remove_team_b);
                                View addTeamB = dialogView.findViewById(R.id.option_add_team_b);
                                // Remove and add are mutually exclusive for each side: a favorite
                                // gets remove, and a non-favorite gets add.
                                removeTeamA.setVisibility(z ? View.VISIBLE : View.GONE);
                                addTeamA.setVisibility(z ? View.GONE : View.VISIBLE);
                                removeTeamB.setVisibility(z2 ? View.VISIBLE : View.GONE);
                                addTeamB.setVisibility(z2 ? View.GONE : View.VISIBLE);
                                // FocusChainBinder receives every option view together with the
                                // two flags that chose which add or remove view is visible.
                                AlertDialog dialog = AnalyticsClient.showDialogWithDefaults(sportsHomeActivity, dialogView, 0.46, null, new FocusChainBinder(viewEvent, viewTeamA, z, removeTeamA, addTeamA, viewTeamB, z2, removeTeamB, addTeamB), 8);
                                // The focus saved before the dialog opened is handed to
                                // DismissDelayListener when the dialog closes.
                                dialog.setOnDismissListener(new DismissDelayListener(currentFocus, (byte) 5));
                                viewEvent.setOnClickListener(new ActionClickListener(dialog, listener, (byte) 24));
                                // Each team-view listener gets that side's ItemPayload as built
                                // above, whether it came from a favorite or from the competitor.
                                viewTeamA.setOnClickListener(new TeamClickListener(dialog, sportsHomeActivity, s, (byte) 2));
                                viewTeamB.setOnClickListener(new TeamClickListener(dialog, sportsHomeActivity, s2, (byte) 0));
                                removeTeamA.setOnClickListener(new ActionClickListener2(s, dialog, sportsHomeActivity, currentFocus, action, (byte) 4));
                                removeTeamB.setOnClickListener(new ActionClickListener2(s2, dialog, sportsHomeActivity, currentFocus, action2, (byte) 5));
                                addTeamA.setOnClickListener(new ActionClickListener3(dialog, sportsHomeActivity, s, action3, (byte) 6));
                                addTeamB.setOnClickListener(new ActionClickListener3(dialog, sportsHomeActivity, s2, action4, (byte) 7));
                                return UnitObject.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // This is the fallback for games missing an event, a competitor or a name. It
                // opens a context menu for the game's own team as a single sports item.
                AnalyticsClient.showTeamContextMenu(sportsHomeActivity, SportsHomeActivity.toSportsItem(game3), new SportsHomeNavHandler(sportsHomeActivity, (byte) 14), null);
                return UnitObject.INSTANCE;
        }
    }
}
