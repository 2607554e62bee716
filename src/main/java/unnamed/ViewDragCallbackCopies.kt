/*
 * Gathers standalone helpers that share no state apart from the two theme attribute arrays. Header
 * helpers treat CueTimeline2.cues as one flat list in which names and values alternate: addHeader
 * appends a pair, buildHeaders turns the list into Headers, and newHeadersBuilder copies the pairs
 * back out. TextView helpers pick a platform call or a manual path by SDK level. readMetadataBox
 * walks a font's table directory to an emoji metadata root. The fixture mappers drop entries with
 * no usable id or whose record cannot be built. The theme checks log through Logger2 instead of
 * throwing.
 */
package unnamed

import app.fenvarex.player.SportsFixture
import app.fenvarex.player.identityKey
import app.fenvarex.player.readyImageUrl
import app.fenvarex.player.routeGameId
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

/**
 * Members of ViewDragCallback's companion that nothing calls; this file stays
 * out of the build. Library copies: kotlinx.coroutines' ProducerScope.awaitClose and delay (with
 * the context's delay dispatcher), OkHttp's Headers build/newBuilder, androidx.core's
 * TextViewCompat (first-baseline padding, text metrics params, the Oreo selection action-mode
 * callback wrap/unwrap) and emoji2's metadata-table reader; app mappers that no screen uses
 * (numbered listing entries, fixture event records, live-only events); OkHttp's header name/value checks and
 * builder add, and Material's ThemeEnforcement (theme and text appearance checks), called only by the left-out
 * OkHttpDataFetcher and MaterialRadioButton.
 */
object ViewDragCallbackCopies {
        // Keeps entries with a positive number, one per key, in sorted order
        fun filterNumberedEntries(entries: List<ListingEntry>): List<ListingEntry> = entries
            .filter { entry -> entry.number() > 0 }
            .distinctBy { entry -> entry.key() }
            .sortedWith(compareBy({ it.number() }, { it.key() }))

        /**
         * Only the coroutine whose Job is this receiver may call it; any other caller is logged
         * and the method returns without suspending or running block. Otherwise it suspends until
         * the close handler registered through invokeOnClose resumes it.
         */
        suspend fun ProfileReceiver.awaitClose2(block: () -> Unit) {
            if (kotlin.coroutines.coroutineContext[Job] !== this) {
                Logger2.logStateError("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                suspendCancellableCoroutine<Unit> { callback ->
                    invokeOnClose(ResultHandler(callback, 26))
                }
            } finally {
                // Runs in finally, so block runs after a normal close and also when the waiting
                // coroutine is cancelled.
                block()
            }
        }

        fun buildHeaders(builder: CueTimeline2): Headers = Headers(builder.cues.toTypedArray())

        fun newHeadersBuilder(headers: Headers): CueTimeline2 = CueTimeline2(1).also { builder ->
            builder.cues.addAll(headers.namesAndValues.asList())
        }

        /**
         * On API 28 and above the platform setter does the work; below that, the top padding is
         * computed from the font metrics.
         */
        fun setFirstBaselineTopPadding(target: TextView, firstBaselineTopPadding: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(firstBaselineTopPadding)
            if (Build.VERSION.SDK_INT >= 28) {
                DisplayCutoutHelper.setFirstBaselineToTopHeight(target, firstBaselineTopPadding)
            } else {
                val metrics = target.paint.fontMetricsInt
                // The top metric is used when font padding is included and the ascent otherwise;
                // both are negative distances above the baseline.
                val diff = if (target.includeFontPadding) metrics.top else metrics.ascent
                // Example: top = -20 and a requested 30 gives 30 > 20, so the top padding becomes
                // 30 + (-20) = 10. A request of 15 or less leaves the padding unchanged.
                if (firstBaselineTopPadding > abs(diff)) {
                    target.setPadding(target.paddingLeft, firstBaselineTopPadding + diff, target.paddingRight, target.paddingBottom)
                }
            }
        }

