/*
 * An abstract drag callback sits alongside a companion of unrelated static helpers. Subclasses
 * decide whether a view may be captured, clamp its horizontal position and react to moves and
 * releases; the open members default to no vertical movement, no edge zone and no horizontal
 * range. The helpers cover HTTP header filtering, overflow-aware long arithmetic, TextView
 * spacing, league standings display, SQL column lookup, Parcel and Bundle handling, and intent
 * building. The helpers do not depend on each other, except that buildRankedItems calls
 * isTopRankShared.
 */
package unnamed

import app.fenvarex.player.SportsStanding
import app.fenvarex.player.MyTeamDto
import app.fenvarex.player.SportsFixture
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.icu.text.DecimalFormatSymbols
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import app.fenvarex.player.R
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import java.math.RoundingMode
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ViewDragCallback(val kind: Byte) {
    abstract fun clampHorizontalPosition(view: View, left: Int): Int
    abstract fun createDescriptor(): Any
    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)
    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean
    /**
     * Returning the view's current top means vertical drags never move the view unless a subclass
     * overrides this.
     */
    open fun clampVerticalPosition(view: View, top: Int): Int = view.top
    open fun getDragEdgeSize(): Int = 0
    open fun getHorizontalDragRange(view: View): Int = 0
    open fun onCaptured(view: View, activePointerId: Int) {}
    open fun onStateChanged(state: Int) {}

    /**
     * Only a kind of 8 routes toString through createDescriptor, which is called on every
     * toString; other kinds use the default identity string.
     */
    override fun toString(): String = when (kind.toInt()) {
        8 -> createDescriptor().toString()
        else -> super.toString()
    }

    companion object {
        /**
         * Returns false for the eight hop-by-hop header names, matched ignoring case; a null name
         * equals none of them, so it returns true.
         */
        fun isEndToEndHeader(name: String?): Boolean = !"Connection".equals(name, ignoreCase = true) &&
            !"Keep-Alive".equals(name, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
            !"Proxy-Authorization".equals(name, ignoreCase = true) &&
            !"TE".equals(name, ignoreCase = true) &&
            !"Trailers".equals(name, ignoreCase = true) &&
            !"Transfer-Encoding".equals(name, ignoreCase = true) &&
            !"Upgrade".equals(name, ignoreCase = true)

        val defaultFormat = ProtocolCodec(2)

        /**
         * Status "live" and "upcoming" map to their own payloads with null strings replaced by
         * empty ones; any other value, including null, becomes FinishedStatus carrying displayTime
         * as is.
         */
        fun toMatchItems(summaries: List<MyTeamDto>): List<ItemPayload> = summaries.map { summary ->
            val status = when (summary.status) {
                "live" -> LiveStatus(summary.fixtureId.orEmpty(), summary.homeName.orEmpty(), summary.homeScore, summary.awayName.orEmpty(), summary.awayScore)
                "upcoming" -> UpcomingStatus(summary.fixtureId.orEmpty(), summary.displayTime.orEmpty())
                else -> FinishedStatus(summary.displayTime)
            }

            ItemPayload(summary.teamId, summary.teamName, summary.teamLogo, summary.sport, summary.leagueName, status, summary.canonicalId, summary.canonicalTeamId, summary.canonicalLeagueId)
        }

        fun setLineHeightPx(target: TextView, lineHeightPx: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(lineHeightPx)
            // getFontMetricsInt(null) returns the font's recommended line spacing, which serves as
            // the baseline for the adjustment.
            val currentLineHeightPx = target.paint.getFontMetricsInt(null)
            if (lineHeightPx != currentLineHeightPx) {
                // The difference is added as extra spacing with multiplier 1, e.g. a 20 px font
                // and a 24 px target add 4 px; a smaller target gives negative extra spacing.
                target.setLineSpacing((lineHeightPx - currentLineHeightPx).toFloat(), 1.0f)
            }
        }

        fun saturatedMultiply(a: Long, b: Long): Long {
            val naiveProduct = a * b
            // The leading-zero counts of each operand and its complement estimate how many
            // significant bits the two factors need; above 65 the product cannot overflow.
            val approximateBits = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) + java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (approximateBits > 65) {
                return naiveProduct
            }

            // Adds the sign bit of a xor b, so differing signs wrap MAX_VALUE to MIN_VALUE and
            // matching signs stay at MAX_VALUE.
            val saturatedResult = Long.MAX_VALUE + ((a xor b) ushr 63)
            // Catches -1 times MIN_VALUE, whose true product 2^63 does not fit but whose wrapped
            // product passes the division check.
            val aImpliesBIsOkay = a >= 0L || b != java.lang.Long.MIN_VALUE
            val divideByAIsBroken = a != 0L && naiveProduct / a != b
            // At 64 or 65 bits overflow is possible, so the naive product is kept only if dividing
            // it by a gives back b.
            return if (approximateBits >= 64 && aImpliesBIsOkay && !divideByAIsBroken) {
                naiveProduct
            } else {
                saturatedResult
            }
        }

        @JvmStatic
        fun showContentState(activity: LeagueDetailActivity) {
            activity.binding.loadingView.visibility = View.GONE
            activity.binding.contentContainer.visibility = View.VISIBLE
            activity.binding.errorLayout.visibility = View.GONE
            activity.binding.emptyView.visibility = View.GONE
        }

        /** Header i's name and value, as OkHttp's Headers keeps them. */
        @JvmStatic
        fun nameAt(headers: okhttp3.Headers, index: Int): String = headers.name(index)

        @JvmStatic
        fun valueAt(headers: okhttp3.Headers, index: Int): String = headers.value(index)

        fun setLastBaselineBottomPadding(target: TextView, lastBaselineBottomPadding: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(lastBaselineBottomPadding)
            val metrics = target.paint.fontMetricsInt
            // With font padding the last line ends at the font's bottom metric, otherwise at its
            // descent, so that is the distance already below the baseline.
            val diff = if (target.includeFontPadding) metrics.bottom else metrics.descent
            if (lastBaselineBottomPadding > abs(diff)) {
                // Example: descent 5 and a request of 12 set bottom padding to 7; a request no
                // larger than the existing distance leaves padding untouched.
                target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, lastBaselineBottomPadding - diff)
            }
        }

        fun isTopRankShared(activity: LeagueDetailActivity, sorted: List<SportsStanding>): Boolean {
            if (sorted.isEmpty()) {
                return false
            }
            // A null played count counts as 0.
            val totalPlayed = sorted.map { standing -> standing.played ?: 0 }
            val first = totalPlayed.firstOrNull() ?: 0
            // Compares only the first and last entries, e.g. played [10, 9, 10] gives true; a
            // first value of 0 always gives false.
            return first > 0 && totalPlayed.lastOrNull() == first
        }

        fun buildRankedItems(activity: LeagueDetailActivity, standings: List<SportsStanding>): List<Pair<String, SportsStanding>> {
            // Null ranks sort as 99, after real ranks below 99, and fall outside both ranges
            // below.
            val sorted = standings.sortedWith(compareBy { it.rank ?: 99 })
            val showTopRankRange = isTopRankShared(activity, sorted)
            // When the check holds, ranks 3 to 6 are kept, otherwise 2 to 6.
            val rankRange = if (showTopRankRange) 3..6 else 2..6

            return sorted.filter { (it.rank ?: 99) in rankRange }.map { standing ->
                Pair(standing.rank?.toString().orEmpty(), standing)
            }
        }

        fun formatDisplayText(activity: LeagueDetailActivity, item: SportsStanding): String {
            val trimmed = item.form?.trim().orEmpty()
            return when {
                trimmed.startsWith("NRR", ignoreCase = true) -> {
                    // "NRR +0.45" yields "+0.45"; a bare "NRR" becomes null and so the dash.
                    trimmed.substring(3).trim().ifBlank { null }
                }
                trimmed.isNotBlank() -> trimmed
                else -> null
            } ?: "\u2014"
        }

        @JvmStatic
        fun toSharedConfig(collection: ContentState): SharedConfig = SharedConfig(collection.session, collection.snapshot, false, 4)

        @JvmStatic
        fun findColumnIndex(target: SqlStatement, name: String): Int {
            for (index in 0 until target.getColumnCount()) {
                if (name == target.getColumnName(index)) {
                    return index
                }
            }

            val quotedName = "`$name`"
            for (index in 0 until target.getColumnCount()) {
                if (quotedName == target.getColumnName(index)) {
                    return index
                }
            }

            // An empty name is excluded because the suffix would then be a lone dot.
            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val suffix = ".$name"
                val quotedSuffix = ".$name`"
                for (index in 0 until target.getColumnCount()) {
                    val columnName = target.getColumnName(index)
                    // The length check requires at least one character before the dot, e.g. "t.id"
                    // matches "id", and a quoted form such as "`t.id`" must also start with a
                    // backtick.
                    if (columnName.length >= name.length + 2 && (columnName.endsWith(suffix) || (columnName.first() == '`' && columnName.endsWith(quotedSuffix)))) {
                        return index
                    }
                }
            }

            return -1
        }

        fun divideRounded(x: Long, y: Long, mode: RoundingMode): Long {
            // Truncating division is the starting point; y of 0 throws ArithmeticException here.
            val division = x / y
            val remainder = x - y * division
            if (remainder == 0L) {
                return division
            }
            // Gives 1 when x and y share a sign and -1 otherwise, the direction an increment moves
            // the quotient.
            val sign = (x xor y shr 63).toInt() or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // The remainder is nonzero by this point, so the check always receives false.
                    MathChecks.checkRoundingUnnecessary(remainder == 0L)
                    return division
                }
                RoundingMode.DOWN -> return division
                // Example: -7 / 2 truncates to -3 with sign -1, so FLOOR moves it to -4.
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> sign > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = abs(remainder)
                    // Zero means the remainder is exactly half of y; positive means more than
                    // half.
                    val remainderDelta = absRemainder - (abs(y) - absRemainder)
                    if (remainderDelta == 0L) {
                        // Example: 7 / 2 under HALF_EVEN has quotient 3, which is odd, so it
                        // rounds to 4, while 5 / 2 stays at 2.
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (division and 1L) != 0L
                    } else {
                        remainderDelta > 0
                    }
                }
                else -> throw AssertionError()
            }
            if (increment) {
                return division + sign
            }
            return division
        }

        fun checkedAdd2(a: Long, b: Long): Long {
            val result = a + b
            // Overflow needs operands of the same sign and a result of the other sign, e.g.
            // Long.MAX_VALUE + 1 throws.
            if ((a xor b) < 0 || (a xor result) >= 0) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        fun unparcelSafely(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // Setting the class loader before the touch lets the bundle find this app's Parcelable
            // classes when it unparcels.
            bundle.setClassLoader(ViewDragCallback::class.java.classLoader)
            try {
                // Touch the data so it will fail here on invalid data
                bundle.isEmpty()
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
            return bundle
        }

        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                // A 1 or 0 flag comes first, so the reader must read an int before deciding
                // whether to read the object.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun createCollectionIntent(context: Context, collectionId: Int, collectionName: String, backdropPath: String?): Intent {
            val intent = Intent(context, CollectionDetailActivity::class.java)
            // Extras are read back under these keys; the backdrop path may be null.
            intent.putExtra("backdrop_path", backdropPath)
            intent.putExtra("collection_id", collectionId)
            intent.putExtra("collection_name", collectionName)
            return intent
        }

        fun gcd(a: Long, b: Long): Long {
            var a = a
            var b = b
            MathChecks.checkNonNegative(a, "a")
            MathChecks.checkNonNegative(b, "b")
            // A zero operand returns the other one, so gcd(0, 0) is 0.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Common factors of two are removed here and restored at the end via the smaller shift
            // count.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            a = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            b = b shr bTwos
            while (a != b) {
                val delta = a - b
                // Equals delta when delta is negative and 0 otherwise, so a becomes |a - b| and b
                // becomes min(a, b) without branching.
                val minDeltaOrZero = delta and (delta shr 63)
                a = delta - minDeltaOrZero - minDeltaOrZero
                b += minDeltaOrZero
                a = a shr java.lang.Long.numberOfTrailingZeros(a)
            }
            // Example: gcd(12, 18) reduces to 3 and 9, loops to 3, then shifts left by min(2, 1)
            // to give 6.
            return a shl min(aTwos, bTwos)
        }
    }
}
