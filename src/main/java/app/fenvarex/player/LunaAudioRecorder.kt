/*
 * Records mono 16-bit PCM at 16 kHz from the microphone on its own thread and hands the result
 * back as an in-memory WAV file. Callbacks are set through the setters before startRecording().
 * The recording thread reads buffers, reports each buffer's RMS, and ends on its own after speech
 * followed by silence, at the time cap, or when stopRecording() clears the flag. It then releases
 * the device, adds a 44-byte WAV header, and posts the bytes to the main thread. Errors are posted
 * the same way. release() stops the loop and clears every callback.
 */
package app.fenvarex.player

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

class LunaAudioRecorder(private val context: Context) {

    private var audioRecord: AudioRecord? = null
    private var isRecording = false
    private var recordingThread: Thread? = null

    private var onRmsChanged: ((Float) -> Unit)? = null
    private var onRecordingComplete: ((ByteArray) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        /**
         * The speech-end and time limits are all measured in wall-clock milliseconds from
         * System.currentTimeMillis().
         */
        private const val SILENCE_DURATION_MS = 1500
        private const val MIN_RECORDING_MS = 500
        private const val MAX_RECORDING_MS = 10000
        /**
         * Compared with the RMS of signed 16-bit samples, whose full scale is 32767.
         */
        private const val SILENCE_THRESHOLD = 500
    }

    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun startRecording() {
        if (!hasPermission()) {
            onError?.invoke("Microphone permission not granted")
            return
        }

        if (isRecording) {
            Log.w("LunaFlow", "Already recording")
            return
        }

        // Let a previous recording thread finish with its device before a new one is created.
        recordingThread?.takeIf { it !== Thread.currentThread() }?.join()

        // getMinBufferSize gives a size in bytes.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)

        if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            onError?.invoke("Failed to get buffer size")
            return
        }

        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSize * 2
            )

            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                onError?.invoke("Failed to initialize AudioRecord")
                audioRecord?.release()
                audioRecord = null
                return
            }

            // Set before the thread starts, so its loop condition holds on the first pass.
            isRecording = true
            audioRecord?.startRecording()
            Log.d("LunaFlow", "Started audio recording at ${SAMPLE_RATE}Hz")

            recordingThread = Thread {
                try {
                    recordAudio(bufferSize)
                } catch (e: Exception) {
                    Log.e("LunaFlow", "Recording thread exception: ${e.message}", e)
                    Handler(Looper.getMainLooper()).post {
                        onError?.invoke("Recording failed: ${e.message}")
                    }
                }
            }.apply {
                name = "LunaAudioRecorder"
                start()
            }

        } catch (e: SecurityException) {
            Log.e("LunaFlow", "Security exception: ${e.message}")
            onError?.invoke("Microphone permission denied")
        } catch (e: Exception) {
            Log.e("LunaFlow", "Failed to start recording: ${e.message}")
            onError?.invoke("Failed to start recording: ${e.message}")
        }
    }

    fun stopRecording() {
        isRecording = false
    }

    /**
     * Runs on the recording thread, so onRmsChanged is invoked on that thread and not on the main
     * thread.
     */
    private fun recordAudio(bufferSize: Int) {
        val audioBuffer = ShortArray(bufferSize)
        val outputStream = ByteArrayOutputStream()

        var silenceStartTime = 0L
        var hasDetectedSpeech = false

        val recordingStartTime = System.currentTimeMillis()

        try {
            while (isRecording) {
                val read = audioRecord?.read(audioBuffer, 0, bufferSize) ?: -1

                // Reads that return zero or an error code are skipped, and the loop tries again.
                if (read > 0) {
                    val rms = calculateRms(audioBuffer, read)
                    onRmsChanged?.invoke(rms)

                    val byteBuffer = ByteBuffer.allocate(read * 2)
                    // WAV sample data is little-endian, so each short is written low byte first.
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    for (i in 0 until read) {
                        byteBuffer.putShort(audioBuffer[i])
                    }
                    outputStream.write(byteBuffer.array())

                    val currentTime = System.currentTimeMillis()
                    val recordingDuration = currentTime - recordingStartTime

                    // Silence is only timed after speech has been heard. A quiet start does not
                    // end the recording before the 10 s cap. Example: speech at 1000 ms, then
                    // quiet from 1200 ms, ends on the first quiet buffer after 2700 ms.
                    if (rms > SILENCE_THRESHOLD) {
                        hasDetectedSpeech = true
                        silenceStartTime = 0L
                    } else if (hasDetectedSpeech) {
                        if (silenceStartTime == 0L) {
                            silenceStartTime = currentTime
                        } else if (currentTime - silenceStartTime > SILENCE_DURATION_MS) {
                            Log.d("LunaFlow", "Silence detected, stopping recording after ${recordingDuration}ms")
                            break
                        }
                    }

                    // The cap is checked after the silence rule, so whichever limit is hit first
                    // ends the loop.
                    if (recordingDuration > MAX_RECORDING_MS) {
                        Log.d("LunaFlow", "Max recording time reached")
                        break
                    }

                    // In the first 500 ms the silence timer is cleared, so silence there never
                    // counts toward stopping.
                    if (recordingDuration < MIN_RECORDING_MS) {
                        silenceStartTime = 0L
                    }
                }
            }

            // Reached by a break, by the time limits, or by stopRecording() clearing the flag; the
            // device is freed before the WAV is built.
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
            isRecording = false

            val pcmData = outputStream.toByteArray()
            Log.d("LunaFlow", "Recording complete: ${pcmData.size} bytes of PCM")

            val wavData = pcmToWav(pcmData)
            Log.d("LunaFlow", "Converted to WAV: ${wavData.size} bytes")

            // The posted lambda reads the field when it runs, so after release() it invokes
            // nothing.
            Handler(Looper.getMainLooper()).post {
                onRecordingComplete?.invoke(wavData)
            }

        } catch (e: Exception) {
            Log.e("LunaFlow", "Recording error: ${e.message}", e)
            audioRecord?.release()
            audioRecord = null
            isRecording = false
            Handler(Looper.getMainLooper()).post {
                onError?.invoke("Recording error: ${e.message}")
            }
        }
    }

    /**
     * Callers pass only length > 0, so the division is defined. Example: samples 300 and -400 give
     * sqrt(125000) ≈ 354, which is below the threshold.
     */
    private fun calculateRms(buffer: ShortArray, length: Int): Float {
        var sum = 0.0
        for (i in 0 until length) {
            sum += buffer[i].toDouble() * buffer[i].toDouble()
        }
        return sqrt(sum / length).toFloat()
    }

    private fun pcmToWav(pcmData: ByteArray): ByteArray {
        val channels = 1
        val bitsPerSample = 16
        val byteRate = SAMPLE_RATE * channels * bitsPerSample / 8
        val blockAlign = channels * bitsPerSample / 8

        // The RIFF size counts everything after its own 8-byte header: the 36 bytes of header that
        // remain, plus the data.
        val totalDataLen = pcmData.size + 36
        val totalAudioLen = pcmData.size

        val wavFile = ByteArray(44)
        val buffer = ByteBuffer.wrap(wavFile)
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        wavFile[0] = 'R'.code.toByte()
        wavFile[1] = 'I'.code.toByte()
        wavFile[2] = 'F'.code.toByte()
        wavFile[3] = 'F'.code.toByte()

        buffer.putInt(4, totalDataLen)

        wavFile[8] = 'W'.code.toByte()
        wavFile[9] = 'A'.code.toByte()
        wavFile[10] = 'V'.code.toByte()
        wavFile[11] = 'E'.code.toByte()

        wavFile[12] = 'f'.code.toByte()
        wavFile[13] = 'm'.code.toByte()
        wavFile[14] = 't'.code.toByte()
        wavFile[15] = ' '.code.toByte()

        // The fmt chunk has size 16, and format 1 means uncompressed PCM.
        buffer.putInt(16, 16)
        buffer.putShort(20, 1)
        buffer.putShort(22, channels.toShort())
        buffer.putInt(24, SAMPLE_RATE)
        // 16000 × 1 × 16 / 8 = 32000 bytes per second; each block is 2 bytes.
        buffer.putInt(28, byteRate)
        buffer.putShort(32, blockAlign.toShort())
        buffer.putShort(34, bitsPerSample.toShort())

        wavFile[36] = 'd'.code.toByte()
        wavFile[37] = 'a'.code.toByte()
        wavFile[38] = 't'.code.toByte()
        wavFile[39] = 'a'.code.toByte()

        buffer.putInt(40, totalAudioLen)

        // copyOf zero-pads the header out to full length, then the PCM is copied in after byte 44.
        // One second of audio (32000 bytes) gives a RIFF size of 32036 and 32044 bytes in total.
        return wavFile.copyOf(44 + pcmData.size).also {
            System.arraycopy(pcmData, 0, it, 44, pcmData.size)
        }
    }

    fun setOnRmsChanged(callback: (Float) -> Unit) {
        onRmsChanged = callback
    }

    fun setOnRecordingComplete(callback: (ByteArray) -> Unit) {
        onRecordingComplete = callback
    }

    fun setOnError(callback: (String) -> Unit) {
        onError = callback
    }

    fun release() {
        // Clearing the flag ends the loop at its next check; nulling the callbacks silences any
        // result or error that is still posted.
        isRecording = false
        recordingThread?.interrupt()
        recordingThread = null
        audioRecord?.release()
        audioRecord = null
        onRmsChanged = null
        onRecordingComplete = null
        onError = null
    }
}
