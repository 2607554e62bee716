/*
 * Three static helpers, none of which shares state with another. withCoroutineContext starts a
 * suspend block undispatched under another coroutine context and swaps the thread's context state
 * around that start. applyMatchParent pins a widget's edges to its container's edges less margins,
 * as solver equalities, on each axis where the behaviour codes match. isOutOfSync compares a
 * source's state with a holder's current state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Library internals as AppUtils helpers that nothing calls: ConstraintLayout's
 * match-parent resolution in the solver (Optimizer.checkMatchParent, on renamed solver types) and a state
 * comparison on renamed types; kotlinx.coroutines' undispatched run of a block in another context
 * (withCoroutineContext, called only by the left-out ViewStateCollector). The app uses the served libraries; this file stays
 * out of the build (build/left-out.txt).
 */
object AppUtilsLibraryCopies {
        @JvmStatic
        suspend fun withCoroutineContext(o: CoroutineContext, n: Any?, o1: Any?, te: suspend (Any?) -> Any?): Any? {
            // The context state for o is installed here and restored in finally, which runs once
            // the block returns a value or suspends, so the calling thread does not keep o's
            // state. The block's result, or the suspension marker, is returned unchanged.
            val p = ThreadContextHelper.updateContext(o, o1)
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    te.startCoroutineUninterceptedOrReturn(n, ContextContinuation(continuation, o))
                }
            } finally {
                ThreadContextHelper.restoreContext(o, p)
            }
        }

        @JvmStatic
        fun applyMatchParent(ee: WidgetContainer, h: LinearSolver, de: Widget) {
            // Both resolution flags start at -1; an axis set to 2 below is resolved here.
            de.horizontalResolution = -1
            val hd = de.baselineAnchor
            val p0 = de.dimensionBehaviors
            val hd1 = de.bottomAnchor
            val hd2 = de.topAnchor
            val hd3 = de.rightAnchor
            val hd4 = de.leftAnchor
            de.verticalResolution = -1
            val p01 = ee.dimensionBehaviors
            // Horizontal pinning applies only when the container's code is not 2 and the widget's
            // is 4. Example: container width 1000, left margin 16, right margin 24 give left 16,
            // right 976, x 16 and width 960; a minWidth of 1000 raises the width to 1000 without
            // changing the equalities.
            if (p01[0] != 2 && p0[0] == 4) {
                val g = hd4.margin
                val i = ee.containerWidth() - hd3.margin
                hd4.variable = h.createVariable(hd4)
                hd3.variable = h.createVariable(hd3)
                h.addEquality(hd4.variable, g)
                h.addEquality(hd3.variable, i)
                de.horizontalResolution = 2
                de.x = g
                val i1 = i - g
                de.width = i1
                val b0 = de.minWidth
                if (i1 < b0) {
                    de.width = b0
                }
            }
            if (p01[1] != 2 && p0[1] == 4) {
                val g = hd2.margin
                val i = ee.containerHeight() - hd1.margin
                hd2.variable = h.createVariable(hd2)
                hd1.variable = h.createVariable(hd1)
                h.addEquality(hd2.variable, g)
                h.addEquality(hd1.variable, i)
                // The baseline gets its own equality, top margin plus baselineDistance, when that
                // distance is positive or visibility is 8.
                if (de.baselineDistance > 0 || de.visibility == 8) {
                    hd.variable = h.createVariable(hd)
                    h.addEquality(hd.variable, de.baselineDistance + g)
                }
                de.verticalResolution = 2
                de.y = g
                val i1 = i - g
                de.height = i1
                val c0 = de.minHeight
                if (i1 < c0) {
                    de.height = c0
                }
            }
        }

        @JvmStatic
        fun isOutOfSync(fe: StateHolder, ha: StateSource, e: StateContext): Boolean {
            // True when the source's state is not equal to the holder's current state.
            return RuntimeSupport.stateOf(ha) != fe.currentState()
        }
}
