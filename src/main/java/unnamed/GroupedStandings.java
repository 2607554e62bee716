/*
 * Builds a standings widget from grouped rows. from turns a state's standings rows into an ordered
 * list of group-name-to-rows entries. bind clears this vertical layout and adds a horizontal strip
 * of group names, followed by one text line per row of the selected group. Clicking a name calls
 * bind again with that group's index. So the view is rebuilt from the same groups list on each
 * choice, with no other state kept between calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The league page's grouped standings: the standings rows split by their conference, one row of
 * group names to choose from and the chosen group's rows under it.
 */
public final class GroupedStandings extends LinearLayout {

    public GroupedStandings(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public GroupedStandings(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The state's standings rows (items) by conference, in first-seen order; rows without one are left out. */
    public static List from(LeagueDetailState state) {
        LinkedHashMap<String, List> byGroup = new LinkedHashMap<>();
        if (state.items != null) {
            for (Object item : state.items) {
                String group = ((SportsStanding) item).getConference();
                // A null, empty or whitespace-only conference drops the row, so no group is made
                // with a blank name.
                if (group == null || group.trim().isEmpty()) {
                    continue;
                }
                // The LinkedHashMap keeps insertion order, so groups follow the first appearance
                // of their conference: rows in A, B, A order give group A with two rows, then
                // group B.
                List rows = byGroup.get(group);
                if (rows == null) {
                    rows = new ArrayList();
                    byGroup.put(group, rows);
                }
                rows.add(item);
            }
        }
        ArrayList groups = new ArrayList();
        for (Map.Entry<String, List> entry : byGroup.entrySet()) {
            // Each entry becomes its own SimpleEntry; bind reads the key as the group name and the
            // value as that group's rows.
            groups.add(new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
        }
        return groups;
    }

    /** Shows the group names (the selected one bold; choosing one shows it) and the selected group's rows. */
    public void bind(final List groups, int selection) {
        // Clearing first makes a rebind from a name click replace the strip and rows instead of
        // adding below them.
        removeAllViews();
        // An out-of-range selection falls back to the first group: selection 5 with three groups
        // shows group 0.
        final int selected = selection >= 0 && selection < groups.size() ? selection : 0;
        LinearLayout names = new LinearLayout(getContext());
        names.setOrientation(HORIZONTAL);
        for (int i = 0; i < groups.size(); i++) {
            final int index = i;
            TextView name = text((String) ((Map.Entry) groups.get(i)).getKey(), i == selected);
            name.setFocusable(true);
            name.setPadding(0, 0, 24, 0);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bind(groups, index);
                }
            });
            names.addView(name);
        }
        addView(names);
        for (Object item : (List) ((Map.Entry) groups.get(selected)).getValue()) {
            SportsStanding standing = (SportsStanding) item;
            FixtureTeam team = standing.getTeam();
            String teamName = team != null && team.getName() != null ? team.getName() : "";
            // Rank is followed by two spaces and points are preceded by two, and a missing part
            // drops its spaces with it: rank 3, team X, points 10 gives "3  X  10", and no rank
            // gives "X  10".
            String rank = standing.getRank() != null ? standing.getRank() + "  " : "";
            String points = standing.getPoints() != null ? "  " + standing.getPoints() : "";
            addView(text(rank + teamName + points, false));
        }
    }

    private TextView text(String value, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(14.0F);
        // -1 is the colour int 0xFFFFFFFF, opaque white.
        view.setTextColor(-1);
        view.setTypeface(null, bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        return view;
    }
}
