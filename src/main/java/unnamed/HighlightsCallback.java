package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.HighlightsResponse;
import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.domain.model.Highlight;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsCardAdapter;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;

import java.util.List;

import kotlin.Unit;

/**
 * The highlights section's callbacks, by kind: 0 a card was clicked (the Highlight), 1 the
 * v2/sports/highlights response arrived, anything else its request failed (the message).
 */
public final class HighlightsCallback implements ValueTransform {
    public final HighlightsSection section;
    public final byte kind;

    public HighlightsCallback(HighlightsSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HighlightsSection section = this.section;
        switch (this.kind) {
            case 0: {
                ValueTransform listener = section.highlightClickListener;
                if (listener != null) {
                    listener.invoke((Highlight) value);
                }
                break;
            }
            case 1: {
                // A reply that arrives after the section left the window is dropped.
                if (!section.isAttachedToWindow()) {
                    break;
                }
                List highlights = SportsMapper.INSTANCE.mapToHighlights(((HighlightsResponse) value).getData());
                section.highlights = highlights;
                HighlightsCardAdapter adapter = section.adapter;
                adapter.submitHighlights(highlights);
                section.showRecyclerView();
                // The count is the adapter's filtered count, which can exceed the cards shown.
                int count = adapter.getFilteredCount();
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
                // A failed refresh keeps earlier highlights; with none the section hides.
                if (section.isAttachedToWindow() && section.highlights.isEmpty()) {
                    section.setVisibility(View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