        /**
         * Works on a duplicate, so the caller's buffer keeps its position and byte order. It
         * returns null only after ExceptionThrower has been asked to raise an IOException.
         */
        fun readMetadataBox(mediaBuf: MappedByteBuffer): Mp4Metadata? {
            val data = mediaBuf.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte font version to reach the 16-bit table count, read as unsigned.
            data.position(data.position() + 4)
            val entryCount = data.getShort().toInt() and 0xFFFF
            if (entryCount > 100) {
                ExceptionThrower.throwIoException("Cannot read metadata.")
                return null
            }
            // Skips the three 16-bit search fields that follow the table count.
            data.position(data.position() + 6)

            var currentOffset = -1L
            val metaIdInt = 'm'.code.shl(24) or 'e'.code.shl(16) or 't'.code.shl(8) or 'a'.code
            // Each 16-byte directory record is tag, checksum, offset and length. currentOffset is
            // reset after every non-matching tag, so -1 afterwards means no meta table was found.
            for (entryIndex in 0 until entryCount) {
                val id = data.getInt()
                data.position(data.position() + 4)
                currentOffset = data.getInt().toLong() and 0xFFFFFFFFL
                data.position(data.position() + 4)
                if (metaIdInt == id) {
                    break
                }
                currentOffset = -1L
            }

            if (currentOffset != -1L) {
                // Moves to the meta table's absolute offset, then skips its 12-byte header to
                // reach the data map count.
                data.position(data.position() + (currentOffset - data.position()).toInt())
                data.position(data.position() + 12)

                val boxCount = data.getInt().toLong() and 0xFFFFFFFFL
                var boxIndex = 0L
                while (boxIndex < boxCount) {
                    val boxId = data.getInt()
                    val boxOffset = data.getInt().toLong() and 0xFFFFFFFFL
                    data.getInt()

                    val upperEmjiIdInt = 'E'.code.shl(24) or 'm'.code.shl(16) or 'j'.code.shl(8) or 'i'.code
                    val lowerEmjiIdInt = 'e'.code.shl(24) or 'm'.code.shl(16) or 'j'.code.shl(8) or 'i'.code
                    if (upperEmjiIdInt == boxId || lowerEmjiIdInt == boxId) {
                        // A data map offset is relative to the start of the meta table, so it is
                        // added to currentOffset.
                        data.position((boxOffset + currentOffset).toInt())
                        val metadata = Mp4Metadata()
                        // The payload is little-endian. It is read as a FlatBuffer: the int at the
                        // start is the offset to the root table, and the int at the root gives the
                        // backward distance to its vtable.
                        data.order(ByteOrder.LITTLE_ENDIAN)

                        var positionCursor = data.position()
                        val rootOffset = data.getInt(positionCursor)
                        positionCursor += rootOffset

                        val tableOffset = positionCursor - data.getInt(positionCursor)
                        // The first short of the vtable is its size in bytes, stored as the
                        // metadata's value.
                        val tableSize = data.getShort(tableOffset)

                        metadata.buffer = data
                        metadata.start = positionCursor
                        metadata.base = tableOffset
                        metadata.value = tableSize
                        return metadata
                    }

                    boxIndex++
                }
            }

            ExceptionThrower.throwIoException("Cannot read metadata.")
            return null
        }

        /**
         * The id comes from the "ev_"-prefixed canonicalId, falling back to id. A blank or missing
         * result skips the fixture, and a constructor failure drops it through runCatching. A null
         * list gives an empty result.
         */
        fun toEventItems(event: List<SportsFixture>?): List<MediaInfoRecord> = event.orEmpty().mapNotNull { ev ->
            val eventId = (
                StandingsHelper.extractPrefixedId(ev.canonicalId, "ev_")
                    ?: StandingsHelper.extractPrefixedId(ev.id, "ev_")
                    ?: ""
                ).ifBlank { null }
                ?: return@mapNotNull null

            runCatching {
                MediaInfoRecord(
                    canonicalId = eventId,
                    sport = ev.sport.orEmpty(),
                    category = ev.category.orEmpty(),
                    categoryName = ev.categoryName.orEmpty(),
                    leagueName = ev.league?.name.orEmpty(),
                    leagueLogo = ev.league?.imageUrl,
                    homeTeam = ev.home?.name.orEmpty(),
                    homeTeamLogo = ev.home?.imageUrl,
                    homeScore = ev.home?.score,
                    awayTeam = ev.away?.name.orEmpty(),
                    awayTeamLogo = ev.away?.imageUrl,
                    awayScore = ev.away?.score,
                    date = ev.date.orEmpty(),
                    video = ev.video,
                    thumb = ev.thumb,
                    matchId = ev.fixtureId,
                    canonicalMatchId = ev.canonicalId,
                )
            }.getOrNull()
        }

