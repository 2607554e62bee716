/*
 * Runs one coroutine task for a PlayerActivity, chosen by kind. Kinds 0 to 3 each collect a
 * different session flow into a PlayerStateCollector tagged with the same kind, and any other kind
 * passes an ActivityCoroutineBlock to PlaybackUiHandler.runForActivity.
 */
package unnamed

import app.fenvarex.player.playback.ui.PlayerActivity

class PlayerActivitySuspendLambda(
    private val activity: PlayerActivity,
    private val kind: Byte
) {

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> activity.getSession().pendingSwitch.collect(PlayerStateCollector(activity, 0))
            1 -> activity.getSession().playbackState.collect(PlayerStateCollector(activity, 1))
            2 -> activity.getSession().stateHolder.state.collect(PlayerStateCollector(activity, 2))
            3 -> activity.getSession().uiState.collect(PlayerStateCollector(activity, 3))
            else -> PlaybackUiHandler.runForActivity(activity, ActivityCoroutineBlock(activity, null, 12))
        }
    }
}
