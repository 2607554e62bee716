/*
 * A single-argument callback whose behaviour is picked by kind. first and second hold the captured
 * objects, and invoke's argument is the delivered value. The branches forward results to other
 * callbacks, change UI (the fighting-leagues reorder mode, a loading view), open a player profile
 * from a cricketers response, cancel a delayed task, release a player when its last playlist
 * listener leaves, or post messages and play requests. Every branch returns Unit except kind 14,
 * which returns a Boolean channel match.
 */
package unnamed;

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;
import app.fenvarex.player.UserCategoryPreferences;
import app.fenvarex.player.UserProfile;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticDataKt;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/**
 * MultiCallback's kinds that nothing in the app creates (left out of the build): a watched-ids
 * forward (0), voice search results (9), a request queue's failure mark (10), the fighting
 * leagues banner's reorder mode (11), a channel payload match (14), a delayed task's cancel (15), the cricketers lookup
 * (16), a player view model's playlist listener (19), a login loader step (22), a browse rows play request (23), a
 * media grid's options dialog follow-up (24, made only by PlaybackActionFunction, which nothing creates), a
 * profile result hand-off (26), an action-then-forward pair (27), a media view model's message post (28), and the
 * default (a bitmap update of an absent BitmapHolder).
 */
public final class MultiCallbackRoles implements ValueTransform {
    /**
     * first and second are cast according to kind, so a kind that does not match the captured
     * objects fails with a ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    public MultiCallbackRoles(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind not listed, such as 1 to 8, falls through to the default bitmap branch.
        switch (this.kind) {
            case 0: {
                // Ignores the delivered value and passes the captured list instead.
                WatchedIdsCallback watchedCallback = (WatchedIdsCallback) this.first;
                List watchedIds = (List) this.second;
                watchedCallback.invoke(watchedIds);
                return Unit.INSTANCE;
            }
            case 9: {
                VoiceSearchActivity searchActivity = (VoiceSearchActivity) this.first;
                VoiceCallback voiceCallback = (VoiceCallback) this.second;
                // The delivered Database goes to the activity's search handler together with the
                // captured voice callback.
                Database database = (Database) obj;
                searchActivity.searchHandler.handleResult(database, voiceCallback);
                return Unit.INSTANCE;
            }
            case 10: {
                RequestQueue requestQueue = (RequestQueue) this.first;
                QueuedRequest queuedRequest = (QueuedRequest) this.second;
                // Holds the queue's monitor while marking the request, so the mark does not
                // interleave with other code that synchronizes on the same queue.
                synchronized (requestQueue) {
                    queuedRequest.markFailed();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FavoriteFightingLeaguesSection section = (FavoriteFightingLeaguesSection) this.first;
                SportsHomeActivity activity = (SportsHomeActivity) this.second;
                FavoriteFightingLeague league = (FavoriteFightingLeague) obj;
                // Enters reorder mode. It remembers the chosen league's key and copies sections
                // into a separate pendingItems list, so the order can be edited without touching
                // sections. The row is then redrawn from that copy.
                section.selectedKey = FavoriteLeagues.getKey(league);
                section.pendingItems = new ArrayList(section.sections);
                section.subtitleView.setText("Moving \u00b7 OK to finish");
                ArrayList pendingItems = section.pendingItems;
                section.renderItems(activity, pendingItems, false);
                // Once the row is redrawn, focus goes back to the chosen league, found by its key.
                section.focusItemByKey(FavoriteLeagues.getKey(league));
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity,
                        "Left/Right reorder this banner \u00b7 Up/Down move the whole row \u00b7 OK done \u00b7 Back cancels",
                        1).show();
                return Unit.INSTANCE;
            }
            case 14: {
                ChannelModel channelModel = (ChannelModel) this.first;
                String channelId = (String) this.second;
                ChannelProgramme channelProgramme = (ChannelProgramme) obj;
                Object parsed;
                // Any throwable from decoding becomes a FailureResult, which counts as no channel,
                // so a bad payload yields false instead of an exception.
                try {
                    parsed = ChannelParser.decode(ChannelProgramme.getPayload(channelProgramme), channelId).value;
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                ParsedChannel channel = (ParsedChannel) (!(parsed instanceof FailureResult) ? parsed : null);
                // True only when the payload decodes and names the same channel as the model's
                // target.
                return channel != null && ChannelUtils.isSameChannel(channelModel.targetChannel, channel);
            }
            case 15: {
                DelayedExecutor delayedExecutor = (DelayedExecutor) this.first;
                DispatchRunnable delayedTask = (DispatchRunnable) this.second;
                // Removes the pending task from the executor's handler. A task that has already
                // run is not affected.
                delayedExecutor.handler.removeCallbacks(delayedTask);
                return Unit.INSTANCE;
            }
            case 16: {
                LeagueDetailActivity activity = (LeagueDetailActivity) this.first;
                String playerName = (String) this.second;
                CricketersResponse response = (CricketersResponse) obj;
                List players = response.getPlayers();
                // A null player list is treated as empty.
                if (players == null) {
                    players = EmptyList.INSTANCE;
                }
                // Takes the first player whose name matches playerName under TextMatcher. Without
                // a match, it falls back to the first player. With an empty list, it shows the
                // unavailable toast.
                Iterator iterator = players.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!TextMatcher.equalsText(((PlayerInfo) candidate).getPlayerName(), playerName));
                PlayerInfo playerInfo = (PlayerInfo) candidate;
                if (playerInfo == null) {
                    playerInfo = (PlayerInfo) CollectionsKt.firstOrNull(players);
                }
                if (playerInfo == null) {
                    Toast.makeText(activity, "Player page unavailable", 0).show();
                } else if (LeagueUtils.isCricket(activity)) {
                    SportsAppUtils.openPlayerProfile(activity, StandingsHelper.extractPlayerRefId(playerInfo),
                            playerInfo.getPlayerName());
                } else {
                    String playerId = StandingsHelper.extractPlayerRefId(playerInfo);
                    if (StringsKt.isBlank(playerId)) {
                        Toast.makeText(activity, "Player page unavailable", 0).show();
                    } else {
                        Intent intent = new Intent(activity, PlayerProfileActivity.class);
                        intent.putExtra("playerId", playerId);
                        String canonicalId = playerInfo.getCanonicalId();
                        if (canonicalId != null && !StringsKt.isBlank(canonicalId)) {
                            intent.putExtra("canonicalPlayerId", canonicalId);
                        }
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                BitmapHolder holder = (BitmapHolder) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                PlaylistItem playlistItem = (PlaylistItem) obj;
                ((LinkedHashSet) playerViewModel.listeners).remove(playlistItem);
                if (((LinkedHashSet) playerViewModel.listeners).isEmpty() && holder.current == playerViewModel) {
                    // current is cleared and null is emitted before the controller is released, so
                    // observers see no player first.
                    holder.current = null;
                    holder.state.emit(null);
                    ((PlaybackController3) ((ViewModelRef) playerViewModel.viewModel).context).release();
                    holder.currentSession();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                View loadingView = (FrameLayout) this.first;
                LoginActivityCallback callbackNext = (LoginActivityCallback) this.second;
                String url = (String) obj;
                if (loadingView != null) {
                    // 8 is View.GONE. A null loading view is skipped, but the URL is still
                    // forwarded.
                    loadingView.setVisibility(8);
                }
                callbackNext.invoke(url);
                return Unit.INSTANCE;
            }
            case 23: {
                BrowseRowsFragment browseRowsFragment = (BrowseRowsFragment) this.first;
                PlaybackSpec playRequestParam = (PlaybackSpec) this.second;
                // Kinds 23 and 24 both post the captured play request to the fragment's view model
                // as an UpdateEvent, ignoring the delivered value.
                browseRowsFragment.getViewModel().post(new UpdateEvent(playRequestParam));
                return Unit.INSTANCE;
            }
            case 24: {
                MediaGridFragment mediaGridFragment = (MediaGridFragment) this.first;
                PlaybackSpec playRequestParam = (PlaybackSpec) this.second;
                mediaGridFragment.getViewModel().post(new UpdateEvent(playRequestParam));
                return Unit.INSTANCE;
            }
            case 26: {
                CompletableDeferred parentJob = (CompletableDeferred) this.first;
                ProfileReceiver receiver = (ProfileReceiver) this.second;
                ProfileResult profileResult = (ProfileResult) obj;
                // Completes the parent job before handing the profile result on.
                parentJob.complete(null);
                receiver.invoke(profileResult);
                return Unit.INSTANCE;
            }
            case 27: {
                ActionTask callback = (ActionTask) this.first;
                ValueTransform next = (ValueTransform) this.second;
                // Runs the action first, then forwards the same delivered value to next.
                callback.invoke();
                next.invoke(obj);
                return Unit.INSTANCE;
            }
            case 28: {
                Handler handler = (Handler) this.first;
                PlaybackController3 mediaViewModel = (PlaybackController3) this.second;
                String message = (String) obj;
                // The message is handed to the captured view model inside a TaskRunnable, which
                // runs on the handler's thread, not the caller's.
                handler.post(new TaskRunnable(mediaViewModel, message, (byte) 27));
                return Unit.INSTANCE;
            }
            default: {
                BitmapHolder holder = (BitmapHolder) this.first;
                PlaybackRequest lastCallback = (PlaybackRequest) this.second;
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap, or a holder with no current player, leaves the state unchanged.
                if (bitmap != null && holder.current != null) {
                    holder.state.update(null, new BitmapUpdate(lastCallback, bitmap));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
