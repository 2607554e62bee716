/*
 * Handles the outcome of a team-list request for a TeamPicker, with the variant byte choosing the
 * success path (a TeamListResponse) or the failure path (a String). Both paths act only while the
 * stored requestId still equals the picker's retryCount, so a reply to an older request is
 * dropped. On success the teams are filtered against the followed teams, stored as suggestedTeams
 * and rendered, and the layout switches to the bottom bar. On failure an empty suggestion list is
 * stored and rendered. UnitObject.INSTANCE is returned in every case.
 */
package unnamed;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ListFilterAction implements ValueTransform {
    public final byte variant;
    public final int requestId;
    public final TeamPicker picker;

    public ListFilterAction(int requestId, TeamPicker picker, byte b) {
        this.variant = b;
        this.requestId = requestId;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                List oldList;
                ArrayList arrayList;
                Iterator it;
                TeamListResponse response = (TeamListResponse) p0;
                // Success also requires picker.canShow(); when it is false the response is
                // discarded and suggestedTeams is left unchanged.
                if (this.requestId == this.picker.retryCount && this.picker.canShow()) {
                    List result = response.getTeams();
                    // A null team list is treated as empty, which yields an empty suggestion list
                    // rather than a failure.
                    if (result == null) {
                        result = EmptyList.INSTANCE;
                    }
                    oldList = result;
                    arrayList = new ArrayList<>();
                    it = oldList.iterator();
                    // Keep only the teams that are not followed already.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        MediaItem3 team = (MediaItem3) it.next();
                        boolean exists = false;
                        if (this.picker.followingTeams == null || !this.picker.followingTeams.isEmpty()) {
                            Iterable<MediaItem3> iterable = this.picker.followingTeams;
                            for (MediaItem3 following : iterable) {
                                // Teams match when their extractTeamRef values are equal, so a
                                // team already followed is removed even if the response lists it
                                // twice.
                                if (StandingsHelper.extractTeamRef(following).equals(StandingsHelper.extractTeamRef(team))) {
                                    exists = true;
                                    break;
                                }
                            }
                        }
                        if (!exists) {
                            arrayList.add(team);
                        }
                    }
                    this.picker.suggestedTeams = arrayList;
                    this.picker.renderFollowing(this.picker.suggestedTeams);
                    LayoutBinding binding = this.picker.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.scrollContainer).setVisibility(8);
                    ((LinearLayout) binding.dataContainer).setVisibility(8);
                    ((LinearLayout) binding.bottomBar).setVisibility(0);
                    return UnitObject.INSTANCE;
                }
                return UnitObject.INSTANCE;
            default:
                String result2 = (String) p0;
                if (this.requestId == this.picker.retryCount) {
                    List oldList2 = EmptyList.INSTANCE;
                    this.picker.suggestedTeams = oldList2;
                    this.picker.renderFollowing(oldList2);
                }
                return UnitObject.INSTANCE;
        }
    }
}
