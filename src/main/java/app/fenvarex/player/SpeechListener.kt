/*
 * Relays SpeechRecognizer callbacks to a LunaAIOverlay, writing status text and visibility changes
 * through the overlay's mainHandler. The end-of-listening callbacks, results and error, share a
 * teardown: they remove the pending listenTimeout, clear isListening, cancel the recognizer and
 * stop the pulse animator before any UI post. Silence, no-match and empty results show a prompt.
 * After 1.5 seconds they call startListening again, but only if the dialog is still showing and
 * nothing is processing, so listening repeats until speech is heard or the dialog closes.
 */
package app.fenvarex.player

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View

internal class SpeechListener(private val overlay: LunaAIOverlay) : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {
        Log.d("LunaFlow", "onReadyForSpeech")
        overlay.mainHandler.post {
            overlay.responseText?.text = "Listening..."
            // isFireStick() picks which listening indicator, ring or wave, becomes visible.
            if (isFireStick()) {
                overlay.lunaRingView?.visibility = View.VISIBLE
            } else {
                overlay.lunaWaveView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onBeginningOfSpeech() {
        Log.d("LunaFlow", "onBeginningOfSpeech")
    }

    override fun onRmsChanged(rmsdB: Float) {
        // Only the latest level is kept, and it is written directly rather than posted to the
        // handler.
        overlay.currentRms = rmsdB
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Log.d("LunaFlow", "onBufferReceived")
    }

    override fun onEndOfSpeech() {
        Log.d("LunaFlow", "onEndOfSpeech")
        // Speech has ended, so the pending listen timeout is dropped before it can fire.
        overlay.mainHandler.removeCallbacks(overlay.listenTimeout)
        overlay.stopPulseAnimator()
        overlay.mainHandler.post { overlay.responseText?.text = "Processing..." }
    }

    override fun onError(error: Int) {
        Log.e("LunaFlow", "SpeechRecognizer onError=$error (${overlay.getErrorName(error)})")
        overlay.mainHandler.removeCallbacks(overlay.listenTimeout)
        overlay.isListening = false
        overlay.speechRecognizer?.cancel()
        overlay.stopPulseAnimator()
        overlay.mainHandler.post {
            // Codes not listed fall through to the generic text, so error 42 shows "Error 42
            // occurred. Try again.".
            val message = when (error) {
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
                SpeechRecognizer.ERROR_NETWORK -> "Network error - check connection"
                SpeechRecognizer.ERROR_AUDIO -> "Audio recording error. Check microphone."
                SpeechRecognizer.ERROR_SERVER -> "Speech server error"
                SpeechRecognizer.ERROR_CLIENT -> "Speech recognition error"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech detected. Try again."
                SpeechRecognizer.ERROR_NO_MATCH -> "Didn't catch that. Try again."
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognition service busy"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Microphone permission required"
                else -> "Error $error occurred. Try again."
            }
            overlay.responseText?.text = message
            // Only microphone and no-speech errors schedule a follow-up, and all other errors
            // leave the message showing.
            when (error) {
                SpeechRecognizer.ERROR_AUDIO, SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ->
                    overlay.mainHandler.postDelayed({
                        overlay.showErrorState("Microphone access required. Please enable in Settings.")
                    }, 1500L)
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT, SpeechRecognizer.ERROR_NO_MATCH ->
                    // Retry listening only while the dialog is still open and idle
                    overlay.mainHandler.postDelayed({
                        if (overlay.dialog?.isShowing == true && !overlay.isProcessing) {
                            overlay.startListening()
                        }
                    }, 1500L)
            }
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {
        // Only the top hypothesis is shown, and blank partials are skipped so the previous text
        // stays.
        val partial = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!partial.isNullOrBlank()) {
            Log.d("LunaFlow", "onPartialResults=$partial")
            overlay.mainHandler.post { overlay.responseText?.text = "\"$partial\"" }
        }
    }

    override fun onResults(results: Bundle?) {
        // A null bundle or missing list becomes an empty string, which sends it to the retry
        // branch, and "  play news " is trimmed to "play news".
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.trim().orEmpty()
        Log.d("LunaFlow", "onResults transcript=$text")
        overlay.mainHandler.removeCallbacks(overlay.listenTimeout)
        overlay.isListening = false
        overlay.speechRecognizer?.cancel()
        overlay.stopPulseAnimator()
        overlay.mainHandler.post {
            if (!text.isBlank()) {
                overlay.onTranscript(text)
            } else {
                overlay.responseText?.text = "Didn't catch that. Try again."
                // Same guarded 1.5 second retry as the no-match error path.
                overlay.mainHandler.postDelayed({
                    if (overlay.dialog?.isShowing == true && !overlay.isProcessing) {
                        overlay.startListening()
                    }
                }, 1500L)
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Log.d("LunaFlow", "onEvent=$eventType")
    }

}
