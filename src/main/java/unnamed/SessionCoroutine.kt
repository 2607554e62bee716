package unnamed

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.fenvarex.player.SettingsActivity
import java.io.File
import java.util.concurrent.CancellationException

// Runs the global heartbeat loop (mode 0) or the log-out reset started from settings (mode 1)
class SessionCoroutine : fj4, te1 {

    /**
     * Records where o resumes after a suspension. The values mean different steps in each mode.
     */
    var label: Byte = 0
    val mode: Byte
    var receiver: Any? = null

    // Used for GlobalHeartbeat mode
    constructor(arity: Int, k: lf0?) : super(arity, k) {
        mode = 0
    }

    // Used for SettingsActivity logout mode
    constructor(activity: SettingsActivity, k: lf0?) : super(2, k) {
        mode = 1
        receiver = activity
    }

    override fun o(o: Any?): Any? {
        when (mode) {

            // Mode 0: GlobalHeartbeat loop
            0.toByte() -> {
                val heartbeatScope = receiver as og0
                val pg = pg0.COROUTINE_SUSPENDED
                var failure: Exception? = null
                var step = 0
                when (label) {
                    0.toByte() -> xh1.F(o)
                    // A failed heartbeat arrives here as an exception from the result and is
                    // logged by step 1.
                    1.toByte() -> {
                        try {
                            xh1.F(o)
                            step = 2
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                            step = 1
                        }
                    }
                    2.toByte() -> xh1.F(o)
                    else -> {
                        nl.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass checks that the scope is still active and SessionManager.enabled is
                // true. The loop ends as soon as either is false.
                while (true) {
                    when (step) {
                        0 -> {
                            if (!th1.u(heartbeatScope) || !SessionManager.enabled) {
                                return rx4.a
                            }
                            try {
                                label = 1
                                // Cancellation is rethrown so the loop stops. Any other error is
                                // only logged, and the loop goes on after the delay.
                                if (SessionManager.sendHeartbeat(this) === pg) {
                                    return pg
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                failure = e
                                step = 1
                            }
                        }
                        1 -> {
                            Log.e("GlobalHeartbeat", "Error Sending Heartbeat", failure)
                            step = 2
                        }
                        else -> {
                            // The delay between heartbeats is 10 s when
                            // DeviceState.prefersLongInterval() is true, otherwise 5 s.
                            val mb = if (DeviceState.prefersLongInterval()) {
                                10_000L
                            } else {
                                5_000L
                            }
                            label = 2
                            if (ln2.t(mb, this) === pg) {
                                return pg
                            }
                            step = 0
                        }
                    }
                }
            }

            // Mode 1: SettingsActivity log out and reset
            else -> {
                val activityScope = receiver as SettingsActivity
                val pg = pg0.COROUTINE_SUSPENDED
                var failure: Exception? = null
                var runReset = false
                when (label) {
                    0.toByte() -> {
                        xh1.F(o)
                        try {
                            label = 1
                            if (v84.g0(md2.a, SettingsUiBlock(activityScope, null, 2), this) === pg) {
                                return pg
                            }
                            runReset = true
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1.toByte() -> {
                        try {
                            xh1.F(o)
                            runReset = true
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resumed after the success UI block. An error in its result falls through to
                    // the failure UI below.
                    2.toByte() -> {
                        try {
                            xh1.F(o)
                            return rx4.a
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    3.toByte() -> {
                        xh1.F(o)
                        return rx4.a
                    }
                    else -> {
                        nl.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each reset step has its own try, so one failing step does not skip the rest.
                // AuthStore.clear() is not wrapped, so its failure aborts the reset and shows the
                // failure UI.
                if (runReset) {
                    try {
                        try {
                            val workManager = ha5.a(activityScope.applicationContext)
                            // get() blocks until the cancel-all-work operation finishes.
                            val executor = workManager.b.q as m7
                            val tracer = workManager.d.k as t24
                            (f32.J(executor, "CancelAllWork", tracer, ow(workManager, 1)).k as iw).get()
                        } catch (e: Exception) {
                        }
                        AuthStore.clear()
                        try {
                            LocalStorage.clear(activityScope)
                        } catch (e: Exception) {
                        }
                        try {
                            val databasesDir = File(activityScope.applicationInfo.dataDir, "databases")
                            if (databasesDir.exists() && databasesDir.isDirectory) {
                                databasesDir.deleteRecursively()
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val storage = WebStorage.getInstance()
                            storage.deleteAllData()
                            val cookieManager = CookieManager.getInstance()
                            // removeAllCookies runs asynchronously, and flush writes the cookie
                            // store to disk.
                            cookieManager.removeAllCookies(null)
                            cookieManager.flush()
                        } catch (e: Exception) {
                        }
                        // The label is set before the suspending call so the resume goes to the
                        // label-2 branch.
                        label = 2
                        if (v84.g0(md2.a, SettingsUiBlock(activityScope, null, 3), this) === pg) {
                            return pg
                        }
                        return rx4.a
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                Log.e("SettingsActivity", "Log Out & Reset failed", failure)
                label = 3
                if (v84.g0(md2.a, SettingsUiBlock(activityScope, null, 4), this) === pg) {
                    return pg
                }
            }
        }
        return rx4.a
    }

    override fun g(result: Any?, defaultInstance: Any?): Any? {
        val og = result as og0
        val defaultInstance2 = defaultInstance as lf0
        return when (mode) {
            0.toByte() -> (this.m(defaultInstance2, og) as SessionCoroutine).o(rx4.a)
            else -> (this.m(defaultInstance2, og) as SessionCoroutine).o(rx4.a)
        }
    }

    override fun m(lf: lf0?, o: Any?): lf0 {
        return when (mode) {
            // The mode-0 copy keeps o as its scope, and that scope's active state ends the
            // heartbeat loop.
            0.toByte() -> SessionCoroutine(2, lf).also { it.receiver = o }
            else -> SessionCoroutine(receiver as SettingsActivity, lf)
        }
    }
}
