package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

/**
 * The live-now section's callbacks, by kind: 0 a fixture card was clicked (the LiveFixture),
 * 1 the v2/sports/live reply arrived (DataResponse), anything else its request failed (the
 * message).
 */
public final class ReplyCallback implements ValueTransform {
    public final LiveNowSection section;
    public final byte kind;

    public ReplyCallback(LiveNowSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LiveNowSection section = this.section;
        switch (this.kind) {
            case 0: {
                ValueTransform listener = section.fixtureClickListener;
                if (listener != null) {
                    listener.invoke((LiveFixture) value);
                }
                break;
            }
            case 1: {
                // A reply that arrives after the section left the window is dropped.
                if (!section.isAttachedToWindow()) {
                    break;
                }
                List matches = SportsMapper.INSTANCE.mapToFixtures(((DataResponse) value).getData());
                section.liveMatches = matches;
                LiveNowAdapter adapter = section.adapter;
                adapter.setMatches(matches);
                ShimmerFrameLayout shimmer = section.shimmerLayout;
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                section.recyclerView.setVisibility(View.VISIBLE);
                // The adapter's filtered count decides the label and whether the section shows.
                int count = adapter.matchCount;
                TextView countView = section.countView;
                if (count > 0) {
                    countView.setText(String.valueOf(count));
                    countView.setVisibility(View.VISIBLE);
                } else {
                    countView.setVisibility(View.GONE);
                }
                section.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                ValueTransform loaded = section.dataLoadedListener;
                if (loaded != null) {
                    loaded.invoke(Integer.valueOf(count));
                }
                break;
            }
            default:
                // A failed refresh keeps earlier matches; with none the section hides.
                if (section.isAttachedToWindow()) {
                    ShimmerFrameLayout shimmer = section.shimmerLayout;
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                    if (section.liveMatches.isEmpty()) {
                        section.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return UnitObject.INSTANCE;
    }
}