        /**
         * A fixture is kept only if routeGameId is not blank. The category falls back to the sport
         * and the category name to the sport name. The last argument is the whole fixture
         * serialised with Gson.
         */
        fun toMovieItems(so: List<SportsFixture>?): List<SportsEventInfo> = so.orEmpty().mapNotNull { movie ->
            val eventId = movie.routeGameId()
                .ifBlank { null }
                ?: return@mapNotNull null

            runCatching {
                SportsEventInfo(
                    eventId,
                    movie.sport,
                    movie.category ?: movie.sport,
                    movie.categoryName ?: movie.sportName.orEmpty(),
                    movie.league?.identityKey(),
                    movie.league?.name.orEmpty(),
                    movie.status?.code.orEmpty(),
                    movie.status?.name.orEmpty(),
                    movie.status?.elapsed,
                    movie.status?.isLive == true,
                    movie.date,
                    movie.home?.name.orEmpty(),
                    movie.home?.readyImageUrl(),
                    movie.home?.score,
                    movie.away?.name.orEmpty(),
                    movie.away?.readyImageUrl(),
                    movie.away?.score,
                    movie.canonicalId,
                    PlaybackUtils.getGson().toJson(movie),
                )
            }.getOrNull()
        }

        fun createBufferedFlow(capacity: Int, onBufferOverflow: ValueSupplier2): ActiveMediaCache {
            val gen = ChannelBuffer(capacity)
            return ActiveMediaCache(16, gen, onBufferOverflow, defaultFormat, false)
        }

        /**
         * Keeps only the mapped records whose isLive is true, so fixtures with a missing status
         * are dropped.
         */
        fun filterEnabledItems(items: List<SportsFixture>?): List<SportsEventInfo> = toMovieItems(items).filter { movie ->
            movie.isLive
        }

        /**
         * A zero or negative delay returns at once without suspending.
         */
        suspend fun delayMillis(totalLength: Long) {
            if (totalLength <= 0L) {
                return
            }
            suspendCancellableCoroutine<Unit> { continuation ->
                if (totalLength < Long.MAX_VALUE) {
                    continuation.context.dispatcherOrDefault.scheduleResumeAfterDelay(totalLength, continuation)
                }
            }
        }

        /**
         * Uses the context's interceptor when it can schedule delayed resumes and falls back to
         * MainDispatcher.dispatcher otherwise.
         */
        val CoroutineContext.dispatcherOrDefault: DelayedExecutor
            get() = this[ContinuationInterceptor] as? DelayedExecutor ?: MainDispatcher.dispatcher

        /**
         * Unwrapping happens on API 26 and above, while wrapCallback wraps only on 26 and 27; a
         * callback that is not a WrappedCallback is returned unchanged.
         */
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? = if (callback is WrappedCallback && Build.VERSION.SDK_INT >= 26) {
            callback.callback
        } else {
            callback
        }

        /**
         * On API 28 and above the params come straight from the view. Below that they are built
         * from a copy of its paint, its break strategy, its hyphenation frequency and a chosen
         * text direction.
         */
        fun createTextLayoutBuilder(view: FrameRateController): TextLayoutParams {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                val metricsParams = DisplayCutoutHelper.getTextMetricsParams(view)
                return TextLayoutParams(metricsParams)
            }

            val textPaint = TextPaint(view.paint)
            var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields are always laid out left to right.
            if (view.transformationMethod is PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (view.inputType and 15) == 3) {
                val symbols = DisplayCutoutHelper.getDigitStrings(DecimalFormatSymbols.getInstance(view.textLocale))
                val firstDigit = symbols[0].codePointAt(0)
                val newDir = Character.getDirectionality(firstDigit).toInt()
                textDir = if (newDir == 1 || newDir == 2) {
                    TextDirectionHeuristics.RTL
                } else {
                    TextDirectionHeuristics.LTR
                }
            } else {
                val isRtl = view.layoutDirection == 1
                val textDirection = view.textDirection
                // The values 2 to 7 are View's explicit text direction constants. Any other value,
                // such as inherit, falls back to first-strong resolution biased by the layout
                // direction, where 1 means RTL.
                textDir = when (textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }

            return TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
        }

        fun wrapCallback(callback: ActionMode.Callback?, target: TextView): ActionMode.Callback? {
            val sdkInt = Build.VERSION.SDK_INT
            // Wraps only on API 26 and 27. A null or already wrapped callback is returned as it
            // is, so calling this twice never wraps twice.
            return if (sdkInt !in 26..27 || callback is WrappedCallback || callback == null) {
                callback
            } else {
                WrappedCallback(callback, target)
            }
        }

