/*
 * One class serves many unrelated callback interfaces. Each constructor fixes a ruleCode and
 * stores one object in wrapped. Every method casts wrapped to the single type it needs and
 * forwards the call. A method called on an instance that holds a different kind of object fails
 * with ClassCastException, so each instance works only through the methods that match what it
 * wraps. Several audio callbacks share one pattern: read V0 from the wrapped gj2 and post a task
 * to the Handler in its field l, doing nothing when that is null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.leanback.widget.GridLayoutManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.a
import app.fenvarex.player.playback.multiview.MultiviewActivity
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/** Adapter that implements several callbacks by acting on [wrapped]; [ruleCode] tells which role an instance has. */
// This was unnamed.WrappedAdapter: library internals (RecyclerView layout helpers, NestedScrollView, media3, Glide's
// stream rewinder, ...) that nothing in the app reaches, so it stays out of the build (build/left-out.txt). The one
// role the app uses, the multiview channel picker's logo loader (ruleCode 9, P), is the built WrappedAdapter.kt.
class LibraryRoleAdapter : n24, dj0, vp1, v33, sf2, cj, ar0, PlayerFactory, ai3, z15, s11, CheckableItem {

    /**
     * Fixed at construction. The typed constructors set 0, 5, 7, 8, 14 or 19, and the other two
     * take any given value. Only toString reads it, rendering JSON for 3.
     */
    @JvmField
    val ruleCode: Byte

    /**
     * Holds the object that each method casts to. The constructor that takes only a kind leaves it
     * null, so methods that cast it fail on such an instance until it is assigned.
     */
    @JvmField
    var wrapped: Any? = null

    /**
     * The task is handed to the handler, so it runs on the handler's thread rather than the
     * caller's. With no handler, the exception is not delivered.
     */
    override fun A(exception: m7) {
        val dispatcher = (wrapped as gj2).V0
        val handler = dispatcher.l as Handler?
        handler?.post(vi(dispatcher, exception, 2.toByte()))
    }

    /**
     * B and w both pass the wrapped object's result through g4 with the same second argument.
     */
    override fun B(): n73 = g4((wrapped as vp1).B(), 25.toByte())

    /**
     * C adds the view's right margin to what the wrapped a reports for it, while p subtracts the
     * left margin.
     */
    override fun C(view: View): Int {
        val params = view.layoutParams as wn3
        return (wrapped as a).Q(view) + params.rightMargin
    }

    /**
     * A null index stores nothing. The key is per player: for example, index 2 writes
     * "player_2_cc". apply commits the change to disk in the background without blocking.
     */
    override fun D(layoutPosition: Int?, value: Boolean) {
        if (layoutPosition == null) return
        val editor = (wrapped as SharedPreferences).edit()
        editor.putBoolean("player_" + layoutPosition + "_cc", value)
        editor.apply()
    }

    override fun E() {
        (wrapped as gj2).T?.a()
    }

    override fun F(): Float = -(wrapped as NestedScrollView).verticalScrollFactorCompat

    override fun G() { (wrapped as NestedScrollView).n.abortAnimation() }

    override fun H(renderer: Int, bitrate: Long, timeMs: Long) {
        val dispatcher = (wrapped as gj2).V0
        val handler = dispatcher.l as Handler?
        handler?.post(wi(dispatcher, renderer, bitrate, timeMs, 0.toByte()))
    }

