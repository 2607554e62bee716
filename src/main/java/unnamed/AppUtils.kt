package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.container.ObuParser
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.JwtPayload
import app.fenvarex.player.R
import com.google.android.material.button.MaterialButton
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.time.toTimeUnit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

abstract class AppUtils {

    open fun setButtonCornerRadius(cast: Any, f: Float) {
        (cast as MaterialButton).cornerRadius = f.toInt()
    }

    open fun getViewWidth(cast: Any): Float {
        val view = cast as View
        // Returns the layout parameter, not the measured width, so MATCH_PARENT and WRAP_CONTENT
        // come back as -1 and -2.
        return view.layoutParams.width.toFloat()
    }

    companion object {
        @JvmField
        val HEADER_MAGIC: ByteArray = byteArrayOf(-75, 0, 60, 0, 1, 4)

        @JvmField
        val FLAGS: BooleanArray = BooleanArray(3)

        @JvmStatic
        suspend fun repeatOnLifecycle(u: LifecycleOwner, te: suspend CoroutineScope.() -> Unit) {
            repeatWhenNotDestroyed(u.lifecycle, te)
        }

        @JvmStatic
        suspend fun repeatWhenNotDestroyed(x: Lifecycle, te: suspend CoroutineScope.() -> Unit) {
            // The block runs at most once here, and not at all once the lifecycle is destroyed.
            if (x.currentState != Lifecycle.State.DESTROYED) {
                runCoroutineBodyHolder { te() }
            }
        }

        @JvmStatic
        fun shareTitle(context: Context, i: Int, s: String, s1: String, s2: String?, s3: String?) {
            val category = if (s == "tv") "series" else "movie"
            val s4 = "https://media.example/web-player/$category/$i"
            val s5 = s2?.let {
                // Caps the description at 100 characters: a 150-character text becomes its first
                // 97 plus "...".
                if (it.length > 100) it.take(97) + "..." else it
            }

            val s6 = if (!s5.isNullOrEmpty()) "$s1\n$s5" else s1

            // With an image URL, sharing is handed to ShareImageTarget once the bitmap loads, and
            // the text-only intent below is not sent.
            if (!s3.isNullOrEmpty()) {
                val request = com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(s3)
                request.into(ShareImageTarget(context, i, s4, s1, s6))
                return
            }

            val intent = Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                putExtra("android.intent.extra.TEXT", s4)
                putExtra("android.intent.extra.TITLE", s6)
            }

            context.startActivity(Intent.createChooser(intent, "Share"))
        }

        /** Kotlin's AbstractList.checkRangeIndexes: a from-to range within 0..size, from not after to. */
        @JvmStatic
        fun checkFromToBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun patchMp4Brands(buffer: ByteBuffer, z: Boolean) {
            val list = ObuParser.split(buffer.asReadOnlyBuffer())

            for (w in list) {
                val i = w.type
                val b = w.payload

                if (i != 5) {
                    continue
                }

                // A payload too short to read its type throws BufferUnderflowException; that frame
                // is skipped, not fatal.
                val data = try {
                    require(i == 5)
                    val readOnly = b.asReadOnlyBuffer()
                    if (readLeb128(readOnly) != 4) {
                        continue
                    }
                    readOnly
                } catch (ignored: BufferUnderflowException) {
                    continue
                }

                // Payloads that already start with HEADER_MAGIC are left untouched.
                if (z && data.remaining() >= 6) {
                    // Absolute gets leave data's position where readLeb128 put it, so the comparison
                    // starts just after the type.
                    val position = data.position()
                    val valid = (0 until 6).all { i -> data.get(position + i) == HEADER_MAGIC[i] }
                    if (valid) continue
                }

                // Overwrites the byte at b's position inside buffer with 31, once per matching
                // frame.
                buffer.put(b.position(), 31.toByte())
            }
        }

        /** Reads an unsigned LEB128 value (AV1's variable-length integer) at the buffer's position. */
        @JvmStatic
        fun readLeb128(data: ByteBuffer): Int {
            var value = 0L
            for (i in 0 until 8) {
                val b = data.get().toInt()
                value = value or ((b and 0x7f).toLong() shl (i * 7))
                if (b and 0x80 == 0) break
            }
            return value.toInt()
        }

