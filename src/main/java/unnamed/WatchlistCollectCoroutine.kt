package unnamed

import app.fenvarex.player.WatchlistActivity

/**
 * Mode 0 collects the "collection" library flow into the activity's UI state. Mode 1 passes a
 * fresh mode-0 instance to th1.A together with the activity.
 */
class WatchlistCollectCoroutine(
    val activity: WatchlistActivity,
    k: lf0?,
    val mode: Byte
) : fj4(2, k), te1 {
    var started = false

    override fun o(result: Any?): Any? {
        val pg = pg0.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                if (started) {
                    xh1.F(result)
                } else {
                    xh1.F(result)
                    val historyFlow = j73.j(LibraryRepository.observe("collection"))
                    val collector = UiStateCollector(activity, 12)
                    // started is set before suspending, so a resume only checks the result and
                    // does not set up collection again.
                    started = true
                    val historyResult = historyFlow.a(collector, this)
                    if (historyResult === pg) return pg
                }
            }
            else -> {
                if (started) {
                    xh1.F(result)
                } else {
                    xh1.F(result)
                    val lifecycleScope = WatchlistCollectCoroutine(activity, null, 0)
                    started = true
                    if (th1.A(activity, lifecycleScope, this) === pg) return pg
                }
            }
        }
        return rx4.a
    }

    override fun g(result: Any?, defaultInstance: Any?): Any? {
        val og = result as og0
        val defaultInstance2 = defaultInstance as lf0
        return when (mode) {
            0.toByte() -> this.m(defaultInstance2, og) as WatchlistCollectCoroutine
            else -> this.m(defaultInstance2, og) as WatchlistCollectCoroutine
        }.o(rx4.a)
    }

    /**
     * Copies keep the mode, so a restarted coroutine does the same job.
     */
    override fun m(lf: lf0?, o: Any?): lf0 {
        return when (mode) {
            0.toByte() -> WatchlistCollectCoroutine(activity, lf, 0)
            else -> WatchlistCollectCoroutine(activity, lf, 1)
        }
    }
}
