/*
 * Shows the head-to-head record between two sides along with a vertical list of their past
 * meetings. renderMeetings reads the meetings list and the expanded flag: it shows a toggle button
 * only when there are more than five meetings, and it submits either the first five or the full
 * list to the adapter. The toggle click goes to a ClickRouter tagged with this view. The adapter
 * is detached when the view leaves the window and attached again when it returns.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.ClickRouter;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import unnamed.SportsCardAdapter2;

public final class HeadToHeadSection extends LinearLayout {
    public static final int initialState;
    /**
     * When false, only the first five meetings are listed; when true, all of them are.
     */
    public boolean expanded;
    /**
     * The full list of meetings, starting empty. renderMeetings must be called after it changes
     * for the list to update.
     */
    public List meetings = EmptyList.INSTANCE;
    public final TextView homeSummaryView;
    public final TextView drawsView;
    public final TextView awaySummaryView;
    public final TextView totalMeetingsView;
    public final RecyclerView meetingsList;
    public final TextView fullH2hButton;
    public final TextView homeLabelView;
    public final TextView awayLabelView;
    public final SportsCardAdapter2 meetingsAdapter;

    static {
        initialState = 0;
    }

    public HeadToHeadSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_h2h_section, this, true);
        this.homeSummaryView = (TextView) findViewById(R.id.tvHomeSummary);
        this.drawsView = (TextView) findViewById(R.id.tvDraws);
        this.awaySummaryView = (TextView) findViewById(R.id.tvAwaySummary);
        this.totalMeetingsView = (TextView) findViewById(R.id.tvTotalMeetings);
        this.meetingsList = (RecyclerView) findViewById(R.id.rvMeetings);
        TextView textView = (TextView) findViewById(R.id.tvFullH2H);
        this.fullH2hButton = textView;
        this.homeLabelView = (TextView) findViewById(R.id.tvHomeLabel);
        this.awayLabelView = (TextView) findViewById(R.id.tvAwayLabel);
        this.meetingsAdapter = new SportsCardAdapter2(SportsCardAdapter2.typeH2h, (byte) 0);
        Locale locale = Locale.US;
        new SimpleDateFormat("yyyy-MM-dd", locale);
        new SimpleDateFormat("MMM dd, yyyy", locale);
        // Orientation 1 is vertical, with items in normal order.
        this.meetingsList.setLayoutManager(new LinearLayoutManager(this.meetingsList.getContext(), 1, false));
        this.meetingsList.setAdapter(this.meetingsAdapter);
        // With nested scrolling disabled, the list does not drive a scrolling parent's
        // nested-scroll handling while it is being dragged.
        this.meetingsList.setNestedScrollingEnabled(false);
        textView.setOnClickListener(new ClickRouter(this, (byte) 8));
    }

    /**
     * The list is rebuilt from scratch each time, so both button visibility and list length always
     * match meetings and expanded together.
     */
    public final void renderMeetings() {
        // For example, with 7 meetings the button appears, reading "Full H2H" when collapsed and
        // "Show Less" when expanded. With exactly 5 the button is hidden and all five are shown.
        if (this.meetings.size() > 5) {
            this.fullH2hButton.setVisibility(VISIBLE);
            this.fullH2hButton.setText(this.expanded ? "Show Less" : "Full H2H");
        } else {
            this.fullH2hButton.setVisibility(GONE);
        }

        java.util.List list;
        if (!this.expanded) {
            // take returns the first five meetings, or all of them when there are fewer.
            list = CollectionsKt.take(this.meetings, 5);
        } else {
            list = this.meetings;
        }

        this.meetingsAdapter.submitList(list);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This puts back the adapter that onDetachedFromWindow removed. The null check skips the
        // first attach, when the constructor has already set the adapter.
        if (this.meetingsList.getAdapter() == null) {
            this.meetingsList.setAdapter(this.meetingsAdapter);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the adapter while detached lets the RecyclerView let go of its views.
        // onAttachedToWindow depends on this null to know that it must reattach the adapter.
        this.meetingsList.setAdapter((RecyclerView.Adapter) null);
    }
}
