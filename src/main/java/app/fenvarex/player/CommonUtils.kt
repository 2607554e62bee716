/*
 * Shared UI helpers: searches of the view tree that find Leanback grid views and test ancestry,
 * formatters for playback time and runtime strings, and a television check. The TV check asks
 * TelevisionDevicePolicy once per process and then reuses the answer from a volatile field.
 */
package app.fenvarex.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import java.util.Locale
import java.util.regex.Pattern

/**
 * Null until the first isAndroidTV call; after that it holds the answer for the rest of the
 * process.
 */
@Volatile
private var cachedIsAndroidTV: Boolean? = null

/**
 * Starts at the parent, so the view itself is never returned even when it is a HorizontalGridView.
 */
fun View.findParentHorizontalGridView(): HorizontalGridView? {
    var parent = this.parent
    while (parent != null) {
        if (parent is HorizontalGridView) return parent
        parent = parent.parent
    }
    return null
}

/**
 * Depth-first, pre-order search that includes this view and returns the first match in child
 * order.
 */
fun View.findVerticalGridView(): VerticalGridView? {
    if (this is VerticalGridView) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val found = getChildAt(i).findVerticalGridView()
            if (found != null) return found
        }
    }
    return null
}
fun View.isDescendantOf(parent: View): Boolean {
    var v: View? = this
    while (v != null) {
        if (v === parent) return true
        // Stops at the first parent that is not a View, such as the window root.
        v = v.parent as? View
    }
    return false
}
/**
 * Compares by id only and looks just one level up, at this view and its direct parent.
 */
fun View.isPartOf(parent: View): Boolean {
    if (this.id == parent.id) return true
    return (this.parent as? View)?.id == parent.id
}

fun formatHms(millis: Long): String {
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    // For example, 3,725,000 ms is 3725 s, giving 1:02:05, while 65,000 ms gives 01:05 with no
    // hour field.
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
           else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

fun formatWatchTime(runtime: String?): String? {
    if (runtime == null || runtime == "00:00:00") return null
    val regex = Pattern.compile("^\\d{1,2}:\\d{2}:\\d{2}$")
    if (!regex.matcher(runtime).matches()) return null
    
    // Seconds are ignored, so "01:30:45" gives "Watch Time: 1h 30m" and "00:00:45" gives "Watch
    // Time: 0m".
    val parts = runtime.split(':')
    val hours = parts[0].toIntOrNull() ?: 0
    val minutes = parts[1].toIntOrNull() ?: 0
    
    val result = listOf(
        if (hours > 0) "${hours}h" else "",
        if (minutes > 0) "${minutes}m" else ""
    ).filter { it.isNotEmpty() }.joinToString(" ")
    
    return "Watch Time: ${result.ifEmpty { "0m" }}"
}

fun Context.isAndroidTV(): Boolean {
    cachedIsAndroidTV?.let { return it }

    val result = TelevisionDevicePolicy.isTelevision(
        resources.configuration.uiMode,
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK),
        Build.MODEL,
        Build.MANUFACTURER,
    )

    cachedIsAndroidTV = result
    return result
}

/** The same check for callers that pass the context ([Context.isAndroidTV]'s other form). */
@JvmName("isAndroidTVOf")
fun isAndroidTV(context: Context): Boolean = context.isAndroidTV()
