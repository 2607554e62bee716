package unnamed;

import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.domain.model.HallOfFamePlayer;
import app.fenvarex.player.ui.sports.components.cricketers.CricketersSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The cricketers section's callbacks, chosen by kind: 0 a player card click (the card's player
 * goes on to the section's click listener as the cricket player it came from), 1 the featured
 * cricketers reply (the list, its count and the section shown), and any other kind the request's
 * error (loading ends; the section hides while it has no players). It shares the hall of fame
 * cards, so players travel as HallOfFamePlayer inside the list. Always returns UnitObject.INSTANCE.
 */
public final class PlayerClickHandler implements ValueTransform {
    public final CricketersSection section;
    public final byte kind;

    public PlayerClickHandler(CricketersSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    public final Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        CricketersSection section = this.section;
        switch (this.kind) {
            case 0: {
                HallOfFamePlayer player = (HallOfFamePlayer) obj;
                ValueTransform listener = section.playerClickListener;
                if (listener != null) {
                    listener.invoke(new PlayerInfo3(player.getPlayerId(), player.getCanonicalId(), player.getCanonicalPlayerId(),
                            player.getPlayerName(), player.getPlayerPhoto(), player.getSport(), player.getNationality(),
                            player.getTeamName(), null));
                }
                break;
            }
            case 1: {
                CricketersResponse response = (CricketersResponse) obj;
                if (!section.isAttachedToWindow()) {
                    break;
                }
                List<PlayerInfo3> data = response.getData();
                List players = data == null ? EmptyList.INSTANCE : new ArrayList();
                if (data != null) {
                    for (PlayerInfo3 cricketer : data) {
                        players.add(new HallOfFamePlayer(cricketer.getPlayerId(), cricketer.getCanonicalId(),
                                cricketer.getCanonicalPlayerId(), cricketer.getPlayerName(), cricketer.getPlayerPhoto(),
                                cricketer.getSport(), cricketer.getNationality(), cricketer.getTeamName(), 0, 0));
                    }
                }
                section.adapter.setPlayers(players);
                endLoading(section);
                int count = section.adapter.itemCount;
                if (count > 0) {
                    section.countView.setText(String.valueOf(count));
                    section.countView.setVisibility(View.VISIBLE);
                } else {
                    section.countView.setVisibility(View.GONE);
                }
                section.setVisibility(players.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                ((String) obj).getClass();
                if (!section.isAttachedToWindow()) {
                    break;
                }
                endLoading(section);
                if (section.adapter.itemCount == 0) {
                    section.setVisibility(View.GONE);
                }
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    /** Stops the shimmer (and its pulse, where it ran instead) and shows the list. */
    private static void endLoading(CricketersSection section) {
        Animator pulse = section.shimmerAnimator;
        if (pulse != null) {
            pulse.cancel();
        }
        section.shimmerAnimator = null;
        section.shimmerLayout.stopShimmer();
        section.shimmerLayout.setVisibility(View.GONE);
        section.recyclerView.setVisibility(View.VISIBLE);
    }
}
