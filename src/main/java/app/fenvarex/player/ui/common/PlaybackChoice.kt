package app.fenvarex.player.ui.common

import android.app.Activity
import app.fenvarex.player.MediaItem
import app.fenvarex.player.formatHms

/**
 * Consistent "play vs. resume vs. restart" decision for a card tap.
 *
 *  - Unwatched (progressMs <= 0)     -> cover tap plays immediately.
 *  - Watched / mostly watched (>= 90% of duration)  -> cover tap also plays immediately.
 *  - Saved in-progress, not near end -> cover tap opens the shared context-menu surface
 *                                       with Resume and Restart options.
 *
 * [subtitleOverride] is passed on to the context menu as its header subtitle.
 */
object PlaybackChoice {
    /** Remaining-time percentage below which a saved in-progress item counts as nearly
     *  finished: the cover tap then plays immediately instead of showing a
     *  resume/restart choice. */
    private const val SHOW_CHOICE_REMAINING_PERCENT = 10f

    fun launchOrChoose(
        activity: Activity,
        item: MediaItem,
        progressMs: Long,
        durationMs: Long,
        onPlay: () -> Unit,
        onRestart: () -> Unit,
        onResume: (() -> Unit)? = null,
        subtitleOverride: String? = null
    ) {
        // The guard avoids dividing by zero. For a 100 min item, 95 min watched gives 5% remaining
        // and plays; 30 min watched gives 70% and shows the choice.
        val remainingPercent = if (durationMs > 0L && progressMs > 0L) {
            (durationMs - progressMs).toFloat() / durationMs * 100f
        } else {
            0f
        }

        // Progress at or past the duration counts as finished.
        val hasSavedProgress = progressMs > 0L
            && durationMs > 0L
            && progressMs < durationMs
            && remainingPercent >= SHOW_CHOICE_REMAINING_PERCENT

        if (!hasSavedProgress) {
            onPlay()
            return
        }

        MediaContextMenu.show(
            activity,
            item,
            MediaContextMenu.Config(
                false,
                true,
                true,
                "Resume from ${formatHms(progressMs)}",
                false,
                null,
                false,
                subtitleOverride,
                false,
                false,
                false,
                false
            ),
            MediaContextMenu.Callbacks(
                null,
                { _ -> (onResume ?: onPlay)() },
                { _ ->
                    onRestart()
                }
            )
        )
    }
}