    /**
     * Places one child in a row. An edge of Int.MIN_VALUE or Int.MAX_VALUE means no edge was
     * given, and the edge is then taken from sv.n. With h0.c false, the child extends forward from
     * the edge; otherwise it ends at the edge. Example: edge 100 and length 40 give 100 to 140
     * forward, or 60 to 100 otherwise. Any saved view state stored under the index as a string is
     * restored before layout.
     */
    fun I(index: Int, length: Int, rowIndex: Int, edge: Int, item: Any?) {
        val grid = wrapped as GridLayoutManager
        val sv = grid.j0
        val childView = item as View
        val rowEdge = if (edge != Int.MIN_VALUE && edge != Int.MAX_VALUE) {
            edge
        } else if (!grid.h0.c) {
            (sv.n as i85).j
        } else {
            val n = sv.n as i85
            n.i - n.k
        }
        val rowEnd: Int
        val rowStart: Int
        if (!grid.h0.c) {
            rowEnd = length + rowEdge
            rowStart = rowEdge
        } else {
            rowStart = rowEdge - length
            rowEnd = rowEdge
        }
        val x = grid.i1(rowIndex) + (sv.o as i85).j - grid.V

        val dt = grid.o0.d as z84?
        if (dt != null) {
            @Suppress("UNCHECKED_CAST")
            val viewIds = dt.m(index.toString()) as SparseArray<Parcelable>?
            if (viewIds != null) childView.restoreHierarchyState(viewIds)
        }
        grid.o1(childView, rowIndex, rowStart, rowEnd, x)
        if (!grid.F.g) {
            grid.K1()
        }
        // This step runs when the low two bits of M are not 1 and a scroller is pending. If s is
        // set, the remaining move count t is recomputed through u1. The scroller then restarts
        // from Q when t is 0, when t is positive and m1() holds, or when t is negative and either
        // nothing is laid out or a child is found at 0.
        val metas = grid.M
        if ((metas and 3) != 1) {
            val scroller = grid.S
            if (scroller != null) {
                val layoutManager = scroller.u
                if (scroller.s) {
                    val t = scroller.t
                    if (t != 0) scroller.t = layoutManager.u1(t, true)
                }
                val t = scroller.t
                if (t == 0 || t > 0 && layoutManager.m1() ||
                    (scroller.t < 0) && (layoutManager.S() == 0 || layoutManager.B.J(0) != null)) {
                    scroller.a = layoutManager.Q
                    scroller.j()
                }
            }
        }
    }

    suspend fun J(collector: p10): Nothing = (wrapped as ge4).a(collector)

    /**
     * Fetches the view for an adapter index, shifted by G into the layout manager's own numbering.
     * Unless lp.k.k() is true, the view is attached. A disappearing view goes through m with true,
     * at the end (-1) or front (0). Other views go through l when appending, or through m at 0
     * otherwise. The view is always stored in items[0], and the result is f1 or e1 of the view,
     * depending on C.
     */
    fun K(index: Int, append: Boolean, items: Array<Any?>, disappearing: Boolean): Int {
        val grid = wrapped as GridLayoutManager
        val view = grid.l1(index - grid.G)
        val lp = view.layoutParams as ck1
        if (!lp.k.k()) {
            if (disappearing) {
                if (append) {
                    grid.m(view, -1, true)
                } else {
                    grid.m(view, 0, true)
                }
            } else if (append) {
                grid.l(view)
            } else {
                grid.m(view, 0, false)
            }
            // A U of -1 means no visibility override. Any other value is applied to each new
            // child.
            val u = grid.U
            if (u != -1) view.setVisibility(u)
            val scroller = grid.S
            if (scroller != null) {
                val layoutManager = scroller.u
                if (!scroller.s) {
                    val t = scroller.t
                    if (t != 0) {
                        // Walks toward the pending move target, focusing each visible child on the way.
                        var m = if (t > 0) layoutManager.Q + layoutManager.f0 else layoutManager.Q - layoutManager.f0
                        var target: View? = null
                        while (scroller.t != 0) {
                            val prev = scroller.b.x.D(m) ?: break
                            // Visibility 0 is View.VISIBLE. When X() is true, a child must also
                            // contain something focusable to count as a step.
                            if (prev.getVisibility() == 0 && (!layoutManager.X() || prev.hasFocusable())) {
                                layoutManager.Q = m
                                if (scroller.t > 0) scroller.t-- else scroller.t++
                                target = prev
                            }
                            m += if (scroller.t > 0) layoutManager.f0 else -layoutManager.f0
                        }
                        if (target != null && layoutManager.X()) {
                            // Bit 0x20 of M is set only while requestFocus runs and is cleared
                            // right after it returns.
                            layoutManager.M = layoutManager.M or 0x20
                            target.requestFocus()
                            layoutManager.M = layoutManager.M and 0x20.inv()
                        }
                    }
                }
            }
            if (view.findFocus() != null) {
                view.layoutParams as ck1
            }
            // With the low two bits of M other than 1, b1 runs when this child is Q and no
            // scroller is pending. Otherwise, when bit 4 is clear, bit 0x10 decides. If it is
            // clear, b1 runs only for the Q child. If it is set, the first focusable child at or
            // after Q becomes Q, the bit is cleared and b1 runs.
            val metas = grid.M
            if ((metas and 3) != 1) {
                if (index == grid.Q && grid.S == null) {
                    grid.b1()
                }
            } else if ((metas and 4) == 0) {
                val focusPending = metas and 0x10
                if (focusPending == 0 && index == grid.Q) {
                    grid.b1()
                } else if (focusPending != 0 && index >= grid.Q && view.hasFocusable()) {
                    grid.Q = index
                    grid.M = grid.M and 0x10.inv()
                    grid.b1()
                }
            }
            grid.q1(view)
        }
        items[0] = view
        return if (!grid.C) {
            GridLayoutManager.f1(view)
        } else {
            GridLayoutManager.e1(view)
        }
    }

