/*
 * Invokes a callback every five seconds on the IO dispatcher while an observed lifecycle is
 * started, with onStart launching the loop and onStop cancelling it through the shared job field.
 */
package app.fenvarex.player

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HeartbeatManager(
    private val onHeartbeat: () -> Unit
) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                Log.i("Heartbeat Manager", "Called")
                onHeartbeat()
                // The delay is 5000 milliseconds, and it is a cancellation point, so onStop ends
                // the loop here.
                delay(5 * 1000)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
    }
}
