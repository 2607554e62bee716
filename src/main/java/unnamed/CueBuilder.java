/*
 * Accumulates one caption cue from three parts: finished earlier lines, the current line's text of
 * at most 32 characters, and style changes keyed by character offset. appendChar and backspace
 * edit the current line while keeping the style offsets in step. build joins the lines and turns
 * the style changes into Android spans through buildSpannedText. It also derives the horizontal
 * position, alignment and row, with captionMode and rollMode steering those choices.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    /**
     * Each entry marks a style change at offset count, with isSelected for underline and index for
     * color or italics. Entries are read in list order.
     */
    public final ArrayList<SelectionState> spans = new ArrayList<>();
    /**
     * Earlier rows, each placed before the current text and followed by a newline.
     */
    public final ArrayList<CharSequence> lines = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public byte captionMode;

    public int indent;
    public int tabOffset;
    public int position;

    public byte rollMode;

    public CueBuilder(int captionMode, int rollMode) {
        this.captionMode = (byte) captionMode;
        spans.clear();
        lines.clear();
        text.setLength(0);
        // Starts at row 15, and build subtracts 17 from any row above 7.
        position = 15;
        indent = 0;
        tabOffset = 0;
        this.rollMode = (byte) rollMode;
    }

    public final boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && text.length() == 0;
    }

    public final void appendChar(char ch) {
        // Characters past SCREEN_CHARWIDTH are silently dropped.
        if (text.length() < SCREEN_CHARWIDTH) {
            text.append(ch);
        }
    }

    public final void backspace() {
        int length = text.length();
        if (length > 0) {
            text.delete(length - 1, length);
            // Style changes at the old end offset move back by one, starting from the newest and
            // stopping at the first one that lies elsewhere. For example, in "AB" a change at
            // offset 2 moves to 1.
            for (int i = spans.size() - 1; i >= 0; i--) {
                SelectionState span = spans.get(i);
                if (span.count == length) {
                    span.count--;
                } else {
                    break;
                }
            }
        }
    }

    public final Cue build(int textAlignment) {
        SpannableStringBuilder cueString = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            cueString.append(lines.get(i));
            cueString.append('\n');
        }
        cueString.append(buildSpannedText());

        // Every earlier line adds a newline, so only a builder with no lines and no text reaches
        // this branch.
        if (cueString.length() == 0) {
            // The cue is empty.

            return null;
        }

        int startPadding = indent + tabOffset;
        // These lengths include earlier lines and their newlines. For example, indent 11, tab
        // offset 0 and 10 characters give start 11, end 32-11-10 = 11 and delta 0, which mode 2
        // centers.
        int endPadding = SCREEN_CHARWIDTH - startPadding - cueString.length();
        int startEndPaddingDelta = startPadding - endPadding;

        // Integer.MIN_VALUE means no alignment was given, so one is picked from the padding.
        if (textAlignment == Integer.MIN_VALUE) {
            if (captionMode == 2
                    && (Math.abs(startEndPaddingDelta) < 3 || endPadding < 0)) {
                // Treat approximately centered cues as centered.
                textAlignment = 1;
            } else if (captionMode == 2 && startEndPaddingDelta > 0) {
                // Treat cues that lean to the right as end-aligned.
                textAlignment = 2;
            } else {
                // Any other mode, or a mode 2 cue leaning left, is start aligned. For example,
                // indent 4 with 10 characters gives end padding 18 and delta 4-18 = -14.
                textAlignment = 0;
            }
        }

        float position;
        switch (textAlignment) {
            case 1:
                position = 0.5f; // Center position of the cue box.
                break;
            case 2:
                // Maps the line end from the range 0..32 onto 0.1..0.9. For example, endPadding 8
                // gives 24/32*0.8+0.1 = 0.7.
                position = (SCREEN_CHARWIDTH - endPadding) / (float) SCREEN_CHARWIDTH
                        * 0.8f + 0.1f;
                break;
            default:
                // Maps the line start the same way. For example, startPadding 4 gives 4/32*0.8+0.1
                // = 0.2.
                position = startPadding / (float) SCREEN_CHARWIDTH
                        * 0.8f + 0.1f;
                break;
        }

        // Rows above 7 become negative, so row 15 becomes -2. In mode 1, lower rows drop by
        // rollMode minus 1, so row 3 with rollMode 2 gives row 2.
        int displayPosition = this.position;
        if (displayPosition > 7) {
            displayPosition -= 17;
        } else if (captionMode == 1) {
            displayPosition -= rollMode - 1;
        }

        return new Cue(cueString,
                Layout.Alignment.ALIGN_NORMAL,
                null,
                null,
                displayPosition,
                1,
                Integer.MIN_VALUE,
                position,
                textAlignment,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                -3.4028235E38F,
                -3.4028235E38F,
                false,
                -16777216,
                Integer.MIN_VALUE,
                0.0F,
                0);
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        int length = spannableStringBuilder.length();
        int underlineStartPosition = NO_VALUE;
        int italicStartPosition = NO_VALUE;
        // NO_VALUE marks that no underline, italic or color range is open.
        int currentColor = NO_VALUE;
        int nextColor = NO_VALUE;
        int colorStartPosition = 0;
        boolean nextIsItalic = false;

        for (int i = 0; i < spans.size(); i++) {
            SelectionState selectionState = spans.get(i);
            boolean nextIsUnderline = selectionState.isSelected;
            int nextColorIndex = selectionState.index;
            // Index 8 keeps the previous color and italics; index 7 turns italics on and keeps the color.
            if (nextColorIndex != 8) {
                nextIsItalic = nextColorIndex == 7;
                if (nextColorIndex != 7) {
                    // The index selects a color from CueStyles.LOOKUP, so it must fall inside that
                    // table.
                    nextColor = CueStyles.LOOKUP[nextColorIndex];
                }
            }
            int position = selectionState.count;
            int nextPosition =
                    i + 1 < spans.size() ? spans.get(i + 1).count : length;
            // A change followed by another at the same offset opens no range. Its color and italic
            // settings still stay in effect for later entries with index 8.
            if (position == nextPosition) {
                continue;
            }
            // An open range closes at this offset when its setting turns off and opens here when
            // the setting turns on. Color ranges close and reopen whenever the color differs.
            if (underlineStartPosition != NO_VALUE && !nextIsUnderline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStartPosition, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStartPosition = NO_VALUE;
            } else if (underlineStartPosition == NO_VALUE && nextIsUnderline) {
                underlineStartPosition = position;
            }
            if (italicStartPosition != NO_VALUE && !nextIsItalic) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), italicStartPosition, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStartPosition = NO_VALUE;
            } else if (italicStartPosition == NO_VALUE && nextIsItalic) {
                italicStartPosition = position;
            }
            if (nextColor != currentColor) {
                if (currentColor != NO_VALUE) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStartPosition, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                currentColor = nextColor;
                colorStartPosition = position;
            }
        }

        // Ranges still open after the loop run to the text end, unless they would be empty.
        if (underlineStartPosition != NO_VALUE && underlineStartPosition != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStartPosition, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (italicStartPosition != NO_VALUE && italicStartPosition != length) {
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), italicStartPosition, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (colorStartPosition != length && currentColor != NO_VALUE) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStartPosition, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(spannableStringBuilder);
    }

    private static final int NO_VALUE = -1;
    private static final int SCREEN_CHARWIDTH = 32;
}