    /**
     * jt3.m marks the cache as not yet loaded. A missing key or JSON that fails to parse puts null
     * in the cache, and that null is kept, so neither case is retried. The result drops null
     * entries and any entry whose a()?.g() is null. It is a fresh ArrayList on each call.
     */
    fun L(): ArrayList<t10> {
        val cache = ff.h
        var cached = cache.a
        // Recents are read from preferences once and then served from the cache.
        if (cached === jt3.m) {
            val json = ff.preferences.getString("recentChannels", null)
            cached = if (json == null) {
                null
            } else {
                kotlin.runCatching {
                    val type: Type = ye().type
                    t03.c().fromJson<List<t10?>>(json, type)
                }.getOrNull()
            }
            cache.a = cached
        }
        @Suppress("UNCHECKED_CAST")
        val list = (cached as List<t10?>?) ?: emptyList()
        return list.filterNotNull().filterTo(ArrayList()) { recent -> recent.a()?.g() != null }
    }

    /**
     * Shifts the value from F.b() by G, the reverse of the index - G shift used by N, O and S.
     */
    fun M(): Int {
        val grid = wrapped as GridLayoutManager
        return grid.F.b() + grid.G
    }

    fun N(index: Int): Int {
        val grid = wrapped as GridLayoutManager
        val view = grid.D(index - grid.G)
        return if ((grid.M and 0x40000) != 0) grid.D.d(view) else grid.D.g(view)
    }

    fun O(index: Int): Int {
        val grid = wrapped as GridLayoutManager
        val view = grid.D(index - grid.G)
        // s0 is one static Rect shared by every call, so its contents hold only until the next
        // call. C selects width or height.
        val rect: Rect = GridLayoutManager.s0
        grid.M(rect, view)
        return if (!grid.C) rect.width() else rect.height()
    }

    /**
     * A null or blank URL clears any Glide request on the view and empties the view before hiding
     * it with GONE. An earlier load for a reused view therefore cannot fill it later, and the
     * hidden view takes no space. A usable URL makes the view visible first. Glide then loads into
     * it under the lifecycle of the wrapped lb.
     */
    fun P(view: ImageView, url: String?) {
        val activity = wrapped as lb
        if (url != null && !url.isBlank()) {
            view.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(activity).load(url).into(view)
        } else {
            val manager = com.bumptech.glide.Glide.with(activity)
            manager.clear(view)
            view.setImageDrawable(null)
            view.visibility = View.GONE
        }
    }

    /**
     * B counts down, and only the call that brings it to 0 or below goes on. The first pass sums
     * each entry's S.a to size the array. The second pass copies every group in order, by entry of
     * D and then within each entry, so ir is filled with no gaps. c() runs before each read of S.
     * The assembled jr4 is stored in C before A.i is called.
     */
    fun Q() {
        val encoder = wrapped as ep1
        if (--encoder.B > 0) return
        var count = 0
        for (eq in encoder.D) {
            eq.c()
            count += eq.S.a
        }
        val ir = arrayOfNulls<ir4>(count)
        var index = 0
        for (eq in encoder.D) {
            eq.c()
            val groupCount = eq.S.a
            for (j in 0 until groupCount) {
                eq.c()
                ir[index++] = eq.S.a(j)
            }
        }
        encoder.C = jr4(ir)
        encoder.A.i(encoder)
    }

    fun R(position: Int) {
        val activity = wrapped as MultiviewActivity
        activity.grid.b(true)
        activity.channels.b(position)
    }

    fun S(index: Int) {
        val grid = wrapped as GridLayoutManager
        val view = grid.D(index - grid.G)
        val metas = grid.M
        // When the low two bits of M equal 1, L0 is used with the view's k position. Any other
        // value uses G0.
        when (metas and 3) {
            1 -> grid.L0(grid.L, grid.k.k(view), view)
            else -> grid.G0(view, grid.L)
        }
    }

