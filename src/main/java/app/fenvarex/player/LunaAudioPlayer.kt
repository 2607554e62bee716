/*
 * Plays MP3 audio that arrives as a Base64 string. The bytes are decoded and written to a cache
 * file on one background thread. Playback then starts on the main thread through a fresh
 * ExoPlayer. A listener on that player starts it once it is ready, reports the first start and the
 * end, and attaches a Visualizer when an audio session id appears, so callers can follow the
 * loudness. stop() tears down the player and the visualizer together. release() also blocks posts
 * that are still pending and ends the decoding thread.
 */
package app.fenvarex.player

import android.content.Context
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import kotlin.math.sqrt

class LunaAudioPlayer(private val context: Context) {
    private var player: ExoPlayer? = null
    private var visualizer: Visualizer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs decode-and-write jobs one at a time, in the order the calls came in.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Read on the main thread inside posted work, after release() may have set it on another
     * thread.
     */
    @Volatile private var released = false

    fun playBase64Mp3(base64: String, onStart: (() -> Unit)? = null, onDone: (() -> Unit)? = null, onAudioLevel: ((Float) -> Unit)? = null) {
        Log.d("LunaFlow", "playBase64Mp3 called, bytes=${base64.length}")

        executor.execute {
            try {
                Log.d("LunaFlow", "decoding Base64 on background thread...")
                val bytes = Base64.decode(base64, Base64.DEFAULT)

                // Every call writes to this same cache file name, so a newer clip replaces the
                // older file's contents.
                val file = File(context.cacheDir, "luna_response.mp3")
                FileOutputStream(file).use { it.write(bytes) }
                Log.d("LunaFlow", "file written: ${file.absolutePath} size=${bytes.size}")

                mainHandler.post {
                    // Checked again on the main thread, so a decode that finishes after release()
                    // does not create a new player.
                    if (!released) playFile(file, onStart, onDone, onAudioLevel)
                }
            } catch (e: Exception) {
                Log.e("LunaFlow", "Error decoding/writing audio: ${e.message}")
                // Callers still get their completion callback, on the main thread, when decoding
                // or writing fails.
                mainHandler.post { onDone?.invoke() }
            }
        }
    }

    fun playFile(file: File, onStart: (() -> Unit)? = null, onDone: (() -> Unit)? = null, onAudioLevel: ((Float) -> Unit)? = null) {
        Log.d("LunaFlow", "playFile: ${file.absolutePath}")

        // Only one player is held at a time, so any clip still playing is stopped and released
        // first.
        stop()

        val p = ExoPlayer.Builder(context).build()
        player = p

        val item = MediaItem.fromUri(Uri.fromFile(file))
        p.setMediaItem(item)
        // Playback is started by the listener on STATE_READY rather than by prepare() itself.
        p.playWhenReady = false
        p.prepare()

        // Locals captured by the listener are scoped to this one player, so onStart fires once per
        // clip.
        var startedNotified = false
        var visualizerAttached = false

        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    if (!p.isPlaying) {
                        Log.d("LunaFlow", "STATE_READY - starting playback")
                        p.play()
                    }
                }

                if (state == Player.STATE_ENDED) {
                    Log.d("LunaFlow", "audio finished")
                    // onDone runs before stop(), which releases this player from inside its own
                    // listener.
                    onDone?.invoke()
                    stop()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && !startedNotified) {
                    startedNotified = true
                    Log.d("LunaFlow", "audio playback started")
                    onStart?.invoke()
                }
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
                // Zero means no session has been assigned yet; later non-zero ids are ignored once
                // a visualizer is attached.
                if (audioSessionId != 0 && !visualizerAttached) {
                    visualizerAttached = true
                    setupVisualizer(audioSessionId, onAudioLevel)
                }
            }
        })
    }

    private fun setupVisualizer(audioSessionId: Int, onAudioLevel: ((Float) -> Unit)?) {
        releaseVisualizer()
        if (onAudioLevel == null) return

        try {
            visualizer = Visualizer(audioSessionId).apply {
                // Uses the largest capture size the device allows.
                captureSize = Visualizer.getCaptureSizeRange()[1]
                setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                    override fun onWaveFormDataCapture(viz: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
                        if (waveform == null || waveform.isEmpty()) return
                        var sum = 0f
                        for (b in waveform) {
                            // Waveform bytes are unsigned 8-bit centred on 128; 0xFF gives 127 and
                            // 0x00 gives -128.
                            val sample = ((b.toInt() and 0xFF) - 128).toFloat()
                            sum += sample * sample
                        }
                        val rms = sqrt(sum / waveform.size)
                        // Dividing RMS by 128 maps it to 0..1: all bytes at 128 give 0, and all
                        // bytes at 0 give 1.
                        val normalized = (rms / 128f).coerceIn(0f, 1f)
                        mainHandler.post { onAudioLevel(normalized) }
                    }

                    override fun onFftDataCapture(viz: Visualizer?, fft: ByteArray?, samplingRate: Int) = Unit
                }, Visualizer.getMaxCaptureRate() / 2, true, false)
                enabled = true
            }
        } catch (e: Exception) {
            Log.e("LunaFlow", "Visualizer setup failed: ${e.message}")
        }
    }

    private fun releaseVisualizer() {
        try {
            // Failures while disabling or releasing are ignored; finally still clears the field,
            // so the next setup starts with none.
            visualizer?.enabled = false
            visualizer?.release()
        } catch (_: Exception) {
        } finally {
            visualizer = null
        }
    }

    fun stop() {
        // When nothing is held, these null-safe calls do nothing.
        player?.stop()
        player?.release()
        player = null
        releaseVisualizer()
    }

    fun release() {
        released = true
        stop()
        // Drops queued main-thread posts, such as pending playFile starts or level updates.
        mainHandler.removeCallbacksAndMessages(null)
        executor.shutdownNow()
    }
}
