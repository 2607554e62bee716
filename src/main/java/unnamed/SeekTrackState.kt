package unnamed

/**
 * What SeekTrackView draws: played and buffered fractions, an optional seek limit (past it the
 * track is faint), an optional marker, and whether the thumb shows.
 */
class SeekTrackState(
    @JvmField val progress: Float,
    @JvmField val buffered: Float,
    @JvmField val seekLimit: Float?,
    @JvmField val marker: Float?,
    @JvmField val thumbVisible: Boolean,
)

/** Touch events of SeekTrackView's track, with the touched fraction where there is one. */
sealed interface SeekEvent

class SeekStartEvent(@JvmField val fraction: Float) : SeekEvent

class SeekMoveEvent(@JvmField val fraction: Float) : SeekEvent

object SeekEndEvent : SeekEvent

object SeekCancelEvent : SeekEvent
