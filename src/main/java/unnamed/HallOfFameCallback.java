/*
 * Callback shared by a hall-of-fame section, with the behaviour chosen by `kind`. Kind 0 forwards
 * a tapped player to the section's click listener. Kind 1 turns a response into domain players,
 * stores them on the section, feeds the adapter, swaps the loading shimmer for the list and shows
 * or hides the count badge. Any other kind receives a `String` and only ends the shimmer. Result
 * handling runs only while the section is attached to a window, so results that arrive after
 * detach change nothing. Every branch returns `UnitObject.INSTANCE`.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.HallOfFamePlayerDto;
import app.fenvarex.player.HallOfFameResponse;
import app.fenvarex.player.domain.model.HallOfFamePlayer;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class HallOfFameCallback implements ValueTransform {
    public final HallOfFameSection section;
    public final byte kind;

    public HallOfFameCallback(HallOfFameSection section, byte n) {
        this.kind = n;
        this.section = section;
    }

    @Override
    public final Object invoke(Object obj) {
        byte n = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        HallOfFameSection section = this.section;
        switch (n) {
            default:
                String string = (String) obj;
                // `getClass()` throws `NullPointerException` on a null argument, so a null message
                // fails here instead of being ignored.
                string.getClass();
                // A detached section is left untouched, including its shimmer state.
                if (section.isAttachedToWindow()) {
                    ShimmerFrameLayout shimmerFrameLayout = section.shimmerLayout;
                    // Any running alpha animation is cancelled and dropped before the shimmer is
                    // hidden.
                    Animator animator = section.alphaAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    section.alphaAnimator = null;
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    section.recyclerView.setVisibility(View.VISIBLE);
                    // Items here are whatever the last successful result stored. With no earlier
                    // data, the whole section is hidden rather than left blank.
                    if (section.items.isEmpty()) {
                        section.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                HallOfFameResponse result = (HallOfFameResponse) obj;
                // `getClass()` acts as a null check on the response.
                result.getClass();
                if (section.isAttachedToWindow()) {
                    Iterable entries = result.getData();
                    List players;
                    // Null data is treated the same as an empty list, which hides the section
                    // further down.
                    if (entries != null) {
                        // Capacity comes from the collection size, or 10 when the iterable is not
                        // a `Collection`.
                        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        players = mapped;
                        for (Object element : entries) {
                            HallOfFamePlayerDto entry = (HallOfFamePlayerDto) element;
                            // Each DTO field is copied in order into the domain model; no
                            // filtering or sorting happens, so server order is kept.
                            mapped.add(new HallOfFamePlayer(entry.getPlayerId(), entry.getCanonicalId(), entry.getCanonicalPlayerId(),
                                    entry.getPlayerName(), entry.getPlayerPhoto(), entry.getSport(), entry.getNationality(),
                                    entry.getTeamName(), entry.getHonourCount(), entry.getRank()));
                        }
                    } else {
                        players = EmptyList.INSTANCE;
                    }
                    // Items are stored before the adapter update, so a later error callback checks
                    // the fresh list when deciding whether to hide the section.
                    section.items = players;
                    HallOfFameAdapter hallOfFameAdapter = section.adapter;
                    // Without an adapter only `section.items` changes, and the count below comes
                    // out as 0.
                    if (hallOfFameAdapter != null) {
                        hallOfFameAdapter.setPlayers(players);
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = section.shimmerLayout;
                    Animator animator2 = section.alphaAnimator;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    section.alphaAnimator = null;
                    shimmerFrameLayout2.stopShimmer();
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    section.recyclerView.setVisibility(View.VISIBLE);
                    TextView textView = section.countText;
                    HallOfFameAdapter hallOfFameAdapter2 = section.adapter;
                    // The badge count comes from the adapter's `itemCount`, not from
                    // `players.size()`. For example, 3 players with an adapter show "3"; with no
                    // adapter the badge is hidden.
                    int i = hallOfFameAdapter2 != null ? hallOfFameAdapter2.itemCount : 0;
                    if (i > 0) {
                        textView.setText(String.valueOf(i));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    // Visibility is set both ways here, so a section hidden by an earlier empty or
                    // failed load reappears once players arrive.
                    if (players.isEmpty()) {
                        section.setVisibility(View.GONE);
                    } else {
                        section.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 0:
                HallOfFamePlayer matchItem = (HallOfFamePlayer) obj;
                matchItem.getClass();
                ValueTransform playerClickListener = section.playerClickListener;
                // Taps are dropped when no listener is set.
                if (playerClickListener != null) {
                    playerClickListener.invoke(matchItem);
                }
                break;
        }
        return unitObject;
    }
}