    /**
     * Lists decoders for the format's MIME type and for the alternative type from sj2.c, using
     * ap3.o when there is none. Returns true as soon as one decoder's a passes l94.a. An empty
     * combined list, or no match, gives false. A null MIME type, or a qj2 thrown while listing,
     * gives true.
     */
    override fun a(format: fb1): Boolean {
        val mimeType = format.p
        if (mimeType != null) {
            try {
                val decoders = sj2.e(mimeType, false, false)
                val alternativeType = sj2.c(format)
                val alternativeDecoders: List<*> = if (alternativeType == null) {
                    ap3.o
                } else {
                    sj2.e(alternativeType, false, false)
                }
                val builder = jv1.i()
                builder.d(decoders)
                builder.d(alternativeDecoders)
                val all = builder.f()
                if (!all.isEmpty()) {
                    val size = all.size
                    var i = 0
                    while (i < size) {
                        val decoder = all[i] as jj2
                        i++
                        if (l94.a(decoder.a)) return true
                    }
                    return false
                }
                return false
            } catch (e: qj2) {
            }
        }
        return true
    }

    override fun b(f: o24) {
        val encoder = wrapped as ep1
        encoder.A.b(encoder)
    }

    override fun c(enabled: Boolean) {
        val dispatcher = (wrapped as gj2).V0
        val handler = dispatcher.l as Handler?
        handler?.post(mf(dispatcher, enabled, 1.toByte()))
    }

    /**
     * On API 35 and up, X0, when set, also receives the value before the task is posted.
     */
    override fun d(value: Int) {
        val renderer = wrapped as gj2
        if (Build.VERSION.SDK_INT >= 35) {
            renderer.X0?.v(value)
        }
        val dispatcher = renderer.V0
        val handler = dispatcher.l as Handler?
        handler?.post(nf(dispatcher, value, 2.toByte()))
    }

    override fun e() { (wrapped as kn3).e() }

    /**
     * h1 is set on the caller's thread before the task is posted.
     */
    override fun f(bitrate: Long) {
        val renderer = wrapped as gj2
        renderer.h1 = true
        val dispatcher = renderer.V0
        val handler = dispatcher.l as Handler?
        handler?.post(vi(dispatcher, bitrate))
    }

    /**
     * Repeats attempts until k.A of the wrapped em3 turns true. When an outcome's b() is false,
     * g() is asked for an action, and d() when g() gives neither a retry nor a failure. A failure
     * is thrown. A retry goes to the front of p, so it is taken next. The first IOException is the
     * one finally thrown, with later ones passed to j73.a together with it. A tv0, or a false from
     * a(null), rethrows at once. A failure that is not an IOException escapes uncaught.
     */
    override fun g(): am3? {
        var error: IOException? = null
        while (!(wrapped as em3).k.A) {
            try {
                val outcome = (wrapped as em3).b()
                if (!outcome.b()) {
                    var action = outcome.g()
                    if (action.b == null && action.c == null) {
                        action = outcome.d()
                    }
                    val retry = action.b
                    val failure = action.c
                    if (failure != null) {
                        throw failure
                    }
                    if (retry != null) {
                        (wrapped as em3).p.addFirst(retry)
                        continue
                    }
                }
                return outcome.e()
            } catch (ioException: IOException) {
                if (error == null) {
                    error = ioException
                } else {
                    j73.a(error, ioException)
                }
                if (ioException is tv0) throw error
                if (!(wrapped as em3).a(null)) throw error
            }
        }
        // Leaving the loop calls ev0.h with "Canceled", and null is returned if that call returns.
        ev0.h("Canceled")
        return null
    }

    override fun h() { (wrapped as gj2).w() }

    override fun j(): Int {
        val lm = wrapped as a
        return lm.x - lm.paddingRight
    }

    override fun k(config: m7) {
        val dispatcher = (wrapped as gj2).V0
        val handler = dispatcher.l as Handler?
        handler?.post(vi(dispatcher, config, 4.toByte()))
    }

    override fun l() { (wrapped as gj2).g1 = true }

