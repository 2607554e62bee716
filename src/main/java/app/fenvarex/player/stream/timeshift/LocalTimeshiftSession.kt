package app.fenvarex.player.stream.timeshift

import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.max

/**
 * maxBufferMs sets how much cached media pruning keeps, with a floor of 5 seconds. onReady and
 * onUnavailable are called on the recorder thread.
 */
class LocalTimeshiftSession(
    context: Context,
    private val sourceUrl: String,
    private val maxBufferMs: Long,
    private val client: OkHttpClient = OkHttpClient(),
    private val onReady: (String) -> Unit = {},
    private val onUnavailable: (String) -> Unit = {},
) {
    private companion object {
        const val TAG = "LocalTimeshift"
        /**
         * Any successful download resets the counter, so only back-to-back failures reach this
         * limit, and reaching it stops the session.
         */
        const val MAX_CONSECUTIVE_SEGMENT_FAILURES = 3

        val BANDWIDTH_REGEX = Regex("BANDWIDTH=(\\d+)")
        /**
         * Matches the quoted URI attribute of KEY and MAP tags, so it can be made absolute and
         * still point at the source host when served locally.
         */
        val TAG_URI_REGEX = Regex("URI=\"([^\"]+)\"")
    }

    // sequence is the playlist's MEDIA-SEQUENCE plus the segment's position; tags holds every
    // KEY/MAP line that came before it.
    data class SegmentRef(
        val sequence: Long,
        val durationSec: Double,
        val url: String,
        val tags: List<String>,
    )

    data class ParsedPlaylist(
        val targetDurationSec: Double,
        val segments: List<SegmentRef>,
    )

    data class CachedSegment(
        val sequence: Long,
        val durationSec: Double,
        val file: File,
        val tags: List<String>,
    )

    data class FetchResult(
        val text: String,
        val finalUrl: String,
    )

    private val appContext = context.applicationContext
    private val running = AtomicBoolean(false)
    // Never reset, so onReady fires at most once for each instance, even across stop and start.
    private val readyNotified = AtomicBoolean(false)
    // Guards segments and seenSequences, which the recorder and server threads both touch.
    private val lock = Any()
    // Kept in ascending sequence order; pruning removes from the head and the server looks entries
    // up by sequence.
    private val segments = mutableListOf<CachedSegment>()
    // Stops a listed sequence from being fetched again, including one whose download failed;
    // entries below the oldest listed sequence are dropped after each poll.
    private val seenSequences = mutableSetOf<Long>()
    // The name is fixed at construction, so a restarted instance reuses the same path, which
    // start() wipes first.
    private val cacheDir =
        File(
            File(appContext.cacheDir, "live-timeshift"),
            "session-${System.currentTimeMillis()}",
        )

    private var serverSocket: ServerSocket? = null
    private var recorderThread: Thread? = null
    private var serverThread: Thread? = null
    private var consecutiveSegmentFailures = 0

    // Stays 6 s until the first parse, is clamped to at least 1 s after each poll, and is the
    // fallback duration for segments without a usable EXTINF.
    private var targetDurationSec: Double = 6.0
    // Replaced by the chosen variant URL, then by the post-redirect URL on each poll; downloads
    // derive Referer and Origin from it.
    private var mediaPlaylistUrl: String = sourceUrl
    // Raised only when a poll lists no segments; it is the local MEDIA-SEQUENCE while the cache is
    // empty.
    private var nextSyntheticSeq = 0L

    // Calls after the first return the same URL without starting anything. The socket must exist
    // before the threads start: serverLoop exits at once if it is null, and a null socket would
    // put port 0 into the URL.
    fun start(): String {
        if (running.getAndSet(true)) return localPlaylistUrl()

        cacheDir.deleteRecursively()
        cacheDir.mkdirs()
        serverSocket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

        serverThread =
            Thread({ serverLoop() }, "fenvarex-timeshift-server").also {
                it.start()
            }
        recorderThread =
            Thread({ recordLoop() }, "fenvarex-timeshift-recorder").also {
                it.start()
            }
        return localPlaylistUrl()
    }

    // Closing the socket unblocks accept() so the server loop ends, and the interrupt breaks the
    // recorder's sleep. The recorder itself calls this after repeated segment failures.
    fun stop() {
        if (!running.getAndSet(false)) return
        runCatching { serverSocket?.close() }
        recorderThread?.interrupt()
        serverThread?.interrupt()
        synchronized(lock) {
            segments.clear()
            seenSequences.clear()
        }
        cacheDir.deleteRecursively()
    }

    private fun recordLoop() {
        var initialized = false
        while (running.get()) {
            try {
                if (!initialized) {
                    // Variant selection runs once; if it throws, initialized stays false and it is
                    // retried on the next pass.
                    mediaPlaylistUrl = resolveMediaPlaylistUrl(sourceUrl)
                    initialized = true
                }

                val fetch = fetchText(mediaPlaylistUrl)
                // Keeping the post-redirect URL makes relative segment URIs resolve against where
                // the playlist really came from.
                mediaPlaylistUrl = fetch.finalUrl
                val parsed = parseMediaPlaylist(fetch.text, fetch.finalUrl)
                targetDurationSec = parsed.targetDurationSec.coerceAtLeast(1.0)

                parsed.segments.forEach { segment ->
                    if (!running.get()) return
                    // A sequence already marked is skipped, so a failed segment is not retried
                    // while the source still lists it.
                    if (!markSeen(segment.sequence)) return@forEach
                    runCatching {
                        downloadSegment(segment)
                        consecutiveSegmentFailures = 0
                    }.onFailure { error ->
                        Log.w(TAG, "Unable to cache segment ${segment.sequence}", error)
                        consecutiveSegmentFailures++
                        if (consecutiveSegmentFailures >= MAX_CONSECUTIVE_SEGMENT_FAILURES) {
                            onUnavailable("Provider blocked local segment caching")
                            stop()
                            // Leaves the whole record loop, since stop() has already cleared the
                            // running flag.
                            return
                        }
                    }
                }

                pruneOldSegments()
                // Sequences older than the source's live window can no longer be listed, so they
                // are forgotten here.
                parsed.segments.firstOrNull()?.let { oldest ->
                    synchronized(lock) { seenSequences.removeAll { it < oldest.sequence } }
                }

                // Polls at half the target duration, clamped to 1–4 s: a 6 s target gives 3000 ms,
                // 10 s gives 5000 clamped to 4000, and 1 s gives 500 raised to 1000.
                Thread.sleep((targetDurationSec * 500.0).toLong().coerceIn(1000L, 4000L))
            } catch (_: InterruptedException) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt()
                break
            } catch (error: Throwable) {
                Log.w(TAG, "Timeshift recorder error", error)
                try {
                    Thread.sleep(2000)
                } catch (_: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                }
            }
        }
    }

    // Each connection is handled and closed before the next accept. After stop() closes the
    // socket, accept throws and the loop ends because running is false.
    private fun serverLoop() {
        val socket = serverSocket ?: return
        while (running.get()) {
            try {
                val client = socket.accept()
                client.use { handleRequest(it) }
            } catch (error: Throwable) {
                if (!running.get()) break
                Log.w(TAG, "Timeshift server error", error)
            }
        }
    }

    private fun handleRequest(client: Socket) {
        // Only the request line is read; headers are ignored. A client that closes without sending
        // anything gets no reply.
        val requestLine = BufferedReader(InputStreamReader(client.getInputStream())).readLine() ?: return
        // The second token of "GET /path HTTP/1.1" is the path; a malformed line falls back to
        // "/", which gets 404.
        val path = requestLine.split(' ').getOrNull(1) ?: "/"

        when {
            path.startsWith("/playlist.m3u8") -> {
                writeTextResponse(
                    client = client,
                    contentType = "application/vnd.apple.mpegurl",
                    body = buildLocalPlaylist(),
                )
            }

            path.startsWith("/segment/") -> {
                // "/segment/1042?x=1" yields 1042; a non-numeric value becomes null, matches no
                // segment and gets 404.
                val requestedSeq = path
                    .substringAfter("/segment/")
                    .substringBefore('?')
                    .toLongOrNull()
                val segment =
                    synchronized(lock) {
                        segments.firstOrNull { it.sequence == requestedSeq }
                    }
                // The existence check covers a segment whose file was pruned or cleared after the
                // lookup.
                if (segment == null || !segment.file.exists()) {
                    writeNotFound(client)
                } else {
                    writeFileResponse(client, segment.file)
                }
            }

            path.startsWith("/health") -> {
                writeTextResponse(
                    client = client,
                    contentType = "text/plain",
                    body = "ok\n",
                )
            }

            else -> writeNotFound(client)
        }
    }

    // Throws on any non-2xx status. finalUrl is the URL of the last request after OkHttp follows
    // redirects, and a missing body becomes empty text.
    private fun fetchText(url: String): FetchResult {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} for $url")
            }
            return FetchResult(
                text = response.body?.string().orEmpty(),
                finalUrl = response.request.url.toString(),
            )
        }
    }

    // A playlist without STREAM-INF is taken as a media playlist. Otherwise the highest BANDWIDTH
    // wins, ties go to the later entry and a missing attribute counts as 0: with 800000 and
    // 2500000, the 2500000 variant is used.
    private fun resolveMediaPlaylistUrl(url: String): String {
        val playlist = fetchText(url)
        if (!playlist.text.contains("#EXT-X-STREAM-INF", ignoreCase = true)) {
            return playlist.finalUrl
        }

        val lines =
            playlist.text
                .lineSequence()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toList()

        var bestBandwidth = -1
        var bestUrl: String? = null

        lines.forEachIndexed { index, line ->
            if (!line.startsWith("#EXT-X-STREAM-INF", ignoreCase = true)) return@forEachIndexed
            val bandwidth = BANDWIDTH_REGEX.find(line)?.groupValues?.get(1)?.toIntOrNull() ?: 0
            // A variant's URI is the first non-tag line after its STREAM-INF tag.
            val child = lines.drop(index + 1).firstOrNull { !it.startsWith("#") } ?: return@forEachIndexed
            if (bandwidth >= bestBandwidth) {
                bestBandwidth = bandwidth
                bestUrl = absolutize(playlist.finalUrl, child)
            }
        }

        return bestUrl ?: playlist.finalUrl
    }

    // With MEDIA-SEQUENCE:100 and three URI lines, the segments get sequences 100, 101 and 102.
    private fun parseMediaPlaylist(
        playlistText: String,
        playlistUrl: String,
    ): ParsedPlaylist {
        val lines =
            playlistText
                .lineSequence()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toList()

        // Starts from the previous target, so a playlist without TARGETDURATION keeps the last
        // known value.
        var targetDur = targetDurationSec
        var mediaSequence = 0L
        var indexInReload = 0L
        var pendingDuration = 0.0
        // Never cleared while parsing, so each segment carries all KEY/MAP lines seen earlier in
        // the playlist.
        val pendingSegmentTags = CopyOnWriteArrayList<String>()
        val out = ArrayList<SegmentRef>()

        lines.forEach { line ->
            when {
                line.startsWith("#EXT-X-MEDIA-SEQUENCE", ignoreCase = true) -> {
                    mediaSequence = line.substringAfter(':', "").toLongOrNull() ?: 0L
                }

                line.startsWith("#EXT-X-TARGETDURATION", ignoreCase = true) -> {
                    targetDur =
                        line
                            .substringAfter(':', "")
                            .toDoubleOrNull()
                            ?: targetDur
                }

                line.startsWith("#EXT-X-KEY", ignoreCase = true) ||
                    line.startsWith("#EXT-X-MAP", ignoreCase = true) -> {
                    pendingSegmentTags += absolutizeTagUri(playlistUrl, line)
                }

                // "#EXTINF:5.005,title" gives 5.005; an unparsable value falls back to the target
                // duration.
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    pendingDuration =
                        line
                            .substringAfter(':', "")
                            .substringBefore(',')
                            .toDoubleOrNull()
                            ?: targetDur
                }

                line.startsWith("#") -> Unit

                else -> {
                    val seq = mediaSequence + indexInReload
                    val duration = pendingDuration.takeIf { it > 0.0 } ?: targetDur
                    out += SegmentRef(
                        sequence = seq,
                        durationSec = duration,
                        url = absolutize(playlistUrl, line),
                        tags = pendingSegmentTags.toList(),
                    )
                    indexInReload++
                    pendingDuration = 0.0
                }
            }
        }

        // Using max means the local MEDIA-SEQUENCE does not move backwards while the source lists
        // nothing.
        if (out.isEmpty()) {
            nextSyntheticSeq = max(nextSyntheticSeq, mediaSequence)
        }

        return ParsedPlaylist(
            targetDurationSec = targetDur,
            segments = out,
        )
    }

    // The check and the insert share the lock, so only the first caller for a sequence gets true.
    private fun markSeen(sequence: Long): Boolean {
        synchronized(lock) {
            if (seenSequences.contains(sequence)) return false
            seenSequences += sequence
            return true
        }
    }

    private fun downloadSegment(segment: SegmentRef) {
        // The extension is the text after the last dot of the URL path, kept only if it is 2–5
        // letters or digits: "/seg12.m4s" gives "m4s", while "/seg12" falls back to "ts".
        val ext =
            URI.create(segment.url).path
                ?.substringAfterLast('.', "")
                ?.takeIf { it.length in 2..5 && it.all Char@{ ch -> ch.isLetterOrDigit() } }
                ?: "ts"
        val target = File(cacheDir, "segment-${segment.sequence}.$ext")

        val request =
            Request
                .Builder()
                .url(segment.url)
                .header("Referer", mediaPlaylistUrl)
                .header("Origin", originFor(mediaPlaylistUrl))
                // Disable transparent gzip for segment fetch.
                .header("Accept-Encoding", "identity")
                .build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} for segment ${segment.sequence}")
            }
            val body = response.body ?: throw IllegalStateException("Empty segment body ${segment.sequence}")
            // The file is fully written before it joins the list, so the server only serves whole
            // segments.
            FileOutputStream(target).use { output -> body.byteStream().copyTo(output) }
        }

        // If the session stopped during the download, the file is removed rather than listed.
        if (!running.get()) {
            target.delete()
            return
        }
        synchronized(lock) {
            segments += CachedSegment(segment.sequence, segment.durationSec, target, segment.tags)
            // Re-sorting keeps the list ascending even if a segment arrives out of order.
            if (segments.size > 1) segments.sortBy { it.sequence }
        }
        if (readyNotified.compareAndSet(false, true)) {
            onReady(localPlaylistUrl())
        }
    }

    // With maxBufferMs 30000 and seven 6 s segments (42 s), two are dropped, leaving 30 s, which
    // is not over the target. At least two segments always remain, and files are deleted outside
    // the lock.
    private fun pruneOldSegments() {
        val toDelete = mutableListOf<CachedSegment>()
        synchronized(lock) {
            val bufferTarget = (maxBufferMs / 1000.0).coerceAtLeast(5.0)
            var bufferedSeconds = segments.sumOf { it.durationSec }

            while (segments.size > 2 && bufferedSeconds > bufferTarget) {
                val first = segments.removeAt(0)
                toDelete += first
                // The sequence stays marked as seen while the source playlist still lists it, so
                // it is not downloaded again.
                bufferedSeconds -= first.durationSec
            }
        }
        toDelete.forEach { it.file.delete() }
    }

    private fun buildLocalPlaylist(): String {
        // A snapshot lets the playlist be built without holding the lock.
        val snapshot = synchronized(lock) { segments.toList() }
        val maxDur = snapshot.maxOfOrNull { it.durationSec } ?: targetDurationSec
        val mediaSequence = snapshot.firstOrNull()?.sequence ?: nextSyntheticSeq
        return buildString {
            appendLine("#EXTM3U")
            appendLine("#EXT-X-VERSION:3")
            // The ceiling of the longest cached duration, at least 1: 5.005 s gives 6.
            appendLine("#EXT-X-TARGETDURATION:${ceil(maxDur).toInt().coerceAtLeast(1)}")
            appendLine("#EXT-X-MEDIA-SEQUENCE:$mediaSequence")
            appendLine("#EXT-X-INDEPENDENT-SEGMENTS")

            var previousTags: List<String> = emptyList()
            // KEY/MAP lines are written only when they differ from the previous segment's, so
            // unchanged tags are not repeated.
            snapshot.forEach { segment ->
                if (segment.tags != previousTags) {
                    segment.tags.forEach(::appendLine)
                    previousTags = segment.tags
                }
                append("#EXTINF:")
                append(String.format(Locale.US, "%.3f", segment.durationSec))
                appendLine(",")
                // Segment URLs point back at this server, which looks them up by sequence.
                appendLine("http://127.0.0.1:${serverSocket?.localPort ?: 0}/segment/${segment.sequence}")
            }
        }
    }

    private fun localPlaylistUrl(): String = "http://127.0.0.1:${serverSocket?.localPort ?: 0}/playlist.m3u8"

    // Content-Length counts the UTF-8 bytes, and Connection: close matches the one request handled
    // per connection.
    private fun writeTextResponse(
        client: Socket,
        contentType: String,
        body: String,
        status: String = "200 OK",
    ) {
        val payload = body.toByteArray(StandardCharsets.UTF_8)
        val out = client.getOutputStream()
        val headers =
            buildString {
                append("HTTP/1.1 $status\r\n")
                append("Content-Type: $contentType\r\n")
                append("Content-Length: ${payload.size}\r\n")
                append("Connection: close\r\n")
                append("\r\n")
            }.toByteArray(StandardCharsets.UTF_8)
        out.write(headers)
        out.write(payload)
        out.flush()
    }

    private fun writeFileResponse(
        client: Socket,
        file: File,
    ) {
        val out = client.getOutputStream()
        val headers =
            buildString {
                append("HTTP/1.1 200 OK\r\n")
                append("Content-Type: application/octet-stream\r\n")
                // The length is read from the file when the headers are built.
                append("Content-Length: ${file.length()}\r\n")
                append("Connection: close\r\n")
                append("\r\n")
            }.toByteArray(StandardCharsets.UTF_8)
        out.write(headers)
        file.inputStream().use { input -> input.copyTo(out) }
        out.flush()
    }

    private fun writeNotFound(client: Socket) {
        writeTextResponse(
            client = client,
            contentType = "text/plain",
            body = "not found\n",
            status = "404 Not Found",
        )
    }

    // Resolves against the base using java.net.URI; an already absolute reference comes back
    // unchanged.
    private fun absolutize(
        baseUrl: String,
        maybeRelative: String,
    ): String = URI.create(baseUrl).resolve(maybeRelative).toString()

    private fun absolutizeTagUri(
        baseUrl: String,
        tagLine: String,
    ): String =
        TAG_URI_REGEX.replace(tagLine) { match ->
            val raw = match.groupValues[1]
            "URI=\"${absolutize(baseUrl, raw)}\""
        }

    private fun originFor(url: String): String {
        val uri = URI.create(url)
        val port = if (uri.port >= 0) ":${uri.port}" else ""
        return "${uri.scheme}://${uri.host}$port"
    }
}
