/*
 * Builds and runs a dialog for editing subtitle caption style. A static list of seven option
 * groups defines the rows, and createCaptionDialog loads the stored choice indexes from
 * preferences and inflates one row per group. Each row gets a key listener that calls
 * applyCaptionChange. Each change steps one index with wraparound and keeps background color and
 * opacity consistent. It then rebinds the affected rows, writes all seven values to preferences,
 * and restyles both the live SubtitleView and the preview text. All rows of one dialog share the
 * choice array and the holder for the last visible opacity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CaptionStyle {

    /**
     * Positions of the background color and background opacity groups in settings, computed once.
     * A value of -1 means the kind is absent, and applyCaptionChange then skips the transparency
     * sync.
     */
    public static final int bgColorIndex;
    public static final int bgOpacityIndex;
    public static final List settings;

    static {
        // Group order fixes the meaning of each choice slot, from slot 0 font family to slot 6
        // edge style, matching the CaptionStyleValues constructor order used below. Only the two
        // color groups carry extras, which are the swatch colors.
        ItemGroup2[] groups = new ItemGroup2[7];
        groups[0] = new ItemGroup2(CaptionStyleProperty.FONT_FAMILY, "Font", CaptionStyles.FAMILY_NAMES, null);
        groups[1] = new ItemGroup2(CaptionStyleProperty.FONT_SIZE, "Size", CaptionStyles.FONT_SIZE_LABELS, null);
        groups[2] = new ItemGroup2(CaptionStyleProperty.FONT_COLOR, "Font Color", CaptionStyles.COLOR_NAMES, CaptionStyles.COLOR_VALUES);
        groups[3] = new ItemGroup2(CaptionStyleProperty.FONT_OPACITY, "Font Opacity", CaptionStyles.FONT_OPACITY_LABELS, null);
        groups[4] = new ItemGroup2(CaptionStyleProperty.BG_COLOR, "Bg Color", CaptionStyles.BG_COLOR_NAMES, CaptionStyles.BG_COLOR_VALUES);
        groups[5] = new ItemGroup2(CaptionStyleProperty.BG_OPACITY, "Bg Opacity", CaptionStyles.BG_OPACITY_LABELS, null);
        groups[6] = new ItemGroup2(CaptionStyleProperty.EDGE_STYLE, "Edge Style", CaptionStyles.EDGE_STYLE_NAMES, null);
        settings = CollectionsKt.listOf(groups);

        // This must run after settings is assigned, because findIndexOf scans that list.
        bgColorIndex = findIndexOf(CaptionStyleProperty.BG_COLOR);
        bgOpacityIndex = findIndexOf(CaptionStyleProperty.BG_OPACITY);
    }

    /**
     * Steps row i by delta, syncs background transparency, rebinds rows, persists and applies the
     * style, and returns the updated last visible opacity. The caller must keep that value and
     * pass it back on the next call.
     */
    public static int applyCaptionChange(int i, ItemGroup2 cycle, View row, ArrayList rows, int[] choice, TextView preview, SharedPreferences prefs, SubtitleView subtitleView, int lastOpacity, int delta) {
        int size = cycle.items.size();
        // The double modulo keeps the result in 0..size-1 for negative deltas: with size 5, choice
        // 0 and delta -1, (-1 % 5 + 5) % 5 gives 4.
        choice[i] = ((choice[i] + delta) % size + size) % size;
        CaptionStyleProperty kind = cycle.kind;
        // enforce special transparent background rules
        // special cases for transparent background -> sync opacity values
        // after updating choices, keep transparent selections consistent across color/opacity
        // A transparent bg color forces a transparent bg opacity; switching the color away from transparent
        // restores the last visible opacity.
        int colorRow = bgColorIndex;
        int[] values = choice;
        if (colorRow >= 0 && colorRow < values.length) {
            int opacityRow = bgOpacityIndex;
            if (opacityRow >= 0 && opacityRow < values.length) {
                int bgColor = values[colorRow];
                int bgOpacity = values[opacityRow];
                // Only a state in which neither background value is the transparent index 3 is
                // remembered as the last visible opacity.
                if (bgColor != 3 && bgOpacity != 3) {
                    lastOpacity = bgOpacity;
                }
                // Example: changing bg color from 3 to 1 while opacity is 3 and lastOpacity is 2
                // gives newOpacity 2. Picking color 3 forces opacity 3. Changing only the opacity
                // while color is 3 snaps it back to 3.
                int newOpacity = (kind == CaptionStyleProperty.BG_COLOR) ? ((bgColor == 3) ? 3 : (bgOpacity == 3 ? lastOpacity : bgOpacity)) : ((bgColor == 3) ? 3 : bgOpacity);
                if (newOpacity != bgOpacity) {
                    values[opacityRow] = newOpacity;
                    // Update the displayed opacity row to match the new opacity choice.
                    View view = (View)CollectionsKt.getOrNull(rows, opacityRow);
                    // getOrNull returns null when rows has no view at that position. In that case
                    // only the choice value changes and no row is redrawn.
                    if (view != null) {
                        bindRow(view, (ItemGroup2) settings.get(opacityRow), newOpacity);
                    }
                }
            }
        }

        // Update the changed row immediately so the user sees the result of their selection.
        bindRow(row, cycle, choice[i]);

        // persist the updated choice indices immediately so the preference store stays in sync
        CaptionStyleValues normalized = CaptionStyles.normalize(new CaptionStyleValues(choice[0], choice[1], choice[2], choice[3], choice[4], choice[5], choice[6]));
        // enforce invariants when background color transparent
        CaptionStyleValues n = CaptionStyles.normalize(normalized);
        // The stored values come from the single normalized copy, while the keys written below
        // come from n.
        int outBgColor = normalized.bgColor;
        int outBgOpacity = normalized.bgOpacity;
        int lastVisibleBg = CaptionStyles.loadBackgroundOpacity(prefs);
        // While the background is transparent, the last visible opacity already in preferences is
        // written back unchanged. Otherwise it becomes the new visible opacity, so turning
        // transparency off later can restore it.
        int finalBgOpacity = (outBgColor == 3 || outBgOpacity == 3) ? lastVisibleBg : outBgOpacity;
        // apply() commits the edits to memory at once and writes them to disk asynchronously, so
        // the key handler does not block.
        prefs.edit()
           .putInt("caption_font_family", n.fontFamily)
           .putInt("caption_font_size", n.fontSize)
           .putInt("caption_font_color", n.fontColor)
           .putInt("caption_font_opacity", n.fontOpacity)
           .putInt("caption_bg_color", n.bgColor)
           .putInt("caption_bg_opacity", n.bgOpacity)
           .putInt("caption_last_visible_bg_opacity", finalBgOpacity)
           .putInt("caption_edge_style", n.edgeStyle)
           .apply();

        // A null subtitleView is allowed; in that case only the preview text is restyled.
        if (subtitleView != null) {
            CaptionStyles.applyStyle(subtitleView, normalized);
        }
        applyTextStyle(preview, normalized);
        return lastOpacity;
    }

    /**
     * Foreground color, background color and typeface come from CaptionStyles, while text size and
     * edge shadow are mapped here from the indexes.
     */
    public static void applyTextStyle(TextView view, CaptionStyleValues styleValues) {
        // Sync the preview with the actual CaptionStyles logic
        view.setTextColor(CaptionStyles.getForegroundColor(styleValues));
        view.setBackgroundColor(CaptionStyles.getBackgroundColor(styleValues));
        view.setTypeface((Typeface) CaptionStyles.TYPEFACES.get(styleValues.fontFamily));

        // Map the size choice to a text size in sp
        int fontSize = styleValues.fontSize;
        // fontSize is an index into these six sp sizes, so index 2 gives 24sp. An index outside
        // 0..5 makes get throw.
        Float[] rawFactors = new Float[]{14.0f, 19.0f, 24.0f, 30.0f, 36.0f, 48.0f};
        List choices = CollectionsKt.listOf(rawFactors);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((Number) choices.get(fontSize)).floatValue());

        // Apply the edge style as a text shadow
        int edgeStyle = styleValues.edgeStyle;
        // The edge style index picks the shadow radius, offset and color. Index 0 and any unknown
        // index clear the shadow. Index 3 uses a negative offset, so the shadow falls up and to
        // the left.
        if (edgeStyle == 0) {
            view.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        } else if (edgeStyle == 1) {
            view.setShadowLayer(2.0f, 1.5f, 1.5f, Color.BLACK);
        } else if (edgeStyle == 2) {
            view.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
        } else if (edgeStyle == 3) {
            view.setShadowLayer(1.0f, -1.0f, -1.0f, Color.BLACK);
        } else if (edgeStyle == 4) {
            view.setShadowLayer(2.5f, 0.0f, 0.0f, Color.BLACK);
        } else {
            view.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }

    /**
     * Linear scan that compares kinds with equals and returns the position of the first match.
     */
    private static int findIndexOf(CaptionStyleProperty kind) {
        for (int i = 0; i < settings.size(); i++) {
            if (((ItemGroup2) settings.get(i)).kind.equals(kind)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the label at the choice index. For groups with color extras it makes the swatch
     * visible and tints it with the color at the same index; otherwise it hides the swatch. choice
     * must be a valid index into items and into extras.
     */
    public static void bindRow(View row, ItemGroup2 cycle, int choice) {
        // show the current choice label and expose swatch color when available
        TextView value = row.findViewById(R.id.caption_row_value);
        value.setText((CharSequence) cycle.items.get(choice));
        View swatch = row.findViewById(R.id.caption_row_swatch);
        if (cycle.extras != null) {
            swatch.setVisibility(View.VISIBLE);
            // Tint the swatch background with the color of the current choice.
            Drawable background = swatch.getBackground();
            // Only a GradientDrawable background can be recolored here; any other background is
            // left as drawn.
            GradientDrawable drawable = (background instanceof GradientDrawable) ? (GradientDrawable) background : null;
            
            if (drawable != null) {
                int color = ((Number) cycle.extras.get(choice)).intValue();
                drawable.setColor(color);
            }
        } else {
            swatch.setVisibility(View.GONE);
        }
    }

    public static AlertDialog createCaptionDialog(AppContext context, SharedPreferences prefs, SubtitleView subtitleView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_caption_style, null);
        TextView preview = root.findViewById(R.id.caption_preview_text);
        LinearLayout rows = root.findViewById(R.id.caption_rows);

        // initialize current choices from stored preferences so rows reflect previous selections
        int[] choice = {0, 0, 0, 0, 0, 0, 0};
        CaptionStyleValues stored = CaptionStyles.loadStyle(prefs);
        choice[0] = stored.fontFamily;
        choice[1] = stored.fontSize;
        choice[2] = stored.fontColor;
        choice[3] = stored.fontOpacity;
        choice[4] = stored.bgColor;
        choice[5] = stored.bgOpacity;
        choice[6] = stored.edgeStyle;

        // Track the last visible background opacity.
        // This allows the transparent option to act as a true "off" switch, retaining the user's last
        // opacity choice.
        final MutableIntHolder currentBgOpacity = new MutableIntHolder();
        int bgColorChoice = choice[bgColorIndex];
        int bgOpacityChoice = choice[bgOpacityIndex];
        int loadedAlpha = CaptionStyles.loadBackgroundOpacity(prefs);
        
        // use the stored last visible opacity while the background is transparent
        if (bgColorChoice == 3 || bgOpacityChoice == 3) {
            currentBgOpacity.value = loadedAlpha;
        } else {
            currentBgOpacity.value = bgOpacityChoice;
        }

        ArrayList rowViews = new ArrayList<>();
        int index = 0;
        for (Object obj : settings) {
            ItemGroup2 srcGroup = (ItemGroup2) obj;
            // Copied per row so that each key listener keeps its own slot in the shared choice
            // array.
            int capturedIndex = index;
            View row = inflater.inflate(R.layout.item_caption_style_row, rows, false);
            // Assign a view ID so that focus linking can reference it later
            row.setId(View.generateViewId());

            ((TextView) row.findViewById(R.id.caption_row_label)).setText(srcGroup.title);
            bindRow(row, srcGroup, choice[capturedIndex]);
            TextView label = row.findViewById(R.id.caption_row_label);
            TextView value = row.findViewById(R.id.caption_row_value);
            TextView left = row.findViewById(R.id.caption_row_chevron_left);
            TextView right = row.findViewById(R.id.caption_row_chevron_right);
            View swatch = row.findViewById(R.id.caption_row_swatch);
            // The focus stroke is one dp in pixels, with a minimum of 1: a density of 0.75
            // truncates to 0 and is raised to 1.
            int strokePx = (int)row.getResources().getDisplayMetrics().density;
            if (strokePx < 1) {
                strokePx = 1;
            }

            row.setOnFocusChangeListener(new FocusStyler(label, value, left, right, swatch, strokePx));

            // handle key input to cycle through options and update preview
            row.setOnKeyListener(new PlayerKeyListener(currentBgOpacity, capturedIndex, srcGroup, row, rowViews, choice, preview, prefs, subtitleView));

            // Rows are added to the layout and to rowViews in settings order. A row's position
            // therefore equals its group's index, which applyCaptionChange relies on when it
            // fetches the opacity row.
            rows.addView(row);
            rowViews.add(row);
            index++;
        }

        // Explicitly link rows for D-pad navigation.
        int n = rowViews.size();
        // Each row points up to the previous row's generated id and down to the next one's. The
        // first row gets no up link and the last row no down link.
        for (int i = 0; i < n; i++) {
            int position = i;
            View view = (View)rowViews.get(position);
            if (position > 0) {
                int prevId = ((View)rowViews.get(position - 1)).getId();
                view.setNextFocusUpId(prevId);
            }
            if (position < (rowViews.size() - 1)) {
                int nextId = ((View)rowViews.get(position + 1)).getId();
                view.setNextFocusDownId(nextId);
            }
        }
        // The preview starts from the raw stored choices rather than the normalized values that
        // applyCaptionChange applies.
        CaptionStyleValues current = new CaptionStyleValues(choice[0], choice[1], choice[2], choice[3], choice[4], choice[5], choice[6]);
        applyTextStyle(preview, current);

        return AnalyticsClient.showDialogWithDefaults(context, root, 0.55, 0.75, new ListBinding(rowViews, (byte) 1), 16);
    }
}
