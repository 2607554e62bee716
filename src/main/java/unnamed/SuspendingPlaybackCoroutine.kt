/*
 * Runs a resumable state machine: g builds a fresh copy through m, which stores the receiver in
 * saved, and then drives that copy with o. A new copy has label 0, so o returns the callback's
 * result on the receiver's ol3 value at once. Nonzero labels resume at a saved point, with saved,
 * pending and label carrying the state across each suspension. The steps run in this order:
 * source.f().a when a false value arrives at label 1, then scope.a, then scope.d, then a call on
 * source.f() when the check is false.
 */
package unnamed

/** Coroutine body over a [bs4] receiver; on its first run it hands the receiver's value to [callback]. */
class SuspendingPlaybackCoroutine(
    completion: lf0,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val source: ht3,
    @JvmField val returnDirectly: Boolean
) : fj4(2, completion), te1 {
    /**
     * Argument for scope.a, kept across a suspension at label 2 and cleared before label 3.
     */
    @JvmField
    var pending: as4? = null

    /**
     * Resume point: 0 is a fresh start, 1 to 4 resume the matching branch of o, and any other
     * value is rejected.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Holds the receiver until label 4, when it holds the result of scope.a instead so that result
     * can be returned after the check.
     */
    @JvmField
    var saved: Any? = null

    override fun g(scope: Any?, completion: Any?): Any? {
        val receiver = scope as bs4
        return (m(completion as lf0, receiver) as SuspendingPlaybackCoroutine).o(rx4.a)
    }

    override fun m(completion: lf0, receiver: Any?): lf0 {
        val source = this.source
        // The state goes into a new instance, not this one, so each g call starts at label 0.
        val coroutine = SuspendingPlaybackCoroutine(completion, callback, source, returnDirectly)
        coroutine.saved = receiver
        return coroutine
    }

    override fun o(result: Any?): Any? {
        var value = result
        val label = this.label.toInt()
        val callback = this.callback
        if (label != 0) {
            val source = this.source
            val suspended = pg0.COROUTINE_SUSPENDED
            lateinit var scope: bs4
            var argument: as4? = null
            var first: Any? = null
            // 0: call the receiver, 1: after that call, 2: after the final check
            var stage: Int
            when (label) {
                1 -> {
                    argument = pending
                    scope = saved as bs4
                    xh1.F(value)
                    // A false value means source.f().a must run first; true goes straight to
                    // calling the receiver.
                    if (!(value as Boolean)) {
                        val controller = source.f()
                        saved = scope
                        pending = argument
                        this.label = 2
                        // State is stored before this call so a later resume at label 2 can
                        // rebuild scope and argument.
                        if (controller.a(this) === suspended) {
                            return suspended
                        }
                    }
                    stage = 0
                }
                2 -> {
                    argument = pending
                    scope = saved as bs4
                    xh1.F(value)
                    stage = 0
                }
                3 -> {
                    scope = saved as bs4
                    xh1.F(value)
                    stage = 1
                }
                4 -> {
                    first = saved
                    xh1.F(value)
                    stage = 2
                }
                else -> {
                    nl.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (stage == 0) {
                val next = ai0(null, callback, 1.toByte())
                saved = scope
                pending = null
                this.label = 3
                // next wraps callback; label is set to 3 beforehand so a suspended call resumes in
                // stage 1 with its result.
                value = scope.a(argument, next, this)
                if (value === suspended) {
                    return suspended
                }
                stage = 1
            }
            if (stage == 1) {
                // With returnDirectly set, the result of scope.a is returned unchecked and the
                // label 4 step never runs.
                if (returnDirectly) {
                    return value
                }
                saved = value
                this.label = 4
                val checked = scope.d(this)
                if (checked === suspended) {
                    return suspended
                }
                first = value
                // Example: if scope.a gives X and scope.d gives false, first is X, the source.f()
                // call below runs, and X is returned.
                value = checked
            }
            if (!(value as Boolean)) {
                val controller = source.f()
                controller.b.g(controller.e, controller.f)
            }
            return first
        }
        xh1.F(value)
        val receiver = saved as bs4
        // On a fresh start the result comes straight from callback, and neither scope.a nor
        // scope.d is called.
        return callback.invoke((receiver as ol3).c())
    }
}
