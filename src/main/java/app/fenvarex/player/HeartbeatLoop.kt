package app.fenvarex.player

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.startHeartbeatLoop() {
    // Both Conditions Are Checked Only Before Each Send, So The Loop Can Run One Delay Past
    // Backgrounding.
    while (isActive && GlobalHeartbeatService.isAppInForeground) {
        try {
            GlobalHeartbeatService.sendHeartbeat()
        } catch (e: CancellationException) {
            throw e // Rethrow Cancellation So The Coroutine Stops
        } catch (e: Exception) {
            Log.e("GlobalHeartbeat", "Error Sending Heartbeat", e)
        }

        // Adaptive Heartbeat Interval Based On Device Capabilities:
        // Weak Devices: 10 Seconds, Others: 5 Seconds
        val heartbeatInterval = if (DeviceCapabilities.isWeak) 10000L else 5000L
        
        //Wait For Next Interval
        delay(heartbeatInterval)
    }
}
