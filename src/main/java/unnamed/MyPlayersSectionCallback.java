/*
 * Callback for a My Players section, with the mode byte picking the action. Mode 0 forwards a
 * clicked player to the section's click listener, and mode 1 opens a context dialog for a player
 * when the section's context is an Activity. Mode 2 turns a players response into domain players
 * and shows them, and any other mode handles a load error by ending the loading state with an
 * empty list. Modes 2 and above do nothing once the section is detached from its window, so a late
 * response cannot touch a removed view.
 */
package unnamed;

import app.fenvarex.player.MyPlayerDto;
import app.fenvarex.player.MyPlayersResponse;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.components.myplayers.MyPlayersSection;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayerCardAdapter;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayerContextDialog;
import app.fenvarex.player.domain.model.MyPlayer;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MyPlayersSectionCallback implements ValueTransform {
    public final byte mode;
    public final MyPlayersSection section;

    public MyPlayersSectionCallback(MyPlayersSection myPlayersSection, byte b) {
        this.mode = b;
        this.section = myPlayersSection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        List list = EmptyList.INSTANCE;
        UnitObject unitObject = UnitObject.INSTANCE;
        MyPlayersSection myPlayersSection = this.section;
        Activity activity = null;
        switch (b) {
            case 0:
                MyPlayer playerItem = (MyPlayer) obj;
                int i = MyPlayersSection.STABLE;
                // getClass() serves as a null check on the player before it is passed on.
                playerItem.getClass();
                ValueTransform clickListener = myPlayersSection.playerClickListener;
                // With no listener set, the click does nothing.
                if (clickListener != null) {
                    clickListener.invoke(playerItem);
                }
                return unitObject;
            case 1:
                MyPlayer playerItem2 = (MyPlayer) obj;
                int i2 = MyPlayersSection.STABLE;
                playerItem2.getClass();
                Context context = myPlayersSection.getContext();
                // The dialog needs an Activity; with any other kind of context nothing is shown.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // A MyPlayersAction in mode 2, bound to this section, is handed to the dialog
                    // as its action callback.
                    MyPlayerContextDialog.INSTANCE.show(activity, playerItem2, new MyPlayersAction(myPlayersSection, (byte) 2));
                }
                return unitObject;
            case 2:
                MyPlayersResponse playersPayload = (MyPlayersResponse) obj;
                int i3 = MyPlayersSection.STABLE;
                playersPayload.getClass();
                if (myPlayersSection.isAttachedToWindow()) {
                    // A null data list falls back to the empty list, which gives zero players.
                    List players = playersPayload.getData();
                    if (players != null) {
                        list = players;
                    }
                    // The result list is presized to the source size, and each DTO is copied field
                    // by field into a MyPlayer.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (MyPlayerDto playerInfo : (List<MyPlayerDto>) list) {
                        arrayList.add(new MyPlayer(playerInfo.getPlayerId(), playerInfo.getPlayerName(), playerInfo.getPlayerPhoto(), playerInfo.getSport(), playerInfo.getNationality(), playerInfo.getTeamName(), playerInfo.getPosition(), playerInfo.getCanonicalId(), playerInfo.getCanonicalPlayerId()));
                    }
                    MyPlayerCardAdapter adapter = myPlayersSection.adapter;
                    if (adapter != null) {
                        adapter.submitPlayers(arrayList);
                    }
                    ShimmerFrameLayout shimmerFrameLayout = myPlayersSection.shimmerLayout;
                    // The section's animator is cancelled and cleared before the shimmer is
                    // hidden, so no earlier animation keeps running once the content shows.
                    Animator animator = myPlayersSection.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    myPlayersSection.animator = null;
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    myPlayersSection.recyclerView.setVisibility(View.VISIBLE);
                    int size = arrayList.size();
                    TextView textView = myPlayersSection.countView;
                    // The count badge shows the number only when it is positive; for example, 3
                    // players shows "3" and zero hides the badge.
                    if (size > 0) {
                        textView.setText(String.valueOf(size));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    // The section itself is made visible even when there are no players.
                    myPlayersSection.setVisibility(View.VISIBLE);
                }
                return unitObject;
            default:
                // Error path: the message string is only null-checked and is never shown.
                String str = (String) obj;
                int i4 = MyPlayersSection.STABLE;
                str.getClass();
                if (myPlayersSection.isAttachedToWindow()) {
                    ShimmerFrameLayout shimmerFrameLayout2 = myPlayersSection.shimmerLayout;
                    Animator animator2 = myPlayersSection.animator;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    myPlayersSection.animator = null;
                    shimmerFrameLayout2.stopShimmer();
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    myPlayersSection.recyclerView.setVisibility(View.VISIBLE);
                    MyPlayerCardAdapter adapter2 = myPlayersSection.adapter;
                    if (adapter2 != null) {
                        // Submitting the empty list clears any players that were shown before the
                        // error.
                        adapter2.submitPlayers(list);
                    }
                }
                return unitObject;
        }
    }
}
