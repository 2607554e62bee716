package unnamed

import app.fenvarex.player.SplashActivity
import app.fenvarex.player.ui.gate.AppGateClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Background blocks of the start screens, chosen by kind: 25 is the setup screen's gathering phase (it ends
 * three seconds after the "Parsing Data Feed" step, with the last step, which lets the screen move on once the
 * server data is in), 27 the splash's fetch of the update gate (null when the gate fails or says nothing).
 * The completion argument of the callers is always null.
 */
class CoroutineBlock(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            25 -> {
                delay(6_000L)
                withContext(Dispatchers.Main) { ImeBackListener(target, 22.toByte()).invoke() }
            }
            27 -> {
                val splash = target as SplashActivity
                splash.updateInfo = AppGateClient.fetch(splash)
            }
        }
    }
}
