/*
 * Builds one layout-picker button per GalleryItem entry, in enum order, inside a LinearLayout.
 * Each button is drawn as rows of glyphs that mirror which of panels 1–4 its layout includes, and
 * a click goes to a ClickActionListener that holds this panel and the item. Touch devices get
 * centred buttons at least 48 dp in size, a visible container and a FocusHelper; TV devices get a
 * container at alpha 0 and no FocusHelper. focusLayout and animateLayoutButtons both rely on
 * layoutButtons keeping the enum's order.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

public final class MultiViewLayoutPanel {
    /**
     * Panels 1 and 2 form the top glyph row; panels 3 and 4 form the bottom one.
     */
    public static final List PANEL_GROUPS = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{3, 4})});

    /**
     * Holds the content-description string for each layout; a layout without an entry here makes
     * construction throw in getValue.
     */
    public static final Map LAYOUT_LABELS = MapsKt.mapOf(new Pair[]{new Pair(GalleryItem.DUAL, Integer.valueOf(R.string.playback_multiview_layout_dual)), new Pair(GalleryItem.TRIPLE, Integer.valueOf(R.string.playback_multiview_layout_triple)), new Pair(GalleryItem.QUAD, Integer.valueOf(R.string.playback_multiview_layout_quad)), new Pair(GalleryItem.SPECIAL, Integer.valueOf(R.string.playback_multiview_layout_special))});

    public final LinearLayout container;
    public final ActionDispatcher3 layoutSelector;
    /**
     * The container's descendant focusability as read at construction.
     */
    public final int originalDescendantFocusability;
    /**
     * True on non-TV devices.
     */
    public final boolean touchMode;
    /**
     * Present only in touch mode; null on TV.
     */
    public final FocusHelper focusHelper;
    /**
     * One button per GalleryItem, indexed by ordinal.
     */
    public final ArrayList layoutButtons;
    public boolean pending = false;
    /** The layout row's running job, if any; the screen cancels it when it stops or is released. */
    public Job job;

    public MultiViewLayoutPanel(LinearLayout layoutContainer, ActionDispatcher3 layoutSelector) {
        this.container = layoutContainer;
        this.layoutSelector = layoutSelector;

        LinkedHashSet expandedIds = ExpandableButtons.expandedButtonIds;
        Context containerContext = layoutContainer.getContext();
        boolean isTelevision = ExpandableButtons.isTvDevice(containerContext);
        this.touchMode = !isTelevision;
        this.originalDescendantFocusability = layoutContainer.getDescendantFocusability();
        this.focusHelper = !isTelevision ? new FocusHelper(layoutContainer, Interpolation.decelerate) : null;

        java.util.List layouts = GalleryItem.entries;
        ArrayList buttons = new ArrayList(CollectionsKt.collectionSizeOrDefault(layouts, 10));
        java.util.Iterator iterator = ((Iterable) layouts).iterator();
        while (iterator.hasNext()) {
            GalleryItem item = (GalleryItem) iterator.next();

            LinearLayout parent = this.container;
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            // 2 dp truncated to whole pixels; for example, density 1.5 gives 3 px.
            int margin = (int) (2.0f * density);
            ColorStateList glyphColors = androidx.core.content.ContextCompat.getColorStateList(context, R.color.playback_multiview_layout_glyph);
            Typeface glyphFont = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.fa_solid_900);

            LinearLayout button = new LinearLayout(context);
            // Orientation 1 is vertical, so the glyph rows stack.
            button.setOrientation(1);
            boolean touch = this.touchMode;
            byte alignment = 1;
            if (touch) {
                // Gravity 17 centres in both directions on touch devices; gravity 1 centres
                // horizontally only.
                alignment = 17;
            }

            button.setGravity(alignment);
            if (touch) {
                // Touch buttons get a minimum size of 48 dp in each direction.
                int minSize = (int) (48.0F * context.getResources().getDisplayMetrics().density);
                button.setMinimumWidth(minSize);
                button.setMinimumHeight(minSize);
            }

            button.setFocusable(true);
            button.setClickable(true);
            // Buttons start at half alpha; animateLayoutButtons raises the focused one to full.
            button.setAlpha(0.5F);
            button.setContentDescription(context.getString(((Number) MapsKt.getValue(LAYOUT_LABELS, item)).intValue()));
            button.setOnClickListener(new ClickActionListener(this, item, (byte) 26));

            // Keeps only the panels this layout includes in each group. A layout with panels 1, 2
            // and 3 gives [1, 2] and [3]; one with panels 1 and 2 gives [1, 2] and an empty list,
            // which the next step drops.
            Iterable<List<Integer>> panelGroups = PANEL_GROUPS;
            ArrayList filteredGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(panelGroups, 10));
            Iterator<List<Integer>> groupIterator = panelGroups.iterator();
            while (groupIterator.hasNext()) {
                Iterable panelIndices = groupIterator.next();
                ArrayList filtered = new ArrayList();
                Iterator<Integer> indexIterator = panelIndices.iterator();
                Object element;
                while (indexIterator.hasNext()) {
                    element = indexIterator.next();
                    Integer index = (Integer) element;
                    if (item.includesPanel(index)) {
                        filtered.add(element);
                    }
                }
                filteredGroups.add(filtered);
            }

            List nonEmptyGroups = new ArrayList();
            Iterator<List<Integer>> iterator2 = filteredGroups.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                // Dropping empty groups keeps blank rows out of the button.
                if (!((List) element).isEmpty()) {
                    nonEmptyGroups.add(element);
                }
            }

            Iterator<List<Integer>> iterator3 = nonEmptyGroups.iterator();
            while (iterator3.hasNext()) {
                List panelIds = iterator3.next();
                LinearLayout row = new LinearLayout(context);
                // Rows and glyphs copy the button's drawable state, so the ColorStateList colour
                // follows focus, press and selection.
                row.setDuplicateParentStateEnabled(true);

                Iterator<Integer> idIterator = panelIds.iterator();
                while (idIterator.hasNext()) {
                    // Only the count matters; every panel gets the same glyph.
                    idIterator.next();
                    TextView icon = new TextView(context);
                    icon.setDuplicateParentStateEnabled(true);
                    icon.setTypeface(glyphFont);
                    icon.setText("\uf0c8");
                    icon.setTextSize(12.0F);
                    icon.setTextColor(glyphColors);
                    icon.setPadding(0, 0, margin, margin);
                    row.addView(icon);
                }
                button.addView(row);
            }

            // The outer margin is twice the base margin on touch and six times it on TV, which is
            // 8 px and 24 px at density 2.
            int spacing = margin * (touch ? 2 : 6);
            // -2 is WRAP_CONTENT for both width and height.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(spacing, spacing, spacing, spacing);
            parent.addView(button, params);
            buttons.add(button);
        }

        this.layoutButtons = buttons;
        // On TV the row starts fully transparent.
        this.container.setAlpha(this.touchMode ? 1.0F : 0.0F);
    }

    /**
     * The ordinal matches a button because the buttons were added in GalleryItem.entries order;
     * getClass makes a null layout throw.
     */
    public final void focusLayout(GalleryItem layout) {
        layout.getClass();
        ArrayList buttons = this.layoutButtons;
        View button = (View) buttons.get(layout.ordinal());
        button.requestFocus();
    }

    /** Stops the buttons' running highlight animations where they are. */
    public final void stop() {
        for (Object button : this.layoutButtons) {
            ((View) button).animate().cancel();
        }
    }

    /**
     * Focus takes priority: a focused button scales to 1.15 even when it is selected, a selected
     * unfocused button scales to 1.2, and all others scale to 1.0. Only the focused button goes to
     * full alpha, and each call starts a fresh 150 ms animation from the current values.
     */
    public final void animateLayoutButtons() {
        ArrayList buttons = this.layoutButtons;
        Iterator<View> iterator = buttons.iterator();
        while (iterator.hasNext()) {
            View button = iterator.next();
            float scale;
            if (button.isFocused()) {
                scale = 1.15F;
            } else if (button.isSelected()) {
                scale = 1.2F;
            } else {
                scale = 1.0F;
            }
            button.animate().scaleX(scale).scaleY(scale).alpha(button.isFocused() ? 1.0F : 0.5F).setDuration(150L).start();
        }
    }
}