    override fun m(error: Exception) {
        vc5.k("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (wrapped as gj2).V0
        val handler = dispatcher.l as Handler?
        handler?.post(vi(dispatcher, error, 5.toByte()))
    }

    override fun n(): em3 = wrapped as em3

    override fun o(position: Int, view: View, parent: ViewGroup) {
        d94.j(wrapped as l72, view, true)
    }

    override fun p(view: View): Int {
        val params = view.layoutParams as wn3
        return (wrapped as a).N(view) - params.leftMargin
    }

    /**
     * A per-player setting wins only when its key exists. Otherwise, or with a null index, the
     * global "closedCaptions" value applies, defaulting to false. Example: index 1 with
     * "player_1_cc" absent reads the global key.
     */
    override fun q(playerIndex: Int?): Boolean {
        val prefs = wrapped as SharedPreferences
        val specificKey = playerIndex?.let { "player_" + it + "_cc" }
        if (specificKey != null && prefs.contains(specificKey))
            return prefs.getBoolean(specificKey, false)
        return prefs.getBoolean("closedCaptions", false)
    }

    override fun r() { (wrapped as gj2).e1 = true }

    override fun s() {
        (wrapped as gj2).T?.let { it.a.Z = true }
    }

    /**
     * Zero velocity returns false and leaves any running scroll untouched. Otherwise, G first
     * stops the current animation, so the fling starts from rest.
     */
    override fun t(velocity: Float): Boolean {
        if (velocity == 0f) return false
        G()
        (wrapped as NestedScrollView).j(velocity.toInt())
        return true
    }

    override fun toString(): String = when (ruleCode.toInt()) {
        3 -> (wrapped as JSONObject).toString()
        else -> super.toString()
    }

    /**
     * Resets to the mark set in the stream constructor and returns the same stream object, so the
     * caller reads the data again from that point.
     */
    override fun u(): Any {
        val stream = wrapped as kn3
        stream.reset()
        return stream
    }

    /**
     * Maps the installer result code to its name. Code 9 and unknown codes get an empty string.
     * Only 6, 7 and 8 are logged, as errors with duration cast to Throwable, so for those codes
     * duration must be a Throwable or null. resultCode is set for every code.
     */
    override fun v(
        code: Int,
        duration: Any?
    ) {
        var result = ""
        when (code) {
            1 -> result = "RESULT_INSTALL_SUCCESS"
            2 -> result = "RESULT_ALREADY_INSTALLED"
            3 -> result = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> result = "RESULT_NOT_WRITABLE"
            5 -> result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> result = "RESULT_IO_EXCEPTION"
            8 -> result = "RESULT_PARSE_EXCEPTION"
            10 -> result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {}
        }
        when (code) {
            6, 7, 8 -> Log.e("ProfileInstaller", result, duration as Throwable?)
        }
        (wrapped as ProfileInstallReceiver).resultCode = code
    }

    override fun w(request: rp1, context: np1): n73 =
        g4((wrapped as vp1).w(request, context), 25.toByte())

    override fun x(index: Int): View? = (wrapped as a).H(index)

    override fun y(spec: by0, options: le2): ExoPlayer = r21.a(wrapped as r21, spec, options)

    override fun z(): Int = (wrapped as a).paddingLeft

    /**
     * Picks jk2 on API 29 and up and ik2 below, both built from c of holder.l.
     */
    constructor(context: Context, holder: kn2) {
        ruleCode = 14
        val settings = (holder.l as dn2).c
        Collections.synchronizedSet(HashSet<Any?>())
        wrapped = if (Build.VERSION.SDK_INT >= 29) {
            jk2(context, settings)
        } else {
            ik2(context, settings)
        }
    }

    constructor(wrapped: Any?, ruleCode: Byte) {
        this.ruleCode = ruleCode
        this.wrapped = wrapped
    }

    /**
     * The mark is set at once with a limit of 5242880 bytes (5 × 1024 × 1024), so the reset in u
     * returns to the start of the stream.
     */
    constructor(stream: InputStream, options: bd2) {
        ruleCode = 5
        val rewindable = kn3(stream, options)
        wrapped = rewindable
        rewindable.mark(5242880)
    }

    /**
     * The map is copied into a new HashMap and wrapped read-only. Later changes to source.a do not
     * show, and writes through wrapped throw UnsupportedOperationException.
     */
    constructor(source: bx) {
        ruleCode = 0
        wrapped = Collections.unmodifiableMap(HashMap(source.a))
    }

    constructor() {
        ruleCode = 7
        wrapped = e3()
    }

    constructor(callback: d94, title: l72) {
        ruleCode = 8
        wrapped = title
    }

    /**
     * wrapped stays null here.
     */
    constructor(kind: Byte) {
        ruleCode = kind
    }

    /**
     * Passes a zero-filled IntArray of the given size to he4.a.
     */
    constructor(size: Int) {
        ruleCode = 19
        wrapped = he4.a(IntArray(size))
    }
}
