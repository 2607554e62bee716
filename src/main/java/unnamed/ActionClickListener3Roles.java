/*
 * Runs one click action chosen by kind, casting four untyped slots whose meaning differs for each
 * kind. The actions are: handle a live TV category click with a PIN unlock, open a team screen
 * from a standings row, start a movie through the provider, premium or playback-option path, show
 * a player's game recap, or apply a track selection. No state is kept between calls; each case
 * works only on the objects passed to the constructor.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.PinEntryDialog.PinMode;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * ActionClickListener3's kind 9, media3-ui's track selection click in the player control view's settings (apply a
 * track override when the player allows track selection, record the label, close the settings window), a copy of the
 * served media3 on its obfuscated types that nothing creates. This file stays out of the build.
 * With it the other kinds that nothing creates: 2 (a live TV category click with its PIN
 * unlock), 3, 5 and 10 (a player profile game recap). 6 and 7 (the sports home matchup dialog's team adds) and
 * the featured fighting league,
 * which UiHelper's league menu creates as kind 11, stand in ActionClickListener3.
 */
public final class ActionClickListener3Roles {
    public final byte kind;
    /**
     * The slot order depends on kind. Kind 2 holds the view holder, adapter, category and row;
     * kind 5 holds the activity, media item, providers list and refresher.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four values as given, and onClick casts them back by kind.
     */
    public ActionClickListener3Roles(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void onClick() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (this.kind) {
            // Kind 2 passes the category and the row's items onward either directly or through the
            // PIN dialog.
            case 2:
                final TeamCategoryViewHolder teamCategoryViewHolder = (TeamCategoryViewHolder) first;
                CategoryInfo categoryInfo = (CategoryInfo) third;
                LinearIndexedAdapter linearIndexedAdapter = (LinearIndexedAdapter) second;
                ChannelRow channelRow = (ChannelRow) fourth;
                // The position is read up front so that DeferredAction can act on the same row
                // after a successful unlock.
                int i2 = teamCategoryViewHolder.getBindingAdapterPosition();
                Set locked = CategoryLockManager.lockedCategories;
                String categoryId = categoryInfo.getCategoryId();
                if (categoryId == null) {
                    // A null category id is treated as "" for both the expiry check and the PIN
                    // dialog.
                    categoryId = "";
                }
                if (CategoryLockManager.isUnlockExpired(categoryId, categoryInfo.getKey())) {
                    Context context = teamCategoryViewHolder.a_2.getContext();
                    String str5 = "";
                    String categoryId2 = categoryInfo.getCategoryId();
                    if (categoryId2 != null) {
                        str5 = categoryId2;
                    }
                    // The DeferredAction carries the adapter, category, row and position, which
                    // the shown code uses only here as the PIN dialog's argument.
                    PinDialog pinDialog = new PinDialog(context, PinMode.UNLOCK, str5, categoryInfo.getKey(), categoryInfo.getDisplayName(), new DeferredAction(linearIndexedAdapter, categoryInfo, channelRow, i2), new LazyValueFactory((byte) 25), linearIndexedAdapter.activity);
                    pinDialog.show();
                } else {
                    linearIndexedAdapter.onCategoryClick.g(categoryInfo, channelRow.items);
                    // The "manage" and "multiview" entries never take the selection. For any other
                    // key, the old position is saved before it is overwritten, so both the old and
                    // new positions are handed to the adapter.
                    if (!Intrinsics.areEqual(categoryInfo.getKey(), "manage") && !Intrinsics.areEqual(categoryInfo.getKey(), "multiview")) {
                        int i3 = linearIndexedAdapter.selectedPosition;
                        linearIndexedAdapter.selectedPosition = i2;
                        linearIndexedAdapter.g(i3);
                        linearIndexedAdapter.g(linearIndexedAdapter.selectedPosition);
                    }
                }
                return;
            case 3:
                // Kind 3 picks the first listed team that the name check accepts for the
                // standing's team, or none if the list is null.
                Iterable iterable = (List) first;
                final LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) third;
                final String str6 = (String) second;
                final TeamStanding teamStanding = (TeamStanding) fourth;
                TeamInfo5 teamData = null;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        String str7 = ((TeamInfo5) next2).getName();
                        Competitor competitor = teamStanding.getTeam();
                        if (qh1.matchesTeamName(leagueDetailActivity, str7, (competitor != null ? competitor.getName() : null))) {
                            teamData = (TeamInfo5) next2;
                            break;
                        }
                    }
                }
                String str8 = null;
                if (teamData != null) {
                    String d2 = teamData.getId();
                    if (d2 != null) {
                        String str9 = StringsKt.trim((CharSequence) d2).toString();
                        if (str9 != null) {
                            // The trimmed id must start with "tm_": " tm_42 " becomes "tm_42" and
                            // opens the team screen, while "42" falls back to openTeamOrPlayer
                            // with the standing's competitor.
                            if (StringsKt.startsWith(str9, "tm_", false)) {
                                str8 = str9;
                            }
                        }
                    }
                }
                if (str8 != null && !StringsKt.isBlank(str8)) {
                    String str10 = teamData.getName();
                    if (str10 == null) {
                        // The name falls back to the second slot and the image to the competitor's
                        // image, so the team screen opens even when the matched team lacks them.
                        str10 = str6;
                    }
                    String str2 = null;
                    String str11 = teamData.getImageUrl();
                    if (str11 == null) {
                        Competitor competitor2 = teamStanding.getTeam();
                        if (competitor2 != null) {
                            str2 = competitor2.getImageUrl();
                        }
                    } else {
                        str2 = str11;
                    }
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, str8, str10, str2);
                } else {
                    SportsAppUtils.openTeamOrPlayer(leagueDetailActivity, teamStanding.getTeam());
                }
                return;
            case 5:
                MovieItemActivity movieItemActivity = (MovieItemActivity) first;
                List list2 = (List) third;
                MediaItem mediaItem = (MediaItem) second;
                GameRefresher gameRefresher = (GameRefresher) fourth;
                // The checks run in order. A NoAuth user with providers sees the providers screen.
                // A signed-in user without premium gets the premium dialog. Everyone else,
                // including a NoAuth user with no providers, reaches the playback options.
                if (movieItemActivity.isNoAuth && list2 != null && !list2.isEmpty()) {
                    Intent intent = new Intent(movieItemActivity, StreamingProvidersActivity.class);
                    intent.putExtra("streamTitle", mediaItem.getName());
                    intent.putExtra("streamLogoPath", mediaItem.getLogoPath());
                    // Copied into an ArrayList so putExtra can take it as a Serializable.
                    intent.putExtra("streamingProviders", new ArrayList(list2));
                    movieItemActivity.startActivity(intent);
                    return;
                } else if (!AppPreferences.getHasPremium() && !movieItemActivity.isNoAuth) {
                    app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(movieItemActivity);
                    return;
                } else {
                    String id = String.valueOf(mediaItem.getMediaId());
                    // The saved state is looked up by the media id as a string and the type
                    // "movie". A missing progress or duration counts as 0, for example a fresh
                    // start at 0 of 0.
                    RecentlyWatchedMetadata watchProgress = SportsActions.findPlaybackState(id, "movie", null, null, null);
                    Long progress = watchProgress.getProgress();
                    long j = progress != null ? progress.longValue() : 0L;
                    Long duration = watchProgress.getDuration();
                    long j2 = duration != null ? duration.longValue() : 0L;
                    DeferredAction3 deferredAction3 = new DeferredAction3(gameRefresher, (byte) 0);
                    ListUtils3.showPlaybackOptions(movieItemActivity, mediaItem, j, j2, deferredAction3, new RemoteActionTask(movieItemActivity, mediaItem, gameRefresher, (byte) 11), new DeferredAction3(gameRefresher, (byte) 1), null);
                    return;
                }
            case 10:
                final PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) first;
                final List games = (List) second;
                final PlayerProfile player2 = (PlayerProfile) fourth;
                Set statKeys = PlayerProfileActivity.headlineStatKeys;
                // The third slot is the GameSummary, which is converted together with the games
                // list and the player's sport before the recap is shown.
                playerProfileActivity.showGameRecap(PlayerProfileActivity.toPlayerProfile((GameSummary) third, games, player2.getSport()));
                return;
            case 9:
                sb3 trackAdapter = (sb3) first;
                gb3 player = (gb3) third;
                ir4 trackGroup = (ir4) second;
                ac3 trackInfo = (ac3) fourth;
                // When this check fails, the click does nothing and the settings window stays
                // open.
                if (player.X(29)) {
                    player.r0(player.C0().a().i(new or4(trackGroup, jv1.n(Integer.valueOf(trackInfo.b)))).o(trackInfo.a.b.c, false).b());
                    String str13 = trackInfo.c;
                    // The label is written only in the switch's case 0; any other value goes
                    // straight to closing the window.
                    switch (trackAdapter.f) {
                        case 0:
                            ((String[]) trackAdapter.g.w.f)[1] = str13;
                            break;
                    }
                    trackAdapter.e.B.dismiss();
                    return;
                }
                return;
        }
    }
}
