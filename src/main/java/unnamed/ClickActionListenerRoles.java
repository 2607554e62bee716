/*
 * Dispatches a click on the type byte to one handler, casting first and second to the pair of
 * objects that type expects. Most cases forward a model object to a callback held by an adapter,
 * controller or section. Several cases first restart a press spring on the clicked view. That
 * spring's animator lives in the view's R.id.tag_press_spring tag, so each press cancels the one
 * before it. A type that matches no case makes the click do nothing, and nothing is returned or
 * stored.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.ui.updates.MonthGroup;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.EpgProgram;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.UfcVideoCard;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.gamedetail.components.GolfLeaderboardMiniSection;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcReturnFocusSection;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * ClickActionListener's types that nothing in the app creates; this file stays out of the build:
 * 6, 7, 8 (a channel row position select), 10 (the card click of the left-out CatchupAdapter twin), 11, 12, 14, 16, 23, 27
 * and 28 (a combat league scroll); also 22 (a game card of SportsCardAdapter's browse mode), made only by the left-out
 * SportsCardAdapterRoles. 20 (the game page golf leaderboard row click) stands in ClickActionListener.
 */
public final class ClickActionListenerRoles implements View.OnClickListener {
    /**
     * Selects the case in onClick. Any value outside the listed cases falls through the switch
     * with no effect.
     */
    public final byte type;
    /**
     * What first holds depends on type, for example the view holder for 6 and the adapter for 22.
     * The cast happens only at click time, so a wrong pairing fails with ClassCastException on the
     * first click, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, second, type, which differs from the order the fields
     * are declared in.
     */
    public ClickActionListenerRoles(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        // Local to each call, so it starts null on every click. It stays null when the tag holds
        // no Animator or holds nothing, and then the cancel step is skipped.
        Animator animator = null;
        // Note the swap: obj is second and obj2 is first. Each case's first cast therefore reads
        // obj2.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.type) {
            case 22:
                SportsCardAdapter gameAdapter = (SportsCardAdapter) obj2;
                MatchItem game2 = (MatchItem) obj;
                // Only the animation depends on this check. The callback below runs whether or not
                // the view is press-animatable.
                if (UrlJoiner.isPressAnimatable(view)) {
                    // Reads the spring left by an earlier press on this same view. It is cancelled
                    // before a new one starts, so two springs never drive the view together.
                    Object tag10 = view.getTag(R.id.tag_press_spring);
                    if (tag10 instanceof Animator) {
                        animator = (Animator) tag10;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    // The same tag id read above is passed here along with the animator resource.
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((MediaBrowseCallback) gameAdapter.source).invoke(game2);
                return;
            case 6:
                CrestViewHolder holder2 = (CrestViewHolder) obj2;
                MediaRowAdapter rowAdapter2 = (MediaRowAdapter) obj;
                // A fired guard swallows exactly one click and resets itself. The next click then
                // acts normally.
                OneShotFlag oneShotFlag = holder2.clickGuard;
                // For example, if the flag was set before the click, this click only clears it.
                // The following click then reaches the callback.
                if (!oneShotFlag.fired) {
                    List list2 = rowAdapter2.items;
                    // getOrNull turns an out-of-range or stale holder position into null, and a
                    // null row means no action.
                    MediaItem row2 = (MediaItem) CollectionsKt.getOrNull(list2, holder2.getPosition());
                    if (row2 != null) {
                        View view2 = holder2.itemView;
                        // The spring plays on the holder's itemView, not on the view passed to
                        // onClick.
                        if (UrlJoiner.isPressAnimatable(view2)) {
                            Object tag4 = view2.getTag(R.id.tag_press_spring);
                            if (tag4 instanceof Animator) {
                                animator = (Animator) tag4;
                            }
                            if (animator != null) {
                                animator.cancel();
                            }
                            UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view2, view2);
                        }
                        // The callback gets the row looked up from the adapter's list at click
                        // time, not a row captured when the holder was bound.
                        rowAdapter2.callbacks.invoke(row2);
                    }
                } else {
                    oneShotFlag.fired = false;
                }
                return;
            case 7:
                Dialog dialog2 = (AlertDialog) obj2;
                BaseDrawerActivity drawerActivity = (BaseDrawerActivity) obj;
                // The current dialog is closed before the log-out confirmation opens, so the two
                // are never shown together.
                dialog2.dismiss();
                // Opens the confirmation with a TeamActivityNavAction of kind 3 bound to the
                // drawer activity. The remaining arguments are passed as they are.
                UiHelper.showConfirmDialog(drawerActivity, "Log Out?", "You will be signed out and need to sign in again to use Fenvarex.", "Log Out", "Cancel", new TeamActivityNavAction(drawerActivity, (byte) 3), null, null, null, 24480);
                return;
            case 8:
                RecyclerView.ViewHolder holder3 = (ChannelController) obj2;
                ChannelPositionSource positionSource = (ChannelPositionSource) obj;
                // Read at click time, so a holder that has moved reports its current position.
                int position = holder3.getPosition();
                // A position of -1 is skipped, so the select listener never receives it.
                if (position != -1) {
                    positionSource.selectListener.invoke(position);
                }
                return;
            case 10:
                CatchupAdapter catchupAdapter = (CatchupAdapter) obj2;
                // The programme is the one paired with this listener and is handed to the
                // adapter's options callback unchanged.
                EpgProgram programme = (EpgProgram) obj;
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag5 = view.getTag(R.id.tag_press_spring);
                    if (tag5 instanceof Animator) {
                        animator = (Animator) tag5;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                catchupAdapter.options.invoke(programme);
                return;
            case 11:
                DetailViewModel detailViewModel = (DetailViewModel) obj2;
                ValueTransform child = (ValueTransform) obj;
                // Read from the view model when the click happens, so it reflects the item loaded
                // at that moment.
                CollectionItem collectionItem = detailViewModel.item;
                // The collection item may be null, and then the click does nothing.
                if (collectionItem != null) {
                    child.invoke(collectionItem);
                }
                return;
            case 12:
                Headers2 headers2 = (Headers2) obj2;
                ContentItem contentItem = (ContentItem) obj;
                // The callback is read from the headers object at click time. It is therefore
                // checked for null on each click, not once when the listener is made.
                MultiCallback multiCallback = (MultiCallback) headers2.callback;
                // There is no callback registered, so the click is ignored.
                if (multiCallback != null) {
                    multiCallback.invoke(contentItem);
                }
                return;
            case 14:
                LinearIndexedAdapter indexedAdapter = (LinearIndexedAdapter) obj2;
                EventRow model = (EventRow) obj;
                // The listener receives the id taken from model.data, not the row object itself.
                indexedAdapter.listener.invoke(model.data.getId());
                return;
            case 16:
                FeatureController featureController = (FeatureController) obj2;
                Episode episode = (Episode) obj;
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag7 = view.getTag(R.id.tag_press_spring);
                    if (tag7 instanceof Animator) {
                        animator = (Animator) tag7;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // Runs after the spring is started, so the animation begins before the handler
                // does its work.
                featureController.handler.invoke(episode);
                return;
            case 23:
                ScrollController scrollController = (ScrollController) obj2;
                TeamGameItem entry2 = (TeamGameItem) obj;
                // No press spring and no null checks here; the entry goes straight to the scroll
                // controller's listener.
                scrollController.listener.invoke(entry2);
                return;
            case 27:
                ContentCardAdapter contentCardAdapter = (ContentCardAdapter) obj2;
                Competition competition2 = (Competition) obj;
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag13 = view.getTag(R.id.tag_press_spring);
                    if (tag13 instanceof Animator) {
                        animator = (Animator) tag13;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // The competition passed in with the listener is forwarded as is to the adapter's
                // item callback.
                contentCardAdapter.onItemClick.invoke(competition2);
                return;
            case 28:
                LeagueDetailActivity activity2 = (LeagueDetailActivity) obj2;
                // Only the id of the VideoDetails object is used; it is read once and reused for
                // both arguments below.
                String eventId = ((VideoDetails) obj).id;
                // The event id both opens the detail screen and sets the focus target in the
                // events section.
                SportsUiUtils.openEventDetail(activity2, eventId, new FocusTarget(UfcReturnFocusSection.EVENTS, eventId));
                return;
        }
    }
}