        /**
         * An empty name is logged and returns without throwing. Any other name must use only
         * printable ASCII from '!' to '~', so spaces and control characters are rejected.
         */
        fun checkHeaderName(name: String) {
            if (name.isEmpty()) {
                Logger2.error("name is empty")
                return
            }
            var index = 0
            while (index < name.length) {
                val character = name[index]
                if (character !in '!'..'~') {
                    // The code is hex padded to two digits. Example: "X Y" fails at index 1 with
                    // "Unexpected char 0x20 at 1 in header name: X Y".
                    val code = character.code.toString(16).padStart(2, '0')
                    require(false) { "Unexpected char 0x$code at $index in header name: $name" }
                }
                index += 1
            }
        }

        /**
         * Each array holds one attribute, which checkThemeStyle uses only to test whether the
         * theme defines it.
         */
        val materialThemeAttrs: IntArray = intArrayOf(R.attr.colorPrimaryVariant)

        val appCompatThemeAttrs: IntArray = intArrayOf(R.attr.colorPrimary)

        fun checkHeaderValue(value: String, name: String) {
            var index = 0
            while (index < value.length) {
                val character = value[index]
                // A tab is allowed. Other characters below space, DEL and everything above it are
                // rejected, so any non-ASCII value fails.
                if (character != '\t' && (' ' > character || character >= '\u007f')) {
                    val code = character.code.toString(16).padStart(2, '0')
                    // The value is left out of the message when HeaderRedaction reports the name
                    // as redacted.
                    require(false) { "Unexpected char 0x$code at $index in $name value${if (HeaderRedaction.isRedacted(name)) "" else ": $value"}" }
                }
                index += 1
            }
        }

        fun addHeader(builder: CueTimeline2, name: String, value: String) {
            builder.cues.add(name)
            // Only the value is trimmed; the name is stored as given, right before its value.
            builder.cues.add(value.trim())
        }

        /**
         * Both checks run before the attributes are read. The returned TypedArray belongs to the
         * caller, who must recycle it.
         */
        fun obtainStyledAttributesChecked(context: Context, attributeSet: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceResIndices: Int): TypedArray {
            checkComponentTheme(context, attributeSet, defStyleAttr, defStyleRes)
            checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, *textAppearanceResIndices)
            return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
        }

        fun checkComponentTheme(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
            val a = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            // The boolean at index 1 of the ThemeEnforcement styleable decides whether the
            // Material theme check runs.
            val expectMaterialTheme = a.getBoolean(1, false)
            a.recycle()
            if (expectMaterialTheme) {
                val typedValue = TypedValue()
                // The check runs when isMaterialTheme does not resolve, or when it resolves to a
                // boolean (type 18) that is false. The AppCompat check below runs in every case.
                if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                    checkThemeStyle(context, materialThemeAttrs, "Theme.MaterialComponents")
                }
            }
            checkThemeStyle(context, appCompatThemeAttrs, "Theme.AppCompat")
        }

        fun checkTextAppearance(context: Context, attributeSet: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceResIndices: Int) {
            val a = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            // Without the flag at index 2 there is nothing to verify, so the array is recycled and
            // the method returns early.
            val expectTextAppearanceAttr = a.getBoolean(2, false)
            if (!expectTextAppearanceAttr) {
                a.recycle()
                return
            }
            var attributionVerified = false
            // When indices are given, every one must resolve to a resource in attrs. Example:
            // indices [3, 5] with 5 unset logs the error. With no indices, the ThemeEnforcement
            // array's own index 0 must hold a resource.
            if (textAppearanceResIndices.isNotEmpty()) {
                val attributeArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
                var missingAttribute = false
                for (id in textAppearanceResIndices) {
                    if (attributeArray.getResourceId(id, -1) == -1) {
                        missingAttribute = true
                        break
                    }
                }
                attributionVerified = !missingAttribute
                attributeArray.recycle()
            } else if (a.getResourceId(0, -1) != -1) {
                attributionVerified = true
            }
            // The first array stays open until here because the no-indices branch above still
            // reads index 0 from it.
            a.recycle()
            if (attributionVerified) {
                return
            }
            Logger2.error("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
        }

        fun checkThemeStyle(context: Context, themeAttributes: IntArray, parentStyle: String) {
            val attributeArray = context.obtainStyledAttributes(themeAttributes)
            var hasSpecifiedStyle = true
            for (index in themeAttributes.indices) {
                // A single missing attribute is enough to log that the theme must descend from
                // parentStyle.
                if (!attributeArray.hasValue(index)) {
                    hasSpecifiedStyle = false
                    break
                }
            }
            attributeArray.recycle()
            if (hasSpecifiedStyle) {
                return
            }
            Logger2.error("The style on this component requires your app theme to be $parentStyle (or a descendant).")
        }
}
