/*
 * Shows a game's events in a vertical RecyclerView with nested scrolling turned off. Each
 * non-empty event list goes to the adapter, and an empty one hides the section. The adapter is
 * detached from the list when the view leaves the window.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.List;

import unnamed.SportsCardAdapter2;
import app.fenvarex.player.GameEvent;

public final class TimelineSection extends LinearLayout {
    public final RecyclerView timelineRecyclerView;
    public final SportsCardAdapter2 timelineAdapter;

    public TimelineSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setOrientation(LinearLayout.VERTICAL);

        View.inflate(context, R.layout.view_timeline_section, this);

        View findViewById = findViewById(R.id.rvTimeline);
        this.timelineRecyclerView = (RecyclerView) findViewById;
        this.timelineAdapter = new SportsCardAdapter2(SportsCardAdapter2.typeTimeline, (byte) 3);
        // Orientation 1 is vertical; nested scrolling is disabled so the list does not scroll on
        // its own inside a scrolling parent.
        this.timelineRecyclerView.setLayoutManager(new LinearLayoutManager(this.timelineRecyclerView.getContext(), 1, false));
        this.timelineRecyclerView.setAdapter(this.timelineAdapter);
        this.timelineRecyclerView.setNestedScrollingEnabled(false);
    }

    public final void setEvents(List<GameEvent> events) {
        // An empty list only hides the section; the adapter keeps the events submitted before.
        if (events.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            this.timelineAdapter.submitList(events);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the adapter lets the RecyclerView recycle its item views and release the
        // adapter while the view is detached.
        this.timelineRecyclerView.setAdapter(null);
    }
}
