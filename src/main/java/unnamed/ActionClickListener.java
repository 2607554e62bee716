/*
 * Routes clicks from many different views through one View.OnClickListener whose byte kind picks
 * the behaviour, with two untyped references cast to the types that kind expects. Some kinds
 * re-render league standings with a new grouping, and some forward a list item to an adapter
 * callback, some of them after a press-spring animation. Others call an optional section callback,
 * gate a refresh behind a premium check, or dismiss a dialog and then run a task. Kinds not
 * handled in the switch do nothing.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import kotlin.jvm.internal.Intrinsics;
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
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Tüm anonim click listener category'lerini birleştiren generic wrapper.
 * Hedef ve payload tip olarak genel tutulur; her case şekillendiricide cast yapılır.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick that runs; a value with no matching case makes the click a no-op.
     */
    public final byte kind;
    /**
     * Receiver whose type depends on kind, for example an adapter, an activity or a dialog; a
     * mismatched type only fails with ClassCastException when the click happens.
     */
    public final Object target;
    /**
     * Payload for the chosen case, such as the clicked item or the chip list, cast to the type
     * that case expects.
     */
    public final Object target2;

    /**
     * The kind byte comes last, after both references.
     */
    public ActionClickListener(Object target, Object target2, byte b) {
        this.kind = b;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final void onClick(View view) {
        String str2 = null;
        switch (this.kind) {
            case 8:
                LeagueDetailActivity leagueDetailActivity7 = (LeagueDetailActivity) this.target;
                NflStandingsView leagueGrouping = (NflStandingsView) this.target2;
                // The grouping is stored before rendering because renderLeagueStandings reads it
                // from the activity along with the view model's current state.
                leagueDetailActivity7.grouping = leagueGrouping;
                FormatMapper.renderLeagueStandings(leagueDetailActivity7, (LeagueDetailState) leagueDetailActivity7.getViewModel().state.getValue());
                return;
            case 12:
                LiveNowAdapter liveNowAdapter = (LiveNowAdapter) this.target;
                final app.fenvarex.player.domain.model.LiveFixture sportsEventInfo = (app.fenvarex.player.domain.model.LiveFixture) this.target2;

                // A running spring animator is kept in the view's tag; it is cancelled before a
                // new one starts so rapid taps do not stack animations. On views that cannot
                // animate, the callback still fires.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag2 = view.getTag(R.id.tag_press_spring);
                    Object animator2 = tag2 instanceof Animator ? (Animator) tag2 : null;
                    if (animator2 != null) {
                        ((Animator) animator2).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                liveNowAdapter.itemListener.invoke(sportsEventInfo);
                return;
            case 17:
                MotogpChampionshipSection motogpChampionshipSection = (MotogpChampionshipSection) this.target;
                final SportsStanding teamStanding = (SportsStanding) this.target2;

                // The callback is nullable; while it is unset the click is ignored.
                ValueTransform valueTransform2 = motogpChampionshipSection.onStandingClick;
                if (valueTransform2 != null) {
                    valueTransform2.invoke(teamStanding);
                    return;
                }
                return;
            case 18:
                MotogpRaceResultsSection motogpRaceResultsSection = (MotogpRaceResultsSection) this.target;
                final MotogpSession eventRecord = (MotogpSession) this.target2;

                // As in the standings case, a null listener means selecting a session has no
                // effect.
                ValueTransform valueTransform3 = motogpRaceResultsSection.onSessionSelected;
                if (valueTransform3 != null) {
                    valueTransform3.invoke(eventRecord);
                    return;
                }
                return;
            case 19:
                MotogpStatsSection motogpStatsSection = (MotogpStatsSection) this.target;
                List chipTabs = (List) this.target2;

                // The flag 0 is Toast.LENGTH_SHORT.
                Toast.makeText(motogpStatsSection.getContext(), "Coming soon", 0).show();

                // The last chip is reselected after the toast; CollectionsKt.last throws
                // NoSuchElementException if the list is empty.
                Object lastChip = CollectionsKt.last(chipTabs);
                MotogpStatsSection.selectFilter(chipTabs, (TextView) lastChip);
                return;
            case 20: {
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                GameRefresher gameRefresher = (GameRefresher) this.target2;

                int i7 = MovieItemActivity.EMPTY_STATE;
                // The refresh runs only when the user has premium or the activity is flagged
                // isNoAuth; otherwise a premium dialog is shown instead.
                if (!AppPreferences.getHasPremium() && !movieItemActivity.isNoAuth) {
                    app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(movieItemActivity);
                    return;
                }
                gameRefresher.refresh();
                return;
            }
            case 23:
                MyTeamsAdapter myTeamsAdapter = (MyTeamsAdapter) this.target;
                final ItemPayload itemPayload = (ItemPayload) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag6 = view.getTag(R.id.tag_press_spring);
                    Object animator8 = tag6 instanceof Animator ? (Animator) tag6 : null;
                    if (animator8 != null) {
                        ((Animator) animator8).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                myTeamsAdapter.teamSelected.invoke(itemPayload);
                return;
            case 24:
                AlertDialog alertDialog = (AlertDialog) this.target;
                RemoteActionTask remoteActionTask = (RemoteActionTask) this.target2;

                // The dialog is closed before the task runs, so it is gone even if the task opens
                // more UI or throws.
                alertDialog.dismiss();
                remoteActionTask.invoke();
                return;
            case 25:
                MyTeamRowAdapter myTeamRowAdapter = (MyTeamRowAdapter) this.target;
                final TeamGameItem item = (TeamGameItem) this.target2;

                // Unlike the card adapters, this row forwards the item directly with no press
                // animation.
                myTeamRowAdapter.clickListener.invoke(item);
                return;
            case 26:
                TeamCardAdapter teamCardAdapter = (TeamCardAdapter) this.target;
                final ItemPayload itemPayload2 = (ItemPayload) this.target2;

                // Same press-spring pattern as the team list case, and it shares the same tag key.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag7 = view.getTag(R.id.tag_press_spring);
                    Object animator9 = tag7 instanceof Animator ? (Animator) tag7 : null;
                    if (animator9 != null) {
                        ((Animator) animator9).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                teamCardAdapter.onTeamClick.invoke(itemPayload2);
                return;
        }
    }
}
