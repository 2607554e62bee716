package app.fenvarex.player

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan

/**
 * Shared top-bar title formatting helpers
 * so count-number styling stays consistent across pages
 */

/**
 * Append/format a count suffix for top-bar titles
 *
 * Visual target:
 * `Settings (9)`
 *
 * Formatting rules:
 * - Keep the base title unchanged
 * - Count is rendered inside parentheses
 * - Count gets a muted gray tone instead of the pure primary text color
 * - Parentheses share the same foreground color as the count
 * - Count is bold
 * - Count is half the height of the base title
 * - Count uses a superscript baseline to avoid a perfectly centered block look
 * - When the count is 0 or less, return the base title unchanged
 */
fun formatTitleWithCount(title: String, count: Int): CharSequence {
    // A zero or negative count returns the plain title rather than a styled spannable
    if (count <= 0) return title
    val suffix = "($count)"
    val full = "$title $suffix"
    val spannable = SpannableStringBuilder(full)
    val start = full.lastIndexOf(suffix)
    // For "Settings (9)" the suffix starts at 9 and ends at 12, covering both parentheses
    val end = start + suffix.length

    // Exclusive bounds keep text inserted at either edge of the count unstyled
    spannable.setSpan(
        ForegroundColorSpan(Color.GRAY),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The count is drawn at half the title size, per COUNT_TEXT_RELATIVE_SIZE
    spannable.setSpan(
        RelativeSizeSpan(COUNT_TEXT_RELATIVE_SIZE),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        SuperscriptSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Re-styles an already-composed title like "Settings (9)" so count text matches the same
 * treatment as [formatTitleWithCount]
 */
fun styleTitleWithExistingCount(titleWithCount: String): CharSequence {
    // Only digits in parentheses at the very end match; anything else returns the input unchanged
    // and unstyled
    val match = Regex("""\((\d+)\)$""").find(titleWithCount) ?: return titleWithCount
    val suffix = match.value
    val spannable = SpannableStringBuilder(titleWithCount)
    // The four spans below mirror formatTitleWithCount so both paths render the count identically
    val start = match.range.first
    val end = start + suffix.length

    spannable.setSpan(
        ForegroundColorSpan(Color.GRAY),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        RelativeSizeSpan(COUNT_TEXT_RELATIVE_SIZE),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        SuperscriptSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

private const val COUNT_TEXT_RELATIVE_SIZE = 0.5f
private const val SUPERSCRIPT_BASELINE_FACTOR = 0.75f
