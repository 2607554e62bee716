/*
 * Callback for an upcoming games section, with the mode byte picking the action. Mode 0 passes a
 * clicked fixture to the section's click listener. Mode 1 maps a data response to fixtures, stores
 * them on the section, fills the adapter, and updates visibility, the count badge and the loaded
 * listener. Any other mode treats the input as an error message and ends the loading state. Modes
 * 1 and above do nothing once the section is detached.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public final class UpcomingGamesSectionCallback implements ValueTransform {
    public final byte mode;
    public final UpcomingGamesSection section;

    public UpcomingGamesSectionCallback(UpcomingGamesSection upcomingGamesSection, byte b) {
        this.mode = b;
        this.section = upcomingGamesSection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        UpcomingGamesSection upcomingGamesSection = this.section;
        switch (b) {
            case 0:
                LiveFixture sportsEventInfo = (LiveFixture) obj;
                int i = UpcomingGamesSection.STABLE;
                sportsEventInfo.getClass();
                ValueTransform clickListener = upcomingGamesSection.fixtureClickListener;
                if (clickListener != null) {
                    clickListener.invoke(sportsEventInfo);
                }
                return unitObject;
            case 1:
                DataResponse livePayload = (DataResponse) obj;
                int i2 = UpcomingGamesSection.STABLE;
                livePayload.getClass();
                if (upcomingGamesSection.isAttachedToWindow()) {
                    // The mapped fixtures are kept on the section, which lets the error path later
                    // tell whether earlier data exists.
                    List matches = SportsMapper.INSTANCE.mapToFixtures(livePayload.getData());
                    upcomingGamesSection.games = matches;
                    LiveNowAdapter liveNowAdapter = upcomingGamesSection.adapter;
                    if (liveNowAdapter != null) {
                        liveNowAdapter.teamFilter = upcomingGamesSection.sectionKey;
                    }
                    if (liveNowAdapter != null) {
                        liveNowAdapter.setMatches(matches);
                    }
                    ShimmerFrameLayout shimmerFrameLayout = upcomingGamesSection.shimmerLayout;
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    upcomingGamesSection.recyclerView.setVisibility(View.VISIBLE);
                    LiveNowAdapter liveNowAdapter2 = upcomingGamesSection.adapter;
                    // Visibility uses the adapter's matchCount when an adapter exists, which may
                    // differ from the number of mapped fixtures, and otherwise the stored games
                    // count; a count of zero hides the whole section.
                    upcomingGamesSection.setVisibility((liveNowAdapter2 != null ? liveNowAdapter2.matchCount : upcomingGamesSection.games.size()) == 0 ? View.GONE : View.VISIBLE);
                    TextView textView = upcomingGamesSection.countView;
                    LiveNowAdapter liveNowAdapter3 = upcomingGamesSection.adapter;
                    // Without an adapter the badge count is 0 and the badge is hidden, even though
                    // the visibility check above used games.size().
                    int matchCount = liveNowAdapter3 != null ? liveNowAdapter3.matchCount : 0;
                    if (matchCount > 0) {
                        textView.setText(String.valueOf(matchCount));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    ValueTransform loadedListener = upcomingGamesSection.dataLoadedListener;
                    if (loadedListener != null) {
                        LiveNowAdapter liveNowAdapter4 = upcomingGamesSection.adapter;
                        // The loaded listener receives the adapter's matchCount, or the mapped
                        // fixture count when there is no adapter; for example, 5 mapped fixtures
                        // and no adapter report 5.
                        loadedListener.invoke(liveNowAdapter4 != null ? Integer.valueOf(liveNowAdapter4.matchCount) : Integer.valueOf(matches.size()));
                    }
                }
                return unitObject;
            default:
                // Error path: the message is only null-checked.
                String str = (String) obj;
                int i3 = UpcomingGamesSection.STABLE;
                str.getClass();
                if (upcomingGamesSection.isAttachedToWindow()) {
                    ShimmerFrameLayout shimmerFrameLayout2 = upcomingGamesSection.shimmerLayout;
                    shimmerFrameLayout2.stopShimmer();
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    upcomingGamesSection.recyclerView.setVisibility(View.VISIBLE);
                    // The section hides only when no games were loaded earlier, so games already
                    // shown stay visible after a failed refresh.
                    if (upcomingGamesSection.games.isEmpty()) {
                        upcomingGamesSection.setVisibility(View.GONE);
                    }
                }
                return unitObject;
        }
    }
}
