/*
 * Sorts views by z from highest to lowest.
 */
package app.fenvarex.player

import android.view.View

import java.util.Comparator

class DescendingZComparator<T> : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int {
        // Any element that is not a View, null included, makes these casts throw.
        val viewA = a as View
        val viewB = b as View
        // Swapping the arguments reverses the natural order.
        return compareValues(viewB.z, viewA.z)
    }
}