        // Durations are packed into a long: nanoseconds shifted left by one,
        // or milliseconds shifted left by one with the low bit set.
        @JvmStatic
        fun secondsToDuration(i: Int): Long {
            val fv = DurationUnit.SECONDS
            if (fv <= DurationUnit.SECONDS) {
                // Example: 90 s is 90_000_000_000 ns, stored as 180_000_000_000 with the low bit
                // clear.
                val convert = TimeUnit.NANOSECONDS.convert(i.toLong(), TimeUnit.SECONDS)
                return convert shl 1
            }
            return toDuration(i.toLong(), fv)
        }

        @JvmStatic
        fun toDuration(l: Long, fv: DurationUnit): Long {
            val k = fv.toTimeUnit()
            val unit = TimeUnit.NANOSECONDS
            val convert = k.convert(4611686018426999999L, unit)
            if (-convert <= l && l <= convert) {
                val convert1 = unit.convert(l, k)
                return convert1 shl 1
            }
            if (fv >= DurationUnit.MILLISECONDS) {
                val l1 = java.lang.Long.signum(l).toLong()
                // Math.abs(Long.MIN_VALUE) stays negative, so the magnitude is capped first; the
                // sign comes back from l1.
                var abs = Math.abs(if (l < -9223372036854775807L) -9223372036854775807L else l)
                val l2 = 4611686018427387903L
                // Milliseconds per unit, chosen by ordinal; for example 3 (1000) turns 5 units
                // into 5000 ms.
                val l3 = when (fv.ordinal) {
                    2 -> 1L
                    3 -> 1000L
                    4 -> 60000L
                    5 -> 3600000L
                    6 -> 86400000L
                    else -> {
                        Errors.illegalState("Wrong unit for millisMultiplier: ", fv)
                        return 0L
                    }
                }
                if (abs != 0L) {
                    if (abs == 1L) {
                        abs = if (l3 <= l2) l3 else l2
                    } else if (l3 == 1L) {
                        if (abs > l2) {
                            abs = l2
                        }
                    } else {
                        // Sum of the bit lengths of abs and l3. Under 63 the product is below 2^62
                        // and needs no clamp; exactly 63 fits in a long but may pass l2, so it is
                        // clamped; above 63 it could overflow, so it saturates to l2.
                        val i = 128 - java.lang.Long.numberOfLeadingZeros(abs) - java.lang.Long.numberOfLeadingZeros(l3)
                        if (i < 63) {
                            abs *= l3
                        } else if (i <= 63) {
                            abs *= l3
                            if (abs > l2) {
                                abs = l2
                            }
                        } else {
                            abs = l2
                        }
                    }
                }
                return durationFromMillis(l1 * abs)
            }
            // Units finer than milliseconds that overflow nanoseconds are converted down to
            // milliseconds and clamped to the same ±4611686018427387903 range.
            return durationFromMillis(
                TimeUnit.MILLISECONDS.convert(l, k).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @JvmStatic
        fun scopeWithDispatcher(fg: CoroutineContext): CoroutineScope {
            // A new Job is added only when the context has none, so an existing one is kept.
            return CoroutineScope(fg)
        }

        @JvmStatic
        fun addDurations(l: Long, l1: Long): Long {
            if (l != 4611686018427387903L && l != -4611686018427387903L) {
                if (l1 != 4611686018427387903L && l1 != -4611686018427387903L) {
                    return (l + l1).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                return l1
            }
            if (-4611686018427387903L < l1 && l1 < 4611686018427387903L) {
                return l
            }
            if ((l1 xor l) >= 0L) {
                return l
            }
            return 9223372036854759646L
        }

        @JvmStatic
        fun buildPlaybackBadges(oa: PlaybackSnapshot2): List<Any?> {
            val containerRes = when (oa.format) {
                CacheEntry2.TS -> R.string.playback_badge_container_ts
                CacheEntry2.HLS -> R.string.playback_badge_container_hls
                CacheEntry2.DASH -> R.string.playback_badge_container_dash
                CacheEntry2.OTHER -> null
                null -> null
            }
            if (containerRes != null) {
                // The container badge always comes after the info badges; OTHER or an unknown
                // container adds none.
                return buildInfoBadges(oa) + ContainerBadge(containerRes)
            }
            return buildInfoBadges(oa)
        }

        @JvmStatic
        fun cancelScope(og: CoroutineScope) {
            val ny = og.coroutineContext[Job]
            if (ny != null) {
                ny.cancel(null)
                return
            }
            // Without a Job there is nothing to cancel, so this
            // fails instead of doing nothing.
            Errors.illegalState("Scope cannot be cancelled because it does not have a job: ", og)
        }

        @JvmStatic
        fun checkStartEndIndex(i: Int, i1: Int, i2: Int) {
            // Bounds are checked before ordering, so a negative start or an end past size throws
            // IndexOutOfBoundsException even when start > end. start == end is an empty range and
            // passes.
            if (i < 0 || i1 > i2) {
                throw IndexOutOfBoundsException("startIndex: $i, endIndex: $i1, size: $i2")
            }
            if (i <= i1) {
                return
            }
            throw IllegalArgumentException("startIndex: $i > endIndex: $i1")
        }

        @JvmStatic
        fun checkNoNullElements(i: Int, os: Array<Any?>) {
            // Only the first i slots are checked, and only the first null is reported.
            for (i1 in 0 until i) {
                if (os[i1] == null) {
                    throw NullPointerException("at index $i1")
                    break
                }
            }
        }

        @JvmStatic
        fun checkFromToIndex(i: Int, i1: Int, i2: Int) {
            if (i < 0 || i1 > i2) {
                throw IndexOutOfBoundsException("fromIndex: $i, toIndex: $i1, size: $i2")
            }
            if (i <= i1) {
                return
            }
            throw IllegalArgumentException("fromIndex: $i > toIndex: $i1")
        }

        @JvmStatic
        fun clamp(i: Int, i1: Int, i2: Int): Int {
            // The lower bound is tested first, so when i1 > i2 a small i returns i1.
            if (i < i1) {
                return i1
            }
            if (i > i2) {
                return i2
            }
            return i
        }

        @JvmStatic
        fun parcelableCopy(parcelable: Parcelable?, creator: Parcelable.Creator<*>): Parcelable? {
            if (parcelable == null) {
                return null
            }
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                // Rewinds so the creator reads from the start of what was just written; the parcel
                // is recycled even when creation throws.
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel) as Parcelable?
            } finally {
                parcel.recycle()
            }
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, i: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(i)
                return copyStreamToFile(file, stream)
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed on this thread for the copy, and the previous policy is put
            // back in finally.
            val policy = StrictMode.allowThreadDiskWrites()
            var closeable: Closeable? = null
            try {
                // Truncates any existing file. On IOException false is returned and the file may
                // be left partly written.
                val output = FileOutputStream(file, false)
                closeable = output
                val bs = ByteArray(1024)
                while (true) {
                    val read = stream.read(bs)
                    if (read == -1) {
                        break
                    }
                    output.write(bs, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                try {
                    closeable?.close()
                } catch (e: IOException) {
                }
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        suspend fun <R> runCoroutineBodyHolder(te: suspend CoroutineScope.() -> R): R =
            // Starts the block undispatched in a child scope, so it begins running on the calling
            // thread before this call returns or suspends.
            coroutineScope(te)

        @JvmStatic
        fun decodeTokenPayload(s: String): JSONObject? {
            try {
                val list = s.split(".")
                if (list.size >= 2) {
                    // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING. Only the second dot-separated
                    // segment is decoded; fewer than two segments or any decode or JSON failure
                    // gives null.
                    val bs = Base64.decode(list[1], 11)
                    val s1 = String(bs, Charset.forName("UTF-8"))
                    return JSONObject(s1)
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun parseTokenClaims(s: String): JwtPayload? {
            try {
                val obj = decodeTokenPayload(s)
                if (obj != null) {
                    val s1 = obj.optString("handle", "")
                    val optBoolean = obj.optBoolean("noAuth", false)
                    val s2 = obj.optString("accountId", "")
                    val s3 = obj.optString("profileId", "")
                    // hasPremium stays null when the key is missing or JSON null, so "unknown" is
                    // kept apart from false; the other fields default to "" or false.
                    val b = if (obj.has("hasPremium") && !obj.isNull("hasPremium")) {
                        obj.optBoolean("hasPremium")
                    } else {
                        null
                    }
                    val optBoolean1 = obj.optBoolean("fromReseller", false)
                    return JwtPayload(s2, optBoolean, s3, b, optBoolean1, s1)
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun buildInfoBadges(oa: PlaybackSnapshot2): MutableList<Any?> {
            val x = LeagueScheduleUtils.createBuffer()

            oa.video?.let { snap ->
                if (snap.height > 0) x.add(ResolutionBadge(snap.height))
                snap.frameRate?.let { x.add(FrameRateBadge(it.toFloat())) }
                snap.language?.let { x.add(LanguageBadge(it)) }
            }

            // A snapshot with audio disabled gets no audio badge.
            val audioBadge = if (!oa.audioDisabled) {
                oa.audio?.let { audio ->
                    val codecRes = when (audio.codec) {
                        "audio/vnd.dts.hd" -> R.string.playback_badge_codec_dts_hd
                        "audio/true-hd" -> R.string.playback_badge_codec_truehd
                        "audio/opus" -> R.string.playback_badge_codec_opus
                        "audio/mpeg" -> R.string.playback_badge_codec_mp3
                        "audio/flac" -> R.string.playback_badge_codec_flac
                        "audio/eac3" -> R.string.playback_badge_codec_dd_plus
                        "audio/ac4" -> R.string.playback_badge_codec_ac4
                        "audio/ac3" -> R.string.playback_badge_codec_dd
                        "audio/mp4a-latm" -> R.string.playback_badge_codec_aac
                        "audio/mpeg-L2" -> R.string.playback_badge_codec_mp2
                        "audio/vorbis" -> R.string.playback_badge_codec_vorbis
                        "audio/vnd.dts" -> R.string.playback_badge_codec_dts
                        "audio/eac3-joc" -> R.string.playback_badge_codec_atmos
                        else -> null
                    }

                    val layoutRes = when (audio.channels) {
                        8 -> R.string.playback_badge_layout_71
                        6 -> R.string.playback_badge_layout_51
                        2 -> R.string.playback_badge_layout_stereo
                        1 -> R.string.playback_audio_mono
                        else -> null
                    }

                    // An audio badge is added when either the codec or the layout is recognised; a
                    // channel count such as 4 yields no layout, and an unlisted MIME type no
                    // codec.
                    if (codecRes != null || layoutRes != null) {
                        AudioBadge(codecRes, layoutRes)
                    } else {
                        null
                    }
                }
            } else null

            audioBadge?.let { x.add(it) }

            return x
        }

        @JvmStatic
        fun durationFromMillis(l: Long): Long {
            // Low bit set marks milliseconds; for example 1500 ms becomes 3001.
            return (l shl 1) + 1L
        }

        @JvmStatic
        fun hasFlags(i: Int, i1: Int): Boolean {
            // True when every bit of i1 is set in i; hasFlags(0b0110, 0b0010) is true, and i1 = 0
            // is always true.
            return (i and i1) == i1
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.getCacheDir() ?: return null

            // The pid and tid in the name keep concurrent processes and threads from choosing the
            // same names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile fails when the name exists, so up to 100 suffixes are tried
                    // before returning null.
                    if (file.createNewFile()) return file
                } catch (_: IOException) {
                }
            }

            return null
        }

        @JvmStatic
        fun isScopeActive(og: CoroutineScope): Boolean {
            val ny = og.coroutineContext[Job]
            if (ny != null) {
                return ny.isActive
            }
            // A scope with no Job counts as active.
            return true
        }

        @JvmStatic
        fun toSerializableWrapper(ji: Supplier<Any?>): Supplier<Any?> {
            return Suppliers.memoize(ji)
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            if (context.getDatabasePath("androidx.work.workdb").exists()) {
                val logger = androidx.work.Logger.get()

                // Build up the list of file pairs to migrate.
                val mappings = run {
                    val oldDb = context.getDatabasePath("androidx.work.workdb")
                    val newDb = context.noBackupFilesDir.resolve("androidx.work.workdb")

                    val ids = arrayOf("-journal", "-shm", "-wal")
                    val fileMappings = ids.associate { id ->
                        File(oldDb.path + id) to File(newDb.path + id)
                    }

                    if (fileMappings.isEmpty()) {
                        mapOf(oldDb to newDb)
                    } else {
                        // Side files are moved along with the main database; a target that already
                        // exists is overwritten after a warning.
                        fileMappings + (oldDb to newDb)
                    }
                }

                for ((from, to) in mappings) {

                    if (from.exists()) {
                        if (to.exists()) {
                            androidx.work.Logger.get().warning(androidx.work.Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of $to")
                        }
                        if (from.renameTo(to)) {
                            from.toString()
                            to.toString()
                        } else {
                            from.toString()
                            to.toString()
                        }
                        val log = androidx.work.Logger.get()
                    }
                }
            }
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { input ->
                        input.channel.map(FileChannel.MapMode.READ_ONLY, 0, input.channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }
    }
}
