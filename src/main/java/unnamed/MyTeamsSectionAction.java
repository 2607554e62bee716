/*
 * Runs one of four section reactions chosen by kind: 0 applies a loaded teams response, 1 takes a
 * failure string and empties the list, 2 forwards a tapped item to the section's click listener,
 * and any other kind opens a context menu for a long-pressed item. Kinds 0 and 1 both cancel the
 * running animator, stop and hide the shimmer placeholder and show the list, but only while the
 * section is attached to a window. Every branch reads and writes the section's fields directly and
 * returns Unit.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Callbacks of the My Teams section; the kind selects which one runs. */
public final class MyTeamsSectionAction implements ValueTransform {
    public final byte kind;
    public final MyTeamsSection section;
    public MyTeamsSectionAction(MyTeamsSection myTeamsSection, byte b) {
        this.kind = b;
        this.section = myTeamsSection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // One empty list serves both as the fallback for null team data and as the contents
        // submitted after a failure.
        List list = kotlin.collections.EmptyList.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MyTeamsSection myTeamsSection = this.section;
        switch (b) {
            case 0:
                app.fenvarex.player.MyTeamsResponse payload = (app.fenvarex.player.MyTeamsResponse) obj;
                int i = MyTeamsSection.STABLE;
                payload.getClass();
                // A response that arrives after the section is detached is dropped without
                // touching any view.
                if (myTeamsSection.isAttachedToWindow()) {
                    List teams = payload.getData();
                    if (teams == null) {
                        teams = list;
                    }
                    List items = ViewDragCallback.Companion.toMatchItems(teams);

                    MyTeamsAdapter myTeamsAdapter = myTeamsSection.adapter;
                    if (myTeamsAdapter != null) {
                        myTeamsAdapter.submitTeams(items);
                    }

                    ShimmerFrameLayout shimmerLayout = myTeamsSection.shimmerLayout;
                    Animator animator = myTeamsSection.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    // The field is cleared after cancelling so the next load finds no animator to
                    // cancel; a null adapter only skips the submission, and the views still switch
                    // over.
                    myTeamsSection.animator = null;
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    myTeamsSection.recyclerView.setVisibility(View.VISIBLE);

                    int size = items.size();
                    TextView countView = myTeamsSection.countView;
                    View viewAllButton = myTeamsSection.viewAllButton;
                    // Counts use the converted items, not the raw teams; example: 3 items show "3"
                    // and the view-all button, while 0 items hide both and the section itself is
                    // still made visible.
                    if (size > 0) {
                        countView.setText(String.valueOf(size));
                        countView.setVisibility(View.VISIBLE);
                        viewAllButton.setVisibility(View.VISIBLE);
                    } else {
                        countView.setVisibility(View.GONE);
                        viewAllButton.setVisibility(View.GONE);
                    }
                    myTeamsSection.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 1:
                String str = (String) obj;
                int i2 = MyTeamsSection.STABLE;
                str.getClass();
                // Unlike kind 0, this path leaves the count, the view-all button and the section's
                // own visibility unchanged.
                if (myTeamsSection.isAttachedToWindow()) {
                    ShimmerFrameLayout shimmerLayout2 = myTeamsSection.shimmerLayout;
                    Animator animator2 = myTeamsSection.animator;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    myTeamsSection.animator = null;
                    shimmerLayout2.stopShimmer();
                    shimmerLayout2.setVisibility(View.GONE);
                    myTeamsSection.recyclerView.setVisibility(View.VISIBLE);
                    MyTeamsAdapter myTeamsAdapter2 = myTeamsSection.adapter;
                    if (myTeamsAdapter2 != null) {
                        myTeamsAdapter2.submitTeams(list);
                        break;
                    }
                }
                break;
            case 2:
                ItemPayload clicked = (ItemPayload) obj;
                int i3 = MyTeamsSection.STABLE;
                clicked.getClass();
                // With no listener set, the tap is ignored.
                ValueTransform listener = myTeamsSection.teamClickListener;
                if (listener != null) {
                    listener.invoke(clicked);
                }
                break;
            default:
                ItemPayload longPressed = (ItemPayload) obj;
                int i4 = MyTeamsSection.STABLE;
                longPressed.getClass();
                Context mContext = myTeamsSection.getContext();
                // The menu needs an Activity; if the section's context is not one, the long press
                // does nothing.
                Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
                if (activity != null) {
                    AnalyticsClient.showTeamContextMenu(activity, longPressed,
                            new MyTeamsSectionTask(myTeamsSection, (byte) 2), null);
                    break;
                }
                break;
        }
        return unit;
    }
}
