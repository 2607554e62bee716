/*
 * Shows a horizontal strip of highlight clips with a clip count above it. setHighlights drops
 * entries whose URL is null or blank. It hides the whole section when nothing is left; otherwise
 * it shows the section, writes "1 clip" or "N clips", and hands the remaining entries to the
 * adapter.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import app.fenvarex.player.HighlightEntry;
import unnamed.RequestFactory;
import unnamed.SportsCardAdapter2;
import kotlin.text.StringsKt;

public final class HighlightsSection extends LinearLayout {
    public final TextView countView;
    public final SportsCardAdapter2 highlightsAdapter;

    public HighlightsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Clipping is turned off both here and on the list, so cards can draw beyond their bounds
        // without being cut off by either layer.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(context).inflate(R.layout.view_highlights_section, this, true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvHighlights);
        this.countView = (TextView) findViewById(R.id.tvHighlightsCount);
        this.highlightsAdapter = new SportsCardAdapter2(SportsCardAdapter2.typeHighlight, (byte) 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.highlightsAdapter);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    public final void setHighlights(List<HighlightEntry> highlights) {
        // A null argument is treated as an empty list, which hides the section.
        List source = highlights == null ? EmptyList.INSTANCE : highlights;

        ArrayList list = new ArrayList();
        for (Object element : source) {
            String url = ((HighlightEntry) element).getUrl();
            boolean blank = false;
            // Entries whose URL is null, empty or whitespace-only are dropped. For example, a URL
            // of "  " is left out.
            if (url == null || StringsKt.isBlank(url)) {
                blank = true;
            }

            if (!blank) {
                list.add(element);
            }
        }

        java.util.List list2 = (java.util.List) list;
        // When every entry is filtered out, the section is hidden and the adapter is not updated,
        // so it keeps the list it last received.
        if (list2.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            String countText;
            // For example, one clip shows "1 clip" and three show "3 clips".
            if (list2.size() == 1) {
                countText = "1 clip";
            } else {
                countText = list2.size() + " clips";
            }

            this.countView.setText(countText);
            this.highlightsAdapter.submitList(list2);
        }
    }
}
