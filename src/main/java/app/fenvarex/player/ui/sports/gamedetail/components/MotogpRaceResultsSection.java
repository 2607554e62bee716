/*
 * Shows race results as a session tab strip, a three-slot podium and a classification list.
 * setSessions builds one tab per session, marks the active one, and hides the strip when there are
 * fewer than two sessions. setResults skips all work when its joined key equals lastResultsKey.
 * Otherwise it fills the podium through bindPodiumSlot from the results at positions 1, 2 and 3,
 * then rebinds the classification rows in list order, reusing row views already in the container.
 * Rows and podium slots get click listeners built with their own result.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.CommonUtils2;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.MotogpSession;
import app.fenvarex.player.RaceResult;
import unnamed.GridColumnConfig;
import kotlin.collections.CollectionsKt;
import unnamed.ResultClickListener;
import app.fenvarex.player.Driver;
import kotlin.text.StringsKt;
import unnamed.UrlJoiner;
import unnamed.ValueTransform;

public final class MotogpRaceResultsSection extends LinearLayout {
    public static final int defaultRaceResults = 0;
    public final HorizontalScrollView sessionTabScroll;
    public final LinearLayout sessionTabRow;
    public final LinearLayout podiumRow;
    public final View podiumFirst;
    public final View podiumSecond;
    public final View podiumThird;
    public final LinearLayout classificationRows;
    public final TextView resultsEmptyText;
    public ValueTransform onSessionSelected;
    public ValueTransform onRiderClick;
    /**
     * Null both initially and after a null list has been rendered.
     */
    public String lastResultsKey;

    public final ValueTransform getOnSessionSelected() {
        return this.onSessionSelected;
    }

    public final void setOnSessionSelected(ValueTransform valueTransform) {
        this.onSessionSelected = valueTransform;
    }

    public final ValueTransform getOnRiderClick() {
        return this.onRiderClick;
    }

    public final void setOnRiderClick(ValueTransform valueTransform) {
        this.onRiderClick = valueTransform;
    }

    public MotogpRaceResultsSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setOrientation(LinearLayout.VERTICAL);

        View.inflate(context, R.layout.view_motogp_race_results, this);

        View findViewById = findViewById(R.id.sessionTabScroll);
        this.sessionTabScroll = (HorizontalScrollView) findViewById;
        View findViewById2 = findViewById(R.id.sessionTabRow);
        this.sessionTabRow = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.podiumRow);
        this.podiumRow = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.podiumFirst);
        this.podiumFirst = findViewById4;
        View findViewById5 = findViewById(R.id.podiumSecond);
        this.podiumSecond = findViewById5;
        View findViewById6 = findViewById(R.id.podiumThird);
        this.podiumThird = findViewById6;
        View findViewById7 = findViewById(R.id.classificationRows);
        this.classificationRows = (LinearLayout) findViewById7;
        View findViewById8 = findViewById(R.id.tvResultsEmpty);
        this.resultsEmptyText = (TextView) findViewById8;
    }

    public final void setResults(List<RaceResult> results) {
        int position;
        // The key is the results joined with "|" and no truncation limit; a null list gives a null
        // key. Because lastResultsKey also starts null, a null list passed before any non-null one
        // returns here and leaves the views as inflated.
        String key = results != null ? CollectionsKt.joinToString(results, "|", "", "", -1, "...", new GridColumnConfig((byte) 21)) : null;
        // Nothing to redraw when the results are unchanged
        if (Intrinsics.areEqual(key, this.lastResultsKey)) {
            return;
        }
        this.lastResultsKey = key;

        LinearLayout podiumContainer = this.podiumRow;
        TextView emptyView = this.resultsEmptyText;
        LinearLayout rowContainer = this.classificationRows;

        // The key stored above makes a repeat of the same empty input return early instead of
        // redoing this.
        if (results == null || results.isEmpty()) {
            podiumContainer.setVisibility(View.GONE);
            rowContainer.removeAllViews();
            rowContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        rowContainer.setVisibility(View.VISIBLE);

        // Each scan keeps the first result with that position, so results with a duplicated
        // position stay off the podium but still appear in the list; a null position never
        // matches.
        RaceResult p1 = null;
        Iterator<RaceResult> iterator = results.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                p1 = null;
                break;
            }
            RaceResult element = iterator.next();
            Integer c = element.getPosition();
            if (c != null) {
                position = c.intValue();
            } else {
                position = 0;
            }
            if (position == 1) {
                p1 = element;
                break;
            }
        }
        RaceResult p2 = null;
        Iterator<RaceResult> iterator2 = results.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                p2 = null;
                break;
            }
            RaceResult element2 = iterator2.next();
            Integer c2 = element2.getPosition();
            if (c2 != null && c2.intValue() == 2) {
                p2 = element2;
                break;
            }
        }
        RaceResult p3 = null;
        Iterator<RaceResult> iterator3 = results.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                p3 = null;
                break;
            }
            RaceResult element3 = iterator3.next();
            Integer c3 = element3.getPosition();
            if (c3 != null && c3.intValue() == 3) {
                p3 = element3;
                break;
            }
        }
        // The podium shows if any one of the three places is found; a slot with no result becomes
        // invisible rather than gone, so the other slots keep their places.
        if (p1 == null && p2 == null && p3 == null) {
            podiumContainer.setVisibility(View.GONE);
        } else {
            podiumContainer.setVisibility(View.VISIBLE);
            bindPodiumSlot(this.podiumFirst, p1, "🥇", 1);
            bindPodiumSlot(this.podiumSecond, p2, "🥈", 2);
            bindPodiumSlot(this.podiumThird, p3, "🥉", 3);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // These are the same three ints bindPodiumSlot uses for places 1, 2 and 3; any other
        // position falls back to the dim text colour.
        int goldColor = -10496;
        int silverColor = -4144960;
        int bronzeColor = -3309774;
        // Counted once before the loop, because the loop appends rows and would otherwise change
        // the count.
        int existingCount = rowContainer.getChildCount();

        int position2 = 0;
        for (RaceResult eventSource : results) {
            int index = position2;
            position2++;
            // index goes negative only if the counter wraps past Integer.MAX_VALUE, and this turns
            // that into an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Existing rows are reused; missing ones are inflated
            View view;
            // A reused row keeps its old texts, colour and listener until they are overwritten
            // below, so every field is set on every pass, including the blank cases.
            if (index < existingCount) {
                view = rowContainer.getChildAt(index);
            } else {
                view = inflater.inflate(R.layout.item_motogp_classification_row, rowContainer, false);
                rowContainer.addView(view);
            }
            Integer c4 = eventSource.getPosition();
            // A null position becomes 0, which gets no medal colour.
            int pos4 = c4 != null ? c4.intValue() : 0;
            TextView posView = (TextView) CommonUtils2.bindPosition(pos4, (TextView) view.findViewById(R.id.tvPos), view, R.id.tvPos);
            Integer initialColor = null;
            switch (pos4) {
                case 1:
                    initialColor = Integer.valueOf(goldColor);
                    break;
                case 2:
                    initialColor = Integer.valueOf(silverColor);
                    break;
                case 3:
                    initialColor = Integer.valueOf(bronzeColor);
                    break;
            }
            int textColor;
            if (initialColor != null) {
                textColor = initialColor.intValue();
            } else {
                textColor = getContext().getColor(R.color.gd_text_dim_55);
            }
            posView.setTextColor(textColor);
            Driver resultInfo = eventSource.getDriver();
            // The number is shown as "#" followed by it, e.g. 93 as "#93"; it is empty when either
            // the driver or the number is missing.
            Integer rn = resultInfo != null ? resultInfo.getNumber() : null;
            ((TextView) view.findViewById(R.id.tvRiderNum)).setText(rn != null ? "#" + rn : "");
            Driver riderInfo = eventSource.getDriver();
            String riderName = riderInfo != null ? riderInfo.getName() : null;
            ((TextView) view.findViewById(R.id.tvRiderName)).setText(riderName != null ? riderName : "");
            FixtureTeam team = eventSource.getTeam();
            String teamName = team != null ? team.getName() : null;
            ((TextView) view.findViewById(R.id.tvTeam)).setText(teamName != null ? teamName : "");
            // A null or whitespace-only time is shown as "—".
            String time = eventSource.getTime();
            ((TextView) view.findViewById(R.id.tvTime)).setText((time != null && !StringsKt.isBlank(time)) ? time : "—");
            // Points of 0 or less are shown as "—" rather than as a number.
            Integer points = eventSource.getPoints();
            ((TextView) view.findViewById(R.id.tvPoints)).setText((points == null || points.intValue() <= 0) ? "—" : String.valueOf(points.intValue()));

            // Replaces any listener left on a reused row, so a click carries this row's current
            // result.
            view.setOnClickListener(new ResultClickListener(this, eventSource, (byte) 0));
        }

        // Drops surplus rows from the end. For example, 12 existing rows and 8 results rebind rows
        // 0–7 and remove the last 4.
        while (rowContainer.getChildCount() > results.size()) {
            rowContainer.removeViewAt(rowContainer.getChildCount() - 1);
        }
    }

    /**
     * Fills one podium slot, or makes it invisible when result is null; position picks the tint,
     * and medal is shown exactly as given.
     */
    public final void bindPodiumSlot(View slot, RaceResult result, String medal, int position) {
        if (result == null) {
            slot.setVisibility(View.INVISIBLE);
            return;
        }
        slot.setVisibility(View.VISIBLE);

        Integer bgColor = null;
        switch (position) {
            case 1:
                bgColor = -10496;
                break;
            case 2:
                bgColor = -4144960;
                break;
            case 3:
                bgColor = -3309774;
                break;
        }
        // A position outside 1–3 leaves the slot's current background unchanged.
        if (bgColor != null) {
            // Masking with 0xFFFFFF keeps the red, green and blue bytes, and OR-ing 0x1a000000
            // sets alpha to 0x1a, which is 26 of 255, about 10% opacity.
            int color = bgColor.intValue();
            // Medal colour as a faint background tint
            slot.setBackgroundColor((color & 16777215) | 0x1a000000);
        }

        TextView medalView = (TextView) slot.findViewById(R.id.tvPodiumMedal);
        medalView.setText(medal);

        TextView nameView = (TextView) slot.findViewById(R.id.tvPodiumName);
        Driver resultInfo = result.getDriver();
        String d = resultInfo != null ? resultInfo.getName() : null;
        nameView.setText(d != null ? d : "");

        TextView teamView = (TextView) slot.findViewById(R.id.tvPodiumTeam);
        Driver resultInfo2 = result.getDriver();
        Integer e = resultInfo2 != null ? resultInfo2.getNumber() : null;
        // Null when the driver or number is missing, so listOfNotNull leaves it out.
        String riderNumber = e != null ? UrlJoiner.join("#", e.intValue()) : null;
        FixtureTeam tm = result.getTeam();
        String tmName = tm != null ? tm.getName() : null;
        // Team name and rider number, whichever are non-null, in that order. Both give "team ·
        // number", one gives just that one, and neither gives an empty string, which is blank and
        // so shown as "—".
        List parts = CollectionsKt.listOfNotNull(new String[]{tmName, riderNumber});
        String teamLine = CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
        teamView.setText(StringsKt.isBlank(teamLine) ? "—" : teamLine);

        TextView timeView = (TextView) slot.findViewById(R.id.tvPodiumTime);
        String e2 = result.getTime();
        String timeText = "—";
        // Same rule as the classification rows: a null or blank time shows "—".
        if (e2 != null) {
            String str = StringsKt.isBlank(e2) ? null : e2;
            if (str != null) {
                timeText = str;
            }
        }
        timeView.setText(timeText);

        // Built with a different trailing byte than the row listener, together with this slot's
        // result.
        slot.setOnClickListener(new ResultClickListener(this, result, (byte) 1));
    }

    public final void setSessions(List<MotogpSession> sessions) {
        // Tabs are rebuilt from scratch on every call; there is no key check like the one in
        // setResults.
        this.sessionTabRow.removeAllViews();
        // A single session gets no tab strip; size <= 1 already covers the isEmpty case.
        if (sessions == null || sessions.isEmpty() || sessions.size() <= 1) {
            this.sessionTabScroll.setVisibility(View.GONE);
            return;
        }
        this.sessionTabScroll.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MotogpSession session : sessions) {
            TextView tab = (TextView) inflater.inflate(R.layout.view_motogp_session_tab, (ViewGroup) this.sessionTabRow, false);
            String sessionType = session.getName();
            // The label falls back from name to type to the literal "Session".
            if (sessionType == null && (sessionType = session.getType()) == null) {
                sessionType = "Session";
            }
            tab.setText(sessionType);
            // Only an isActive of exactly Boolean.TRUE counts as active, and null counts as
            // inactive. Active tabs get text colour -1, which is opaque white, and the others get
            // the dim colour.
            tab.setSelected(Intrinsics.areEqual(session.isActive(), Boolean.TRUE));
            tab.setTextColor(Intrinsics.areEqual(session.isActive(), Boolean.TRUE) ? -1 : getContext().getColor(R.color.gd_text_dim_55));
            tab.setOnClickListener(new ActionClickListener(this, session, (byte) 18));
            this.sessionTabRow.addView(tab);
        }
    }
}
