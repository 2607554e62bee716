/*
 * Runs one of many click behaviours, chosen by kind, and casts target and target2 to the types
 * each kind needs. Most branches act on a league detail screen: opening an event, building an
 * article reader dialog, launching fighter or player screens, paging rows and teams, or switching
 * schedule tabs. Others serve list adapters: a spring press before forwarding an item,
 * lift-and-drop row editing, a video tap that settles playback state, and a follow tap that posts
 * a favourite player over HTTP. The default branch picks a player screen for a highlight URL based
 * on its form. The two-argument constructor always yields kind 10.
 */
package unnamed;

import app.fenvarex.player.MotogpSession;
import app.fenvarex.player.ui.sports.leaguedetail.NflStandingsView;
import app.fenvarex.player.DeviceCapabilities;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import com.bumptech.glide.Glide;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ActionClickListener's kinds that nothing in the app creates; this file stays out of the build:
 * 3-7, 9, 10 (a league detail profile item, with its constructor), 11, 21, 22 and 27.
 * Also 28 (the player picker copy's follow of a suggested player), made only by the left-out picker copy.
 * Also 0 (the UFC hero's primary button, made only by SportsUiUtilsRoles.bindDetails), 1 and 2 (the league page's article reader and fighter roster taps, which nothing creates), 13 (a
 * sports card tap, made only by SportsCardAdapterRoles), 14 (the drag handle of the left-out GlassListAdapter), 15 (a
 * logo card, which nothing creates) and 16 (a poster tap, made only by ContentCardAdapterRoles); and the default (29, a
 * highlight of the Java player profile, made only by the left-out RecapViewUpdater).
 */
public final class ActionClickListenerRoles implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a kind with no case falls to the default highlight branch.
     */
    public final byte kind;
    /**
     * First object cast by each branch, usually the screen, adapter or holder that acts.
     */
    public final Object target;
    /**
     * Second object cast by each branch, usually the clicked item or its data.
     */
    public final Object target2;

    /**
     * Fixes kind 10, storing the activity as target and the profile item as target2.
     */
    public ActionClickListenerRoles(ProfileItem2 profileItem, LeagueDetailActivity activity) {
        this.kind = 10;
        this.target2 = profileItem;
        this.target = activity;
    }

    /**
     * The general form; b is the kind, and both targets must match the types its branch casts to.
     */
    public ActionClickListenerRoles(Object target, Object target2, byte b) {
        this.kind = b;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch uses this; it holds the built video link, or stays null when no
        // video id is found.
        String str2 = null;
        switch (this.kind) {
            case 0:
                // Passes the banner's call-to-action URL with a HERO_CTA focus target.
                SportsUiUtils.openEventDetail((LeagueDetailActivity) this.target, ((HeroBanner) this.target2).ctaUrl, new FocusTarget(EventCategory.HERO_CTA));
                return;
            case 1:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.target;
                StringRecord stringRecord = (StringRecord) this.target2;

                // The earlier spring is cancelled before a new one starts, so two press animations
                // never drive the view together.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag = view.getTag(R.id.tag_press_spring);
                    Animator animator = tag instanceof Animator ? (Animator) tag : null;
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // Inflated without a parent; the dialog helper below hosts the view.
                View inflate = leagueDetailActivity.getLayoutInflater().inflate(R.layout.dialog_article_reader, (ViewGroup) null);
                // When blur effects are off, a solid background replaces the default one.
                if (!DeviceCapabilities.getEnableBlurEffects()) {
                    inflate.setBackgroundResource(R.drawable.bg_article_reader_solid);
                }

                TextView textView = (TextView) inflate.findViewById(R.id.tvArticleSourceBadge);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvArticleType);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tvArticleHeadline);
                TextView textView4 = (TextView) inflate.findViewById(R.id.tvArticleByline);
                TextView textView5 = (TextView) inflate.findViewById(R.id.tvArticleBody);
                TextView textView6 = (TextView) inflate.findViewById(R.id.tvArticleSourceDisclosure);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivArticleImage);
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.imageHeader);

                Locale locale = Locale.US;
                // Locale.US keeps the upper-casing independent of the device language.
                String upperCase = "Orbit Arena".toUpperCase(locale);
                textView.setText(upperCase);
                textView.setBackground(leagueDetailActivity.getDrawable(R.drawable.headline_source_badge));
                textView.setTextColor(-14249);

                // The article type label is hidden (8 is View.GONE).
                textView2.setVisibility(8);
                textView3.setText(stringRecord.value);

                // The byline joins the fixed source label, the normalised group when it is not
                // blank, and the organisation label, e.g. "A  ·  B  ·  C"; a limit of -1 means
                // nothing is truncated.
                ArrayList arrayList = new ArrayList();
                arrayList.add("Orbit Arena");

                String str3 = ColumnViews.normalizeGroup(stringRecord.group);
                if (StringsKt.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 != null) {
                    arrayList.add(str3);
                }
                arrayList.add(LeagueUtils.resolveOrganization(leagueDetailActivity).getDisplayLabel());
                textView4.setText(CollectionsKt.joinToString(arrayList, "  \u00b7  ", "", "", -1, "...", null));
                textView4.setVisibility(0);

                String str4 = stringRecord.tag;
                // A null or blank body falls back to a fixed message.
                if (str4 == null) {
                    str4 = "No story body available from the source.";
                } else {
                    if (StringsKt.isBlank(str4)) {
                        str4 = null;
                    }
                    if (str4 == null) {
                        str4 = "No story body available from the source.";
                    } else {
                        // Splitting on ". " drops the period after every sentence but the last,
                        // e.g. "A. B. C." gives ["A", "B", "C."]; blank pieces are then removed.
                        Iterable sentences = StringsKt.split(str4, new String[]{". "}, false, 0);
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : sentences) {
                            if (!StringsKt.isBlank((String) obj)) {
                                arrayList2.add(obj);
                            }
                        }
                        // Group the sentences into paragraphs of three
                        StringBuilder sb = new StringBuilder();
                        // Gives the start index of the last group of three, e.g. 7 sentences give
                        // starts 0, 3 and 6, so last is 6; a negative result skips the loop and
                        // leaves the body empty.
                        int last = RangeUtils.progressionLastElement(0, arrayList2.size() - 1, 3);
                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                int i4 = i + 3;
                                // Each group covers up to three sentences, cut at the list end,
                                // and is rejoined with ". ".
                                String joinToString = CollectionsKt.joinToString(arrayList2.subList(i, Math.min(i4, arrayList2.size())), ". ", "", "", -1, "...", null);
                                // A period is added only when the group lacks one and more groups
                                // follow; e.g. 7 sentences give "A. B. C." then "D. E. F." then
                                // "G", with a blank line between groups.
                                boolean needsPeriod = !StringTypes.endsWith(joinToString, ".", false) && i4 < arrayList2.size();
                                sb.append(joinToString);
                                if (needsPeriod) {
                                    sb.append(".");
                                }
                                if (i4 < arrayList2.size()) {
                                    sb.append("\n\n");
                                }
                                // The loop ends after the group that starts at last; otherwise it
                                // steps to the next group start.
                                if (i == last) {
                                    break;
                                } else {
                                    i = i4;
                                }
                            }
                        }
                        str4 = sb.toString();
                    }
                }
                textView5.setText(str4);

                textView6.setVisibility(8);
                String str5 = stringRecord.label;
                // A null or blank image URL hides the whole image header.
                if (str5 == null || StringsKt.isBlank(str5)) {
                    str5 = null;
                }
                if (str5 == null) {
                    frameLayout.setVisibility(8);
                } else {
                    // The image is decoded at a bounded size in RGB_565, which uses half the
                    // memory per pixel of ARGB_8888, and is cached on disk in both raw and
                    // transformed form.
                    frameLayout.setVisibility(0);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(str5).override(1280, 640)).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).fitCenter()).into(imageView);
                }

                UiHelper.showDialog(leagueDetailActivity, inflate, 0.62d, new DialogCallback((byte) 3));

                View findViewById = inflate.findViewById(R.id.svArticleBody);
                if (findViewById != null) {
                    // The body setup is posted so it runs after the dialog view has been laid out.
                    findViewById.post(new PrefetchTask(leagueDetailActivity, inflate, findViewById, (byte) 15));
                    return;
                }
                return;
            case 2:
                LeagueDetailActivity leagueDetailActivity2 = (LeagueDetailActivity) this.target;
                String str6 = ((ProgramEntry) this.target2).title;
                // Records a roster focus target for this title before leaving the page.
                PromotionHelper.setPendingScroll(leagueDetailActivity2, new FocusTarget(EventCategory.ROSTER, str6));
                // The entry's title doubles as the fighter slug, and the organisation's API
                // segment is passed as the combat league.
                leagueDetailActivity2.startActivity(new Intent(leagueDetailActivity2, (Class<?>) FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", str6).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(leagueDetailActivity2).getApiSegment()));
                return;

            case 3:
                LeagueDetailActivity leagueDetailActivity3 = (LeagueDetailActivity) this.target;
                final Headers2 headers2 = (Headers2) this.target2;

                // Counts the loaded rows, capped at tabCountPerPage.
                int visible = CollectionsKt.take(ColumnViews.loadRows(leagueDetailActivity3), leagueDetailActivity3.tabCountPerPage).size();

                // Start index of the page holding the last visible row, e.g. 25 visible with
                // pageSize 10 gives (24 / 10) * 10 = 20; no visible rows gives 0.
                int nearestPageStart = visible > 0 ? ((visible - 1) / leagueDetailActivity3.pageSize) * leagueDetailActivity3.pageSize : 0;
                // The loading flag is set before the reload begins.
                leagueDetailActivity3.loadingMore = true;
                // The focus restore is posted to the container after the reload, so it runs once
                // the queued layout work is done.
                ColumnViews.reloadContent(leagueDetailActivity3);
                ((LinearLayout) headers2.container).post(new FocusRestore(leagueDetailActivity3, nearestPageStart, (byte) 1));
                return;
            case 4:
                LeagueDetailActivity leagueDetailActivity4 = (LeagueDetailActivity) this.target;
                String str7 = ((TeamRef) this.target2).teamId;
                // Loads the tapped team's data, passing true as the flag.
                ColumnViews.loadTeamData(leagueDetailActivity4, str7, true);
                return;
            case 5:
                LeagueDetailActivity leagueDetailActivity5 = (LeagueDetailActivity) this.target;
                // The tab key must be stored before the current state is reapplied, or the old tab
                // would render.
                leagueDetailActivity5.selectedTabKey = ((OrderedRow) this.target2).tabKey;
                LeagueScheduleUtils.applyScheduleState(leagueDetailActivity5, (LeagueDetailState) leagueDetailActivity5.getViewModel().state.getValue());
                return;
            case 6:
                LeagueDetailActivity leagueDetailActivity6 = (LeagueDetailActivity) this.target;
                SeasonInfo seasonInfo = (SeasonInfo) this.target2;
                // Fills a description overlay titled "About" with the season text.
                View inflate2 = leagueDetailActivity6.getLayoutInflater().inflate(R.layout.dialog_league_description, (ViewGroup) null);
                ((TextView) inflate2.findViewById(R.id.tvOverlayTitle)).setText("About");
                ((TextView) inflate2.findViewById(R.id.tvOverlayBody)).setText(seasonInfo.getDescription());
                UiHelper.showViewDialog(leagueDetailActivity6, inflate2, 0.55d, 8);
                return;
            case 7:
                ((LeagueDetailActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((LinkItem) this.target2).url)));
                return;
            case 9:
                LeagueDetailActivity leagueDetailActivity8 = (LeagueDetailActivity) this.target;
                List list2 = (List) this.target2;
                // Shows 40 more teams, capped at the list size, e.g. 30 visible with 55 teams
                // gives 70, clamped to 55.
                int i5 = leagueDetailActivity8.visibleCount + 40;
                leagueDetailActivity8.visibleCount = i5 > list2.size() ? list2.size() : i5;
                // Re-renders the team list from the view model's current state using the new
                // count.
                LeagueTeamsRenderer.renderLeagueTeams(leagueDetailActivity8, (LeagueDetailState) leagueDetailActivity8.getViewModel().state.getValue());
                return;
            case 10:
                ProfileItem2 profileItem2 = (ProfileItem2) this.target2;
                LeagueDetailActivity leagueDetailActivity9 = (LeagueDetailActivity) this.target;
                // Player items and featured items open different profile screens; any other item
                // type is only logged.
                if (profileItem2 instanceof PlayerProfileItem) {
                    LoaderUtils.openPlayerProfile(leagueDetailActivity9, ((PlayerProfileItem) profileItem2).profile);
                    return;
                } else if (profileItem2 instanceof FeaturedProfileItem) {
                    LoaderUtils.openProfile(leagueDetailActivity9, ((FeaturedProfileItem) profileItem2).profile);
                    return;
                } else {
                    Logger2.logUnhandled();
                    return;
                }
            case 11:
                CardListState cardListState = (CardListState) this.target;
                Channel channel = (Channel) this.target2;

                ((CallbackAdapter) cardListState.callback).invoke(channel);
                return;
            case 13:
                SportsCardAdapter sportsCardAdapter = (SportsCardAdapter) this.target;
                SportsEventInfo sportsEventInfo2 = (SportsEventInfo) this.target2;

                // Plays the same press spring as the other card branches before forwarding the
                // event.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag3 = view.getTag(R.id.tag_press_spring);
                    Object animator3 = tag3 instanceof Animator ? (Animator) tag3 : null;
                    if (animator3 != null) {
                        ((Animator) animator3).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((LiveNowBrowseCallback) sportsCardAdapter.source).invoke(sportsEventInfo2);
                return;
            case 14:
                GlassListAdapter glassListAdapter = (GlassListAdapter) this.target;
                RowViewHolder rowViewHolder = (RowViewHolder) this.target2;

                final View itemView = rowViewHolder.typeOne;

                // When editMode is false, a tap starts a drag and restarts a three-second handle
                // timer if the handle is visible; when it is true, taps lift or drop the row.
                boolean enabled = glassListAdapter.editMode;
                Handler handler = glassListAdapter.handler;
                if (!enabled && glassListAdapter.handleVisible) {
                    // Removing callbacks with a null token clears every pending message on this
                    // handler, not just the handle timer.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new DragHandleRunnable(glassListAdapter, (byte) 1), 3000L);
                }
                if (!enabled) {
                    DragHelper touchHelper = glassListAdapter.touchHelper;
                    if (touchHelper != null) {
                        touchHelper.startDrag(rowViewHolder);
                    }
                    return;
                }
                // The first tap lifts the row: it records the holder, tilts the row to -3 degrees,
                // fades it slightly and turns off parent clipping so the tilted row can draw past
                // its bounds.
                if (!glassListAdapter.focused) {
                    glassListAdapter.focused = true;
                    glassListAdapter.pendingHolder = rowViewHolder;

                    itemView.setDrawingCacheEnabled(true);
                    itemView.setDrawingCacheQuality(1048576);

                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(itemView, "rotation", 0.0f, -3.0f);
                    animator4.setDuration(200L);
                    animator4.setInterpolator(new LinearInterpolator());
                    animator4.start();

                    itemView.setAlpha(0.95f);

                    ViewParent parent = itemView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.setClipChildren(false);
                    }

                    ViewParent parent2 = itemView.getParent();
                    Object viewGroup2 = (ViewParent) (parent2 instanceof ViewGroup ? parent2 : null);
                    if (viewGroup2 != null) {
                        ((ViewGroup) viewGroup2).setClipToPadding(false);
                    }

                    GlassListAdapter.styleHeader(rowViewHolder);

                    rowViewHolder.contentView.requestFocus();
                    return;
                }

                androidx.recyclerview.widget.RecyclerView.ViewHolder pendingHolder = glassListAdapter.pendingHolder;
                // Only a tap on the lifted row drops it; a tap on another row while one is lifted
                // does nothing.
                if (Intrinsics.areEqual(pendingHolder, rowViewHolder)) {
                    // Rotates from the current angle back to 0 and restores the plain row
                    // background and full opacity.
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(itemView, "rotation", itemView.getRotation(), 0.0f);
                    animator5.setDuration(200L);
                    animator5.start();

                    itemView.setAlpha(1.0f);
                    itemView.setBackground(itemView.getContext().getDrawable(R.drawable.bg_glass_data_row));
                    itemView.setDrawingCacheEnabled(false);
                    itemView.setLayerType(0, null);

                    itemView.requestFocus();
                    // Clearing both fields lets the next tap lift a row again.
                    glassListAdapter.focused = false;
                    glassListAdapter.pendingHolder = null;
                    return;
                }
                return;
            case 15:
                CardHolder cardHolder = (CardHolder) this.target;
                LogoInfo logoInfo = (LogoInfo) this.target2;

                // A set suppressNext swallows one click and clears itself.
                if (cardHolder.suppressNext) {
                    cardHolder.suppressNext = false;
                    return;
                }

                final List list3 = logoInfo.candidates;

                // Kotlin's intersect keeps the holder's item order, so the first of its items that
                // is also a candidate is chosen; with no match the click does nothing.
                final MediaEntry mediaItem = (MediaEntry) CollectionsKt.firstOrNull(CollectionsKt.intersect(cardHolder.getItems(), list3));
                if (mediaItem != null) {
                    logoInfo.listener.bindClickOrDisable(mediaItem);
                    return;
                }
                return;
            case 16:
                MediaPosterViewHolder mediaPosterViewHolder = (MediaPosterViewHolder) this.target;
                final ValueTransform valueTransform = (ValueTransform) this.target2;

                PlaybackSpec playbackSpec = mediaPosterViewHolder.item;
                // A holder with no bound item ignores the click.
                if (playbackSpec != null) {
                    valueTransform.invoke(playbackSpec);
                    return;
                }
                return;
            case 21:
                PlayerRefAdapter playerRefAdapter = (PlayerRefAdapter) this.target;
                PlayerRef playerRef = (PlayerRef) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag4 = view.getTag(R.id.tag_press_spring);
                    Object animator6 = tag4 instanceof Animator ? (Animator) tag4 : null;
                    if (animator6 != null) {
                        ((Animator) animator6).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // After the spring, the player reference goes to the adapter's listener.
                playerRefAdapter.listener.bindClickOrDisable(playerRef);
                return;
            case 22:
                CardListState cardListState2 = (CardListState) this.target;
                final PlayerRef playerRef2 = (PlayerRef) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag5 = view.getTag(R.id.tag_press_spring);
                    Object animator7 = tag5 instanceof Animator ? (Animator) tag5 : null;
                    if (animator7 != null) {
                        ((Animator) animator7).cancel();
                    }
                    // The same press spring plays before the reference reaches the list callback.
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((MyPlayersBrowseCallback) cardListState2.callback).invoke(playerRef2);
                return;
            case 27:
                ActionTask3 actionTask3 = (ActionTask3) this.target;
                PlaybackController2 playbackController2 = (PlaybackController2) this.target2;

                // The task runs before the playback decision.
                actionTask3.run();
                PlaybackPolicy playbackPolicy = playbackController2.policy;
                ApiResponseHandler apiResponseHandler = playbackController2.timelineController;
                // With no current event the default resolver decides; a DecisionEntry stops
                // without applying anything; a blocking event yields IDLE; any other event is
                // resolved by the policy.
                PlayerEventResult pendingResult = playbackController2.state.currentEvent();

                SharedConfig triplePlaybackState;
                if (pendingResult == null) {
                    triplePlaybackState = PlaybackDecisions.fromResult(playbackController2.profile.defaultResolver.resolve(playbackController2.state, apiResponseHandler));
                } else {
                    if (pendingResult instanceof DecisionEntry) {
                        return;
                    }
                    if (playbackPolicy.isBlocking(pendingResult)) {
                        triplePlaybackState = new SharedConfig(PlayerEvent.IDLE, null, false, 6);
                    } else {
                        triplePlaybackState = playbackPolicy.resolveFor(playbackController2.state, apiResponseHandler);
                    }
                }
                // The chosen state is applied with "tap_video" as its reason.
                playbackController2.applyResult(triplePlaybackState, "tap_video", true);
                return;
            case 28:
                PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) this.target;
                PlayerInfo3 playerInfo3 = (PlayerInfo3) this.target2;

                // The set marks ids already added by the picker; it guards against repeated
                // follows of the same player.
                Set set = playerPickerDialog.visibleIds;
                String stringRecord2 = StandingsHelper.extractPlayerRefId(playerInfo3);
                // A player without a usable id is ignored.
                if (StringsKt.isBlank(stringRecord2)) {
                    return;
                }
                ArrayList followedPlayers = playerPickerDialog.followedPlayers;
                // If any followed player already has this id, the tap does nothing.
                if (followedPlayers == null || !followedPlayers.isEmpty()) {
                    int size = followedPlayers.size();
                    for (int index = 0; index < size; index++) {
                        if (StandingsHelper.extractPlayerRefId((PlayerInfo3) followedPlayers.get(index)).equals(stringRecord2)) {
                            return;
                        }
                    }
                }
                // add returns false for an id already in the set, so a second tap on the same
                // player stops here.
                if (!set.add(stringRecord2)) {
                    return;
                }
                String str8 = playerInfo3.getPlayerName();
                String str9 = playerInfo3.getPlayerPhoto();
                String str10 = playerInfo3.getSport();
                String str11 = playerInfo3.getNationality();
                String str12 = playerInfo3.getTeamName();
                String str13 = playerInfo3.getPosition();
                // The extracted id fills the first three fields of the request body.
                FavoritePlayerBody favoritePlayerBody = new FavoritePlayerBody(stringRecord2, stringRecord2, stringRecord2, str8, str9, str10, str11, str12, str13);
                Object pendingCall = null;
                Activity activity4 = playerPickerDialog.activity;
                // Only a drawer activity can send the request; otherwise pendingCall stays null
                // and the id is released below.
                BaseDrawerActivity drawerActivity = activity4 instanceof BaseDrawerActivity ? (BaseDrawerActivity) activity4 : null;
                if (drawerActivity != null) {
                    PlayerFavoriteListener playerFavoriteListener = new PlayerFavoriteListener(playerPickerDialog, stringRecord2, playerInfo3);
                    DispatchFunction dispatchFunction = new DispatchFunction(playerPickerDialog, stringRecord2, (byte) 0);
                    Object systemService = drawerActivity.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    // Without a network, or without capability 12 on it, the error callback runs
                    // on the UI thread and no request is sent.
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        PlaybackUtils.runOnUiThread(drawerActivity, "v2/sports/favorites/player", "onError", new ErrorCallback2(dispatchFunction, (byte) 3));
                    } else {
                        String string = drawerActivity.getString(R.string.api_host);
                        // The trailing slash is trimmed from the host and the leading slash from
                        // the path, so they join with exactly one "/".
                        String apiHost = StringsKt.trimEnd(string, '/');
                        String url = UrlJoiner.join(apiHost, "/", StringsKt.trimStart("v2/sports/favorites/player", '/'));
                        HttpUrl parsedUrl = null;
                        try {
                            // HttpUrl.get throws on a malformed URL; parsedUrl stays null, and the
                            // error reporter receives the host and path.
                            parsedUrl = HttpUrl.get(url);
                        } catch (IllegalArgumentException unused) {
                        }
                        if (parsedUrl == null) {
                            PlaybackUtils.runOnUiThread(drawerActivity, "v2/sports/favorites/player", "onError", new UrlErrorReporter(dispatchFunction, apiHost, "v2/sports/favorites/player", (byte) 3));
                        } else {
                            String jsonBody = PlaybackUtils.getGson().toJson(favoritePlayerBody);
                            MediaType parsed = MediaType.get("application/json; charset=utf-8");
                            RequestBody encodeBody = RequestBody.create(jsonBody, parsed);
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(parsedUrl);
                            String token = AppPreferences.getAuthToken();
                            // When no token is stored, the literal "NoAuth" follows the Bearer
                            // prefix.
                            String safeToken = token == null ? "NoAuth" : token;
                            requestBuilder.header("Authorization", "Bearer ".concat(safeToken));
                            requestBuilder.method("POST", encodeBody);
                            Request request = requestBuilder.build();
                            OkHttpClient client = PlaybackUtils.getHttpClient();
                            Call call = client.newCall(request);
                            // A non-null call marks that a request was actually enqueued.
                            pendingCall = call;
                            call.enqueue(new MultiTypeHolder(drawerActivity, dispatchFunction, playerFavoriteListener, (byte) 29));
                        }
                    }
                }
                if (pendingCall != null) {
                    // The enqueued call is kept in recentPlayers and the id stays in the set.
                    playerPickerDialog.recentPlayers.add(pendingCall);
                    return;
                }
                // When no request went out, the id leaves the set so a later tap can try again.
                set.remove(stringRecord2);
                return;
            default:
                String str14 = (String) this.target;
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.target2;

                Set set2 = PlayerProfileActivity.headlineStatKeys;

                // When a video id can be extracted, a short video link is built and opened in the
                // trailer screen with highlight labels.
                String extractVideoId = YoutubeIdExtractor.extractVideoId(str14);
                if (extractVideoId != null) {
                    str2 = "https://youtu.be/".concat(extractVideoId);
                }
                if (str2 != null) {
                    Intent intent = new Intent(playerProfileActivity, (Class<?>) TrailerActivity.class);
                    intent.putExtra("trailerUrl", str2);
                    intent.putExtra("toastLabel", "Playing Highlight");
                    intent.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    playerProfileActivity.startActivity(intent);
                    return;
                }
                // Otherwise an HLS URL opens the highlight player directly.
                if (HighlightUrls.isHlsUrl(str14)) {
                    playerProfileActivity.startActivity(new Intent(playerProfileActivity, (Class<?>) HighlightPlayerActivity.class).putExtra("highlight_url", str14));
                    return;
                }
                // Any other URL posts an "unavailable" notice to the main thread.
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new DispatchRunnable3(playerProfileActivity, "Highlight unavailable", (byte) 12));
                return;
        }
    }
}
