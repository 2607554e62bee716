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
 * ActionClickListener's kinds that nothing in the app creates, moved here unchanged; this file stays out of the build:
 * 3-7, 9, 10 (a league detail profile item, with its constructor), 11, 20-22 and 27.
 */
public final class ActionClickListenerRoles implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object target2;

    /**
     * Always builds a kind 10 listener: a profile item opened from the league detail screen.
     */
    public ActionClickListenerRoles(ProfileItem2 profileItem, LeagueDetailActivity activity) {
        this.kind = 10;
        this.target2 = profileItem;
        this.target = activity;
    }

    public ActionClickListenerRoles(Object target, Object target2, byte b) {
        this.kind = b;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final void onClick(View view) {
        String str2 = null;
        switch (this.kind) {
            case 3:
                LeagueDetailActivity leagueDetailActivity3 = (LeagueDetailActivity) this.target;
                final Headers2 headers2 = (Headers2) this.target2;

                // visible is the number of rows shown, capped by tabCountPerPage.
                int visible = CollectionsKt.take(ColumnViews.loadRows(leagueDetailActivity3), leagueDetailActivity3.tabCountPerPage).size();

                // Rounds down to the start of the page holding the last visible row. With 25 rows
                // and pageSize 10: ((25 - 1) / 10) * 10 = 20. No rows gives 0.
                int nearestPageStart = visible > 0 ? ((visible - 1) / leagueDetailActivity3.pageSize) * leagueDetailActivity3.pageSize : 0;
                // loadingMore is set before the reload, which may read it.
                leagueDetailActivity3.loadingMore = true;
                // The focus restore is posted to the container so it runs after the reload
                // request, aiming at the page start computed above.
                ColumnViews.reloadContent(leagueDetailActivity3);
                ((LinearLayout) headers2.container).post(new FocusRestore(leagueDetailActivity3, nearestPageStart, (byte) 1));
                return;
            case 4:
                LeagueDetailActivity leagueDetailActivity4 = (LeagueDetailActivity) this.target;
                String str7 = ((TeamRef) this.target2).teamId;
                ColumnViews.loadTeamData(leagueDetailActivity4, str7, true);
                return;
            case 5:
                LeagueDetailActivity leagueDetailActivity5 = (LeagueDetailActivity) this.target;
                // The selected tab must be stored first, because the schedule is rebuilt from the
                // current view model state and this field.
                leagueDetailActivity5.selectedTabKey = ((OrderedRow) this.target2).tabKey;
                LeagueScheduleUtils.applyScheduleState(leagueDetailActivity5, (LeagueDetailState) leagueDetailActivity5.getViewModel().state.getValue());
                return;
            case 6:
                LeagueDetailActivity leagueDetailActivity6 = (LeagueDetailActivity) this.target;
                SeasonInfo seasonInfo = (SeasonInfo) this.target2;
                // The dialog title is fixed; the body is the season description.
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
                // Shows 40 more teams, capped at the list size. With 30 shown and 50 teams: 30 +
                // 40 = 70, so 50.
                int i5 = leagueDetailActivity8.visibleCount + 40;
                leagueDetailActivity8.visibleCount = i5 > list2.size() ? list2.size() : i5;
                LeagueTeamsRenderer.renderLeagueTeams(leagueDetailActivity8, (LeagueDetailState) leagueDetailActivity8.getViewModel().state.getValue());
                return;
            case 10:
                ProfileItem2 profileItem2 = (ProfileItem2) this.target2;
                LeagueDetailActivity leagueDetailActivity9 = (LeagueDetailActivity) this.target;
                // Player and featured profiles open different screens; any other subtype is only
                // logged.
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
            case 20:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                GameRefresher gameRefresher = (GameRefresher) this.target2;

                int i7 = MovieItemActivity.EMPTY_STATE;
                // Without premium, and when the screen requires auth, the dialog is shown instead
                // of a refresh.
                if (!AppPreferences.getHasPremium() && !movieItemActivity.isNoAuth) {
                    AppUtil.showConfettiDialog(movieItemActivity);
                    return;
                }
                gameRefresher.refresh();
                return;
            case 21:
                PlayerRefAdapter playerRefAdapter = (PlayerRefAdapter) this.target;
                PlayerRef playerRef = (PlayerRef) this.target2;

                if (UrlJoiner.shouldAnimatePress(view)) {
                    Object tag4 = view.getTag(R.id.tag_press_spring);
                    Object animator6 = tag4 instanceof Animator ? (Animator) tag4 : null;
                    if (animator6 != null) {
                        ((Animator) animator6).cancel();
                    }
                    UrlJoiner.startPressAnimation(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                playerRefAdapter.listener.bindClickOrDisable(playerRef);
                return;
            case 22:
                CardListState cardListState2 = (CardListState) this.target;
                final PlayerRef playerRef2 = (PlayerRef) this.target2;

                if (UrlJoiner.shouldAnimatePress(view)) {
                    Object tag5 = view.getTag(R.id.tag_press_spring);
                    Object animator7 = tag5 instanceof Animator ? (Animator) tag5 : null;
                    if (animator7 != null) {
                        ((Animator) animator7).cancel();
                    }
                    UrlJoiner.startPressAnimation(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((MyPlayersBrowseCallback) cardListState2.callback).invoke(playerRef2);
                return;
            case 27:
                ActionTask3 actionTask3 = (ActionTask3) this.target;
                PlaybackController2 playbackController2 = (PlaybackController2) this.target2;

                // actionTask3 runs before the playback state is read.
                actionTask3.run();
                PlaybackPolicy playbackPolicy = playbackController2.policy;
                ApiResponseHandler apiResponseHandler = playbackController2.timelineController;
                PlayerEventResult pendingResult = playbackController2.state.getPendingResult();

                SharedConfig triplePlaybackState;
                // With no pending result the default resolver decides. A pending DecisionEntry
                // stops here without applying anything. A blocking result forces IDLE.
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
                // Every other path applies the new state, tagged "tap_video".
                playbackController2.applyResult(triplePlaybackState, "tap_video", true);
                return;
        }
    }
}
