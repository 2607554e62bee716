/*
 * Suspending body that merges the flows: on its first step it launches one FlowCombinerBlock per
 * flow, all sharing a channel with one slot per flow, then receives indexed values in a loop.
 * label records the suspension point: 1 waits on the channel, 2 waits on transform with the live
 * array, 3 waits on transform with a copy. store saves the loop's locals into fields before each
 * suspension, and the matching branch of resumeStep reloads them. The loop ends when the channel
 * yields a failure or null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects every flow into one channel and passes the latest values on
 * once each flow has produced at least one value.
 */
class FlowCombiner(
    @JvmField val flows: Array<Flow2>,
    @JvmField val arrayFactory: ArraySupplier,
    @JvmField val transform: TernaryCall,
    @JvmField val collector: FlowSink,
    completion: ContinuationRef?
) : SuspendBlock(2, completion), BinaryCall {
    /**
     * One slot per flow, first filled with the unset sentinel so a flow that has not emitted can
     * be told apart.
     */
    lateinit var latest: Array<Any?>
    lateinit var channel: ChannelRef
    /**
     * Round number in which each flow last gave a value, used to stop draining at a second value
     * from the same flow.
     */
    lateinit var epochs: ByteArray

    @JvmField
    var size: Int = 0

    /**
     * Count of flows that have not yet emitted; transform runs only while it is 0.
     */
    @JvmField
    var remaining: Int = 0

    /**
     * Current round, kept within byte range so it matches the ByteArray entries.
     */
    @JvmField
    var epoch: Int = 0

    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * The scope becomes the value given to bind and is later used to launch the per-flow blocks.
     */
    override fun call(first: Any?, second: Any?): Any? {
        val scope = first as ScopeRef?
        return (bind(second as ContinuationRef, scope) as FlowCombiner).resumeStep(Unit)
    }

    override fun bind(completion: ContinuationRef, value: Any?): ContinuationRef {
        val transform = this.transform
        val collector = this.collector
        val combiner = FlowCombiner(flows, arrayFactory, transform, collector, completion)
        combiner.scope = value
        return combiner
    }

    override fun resumeStep(result: Any?): Any? {
        val scope = this.scope as ScopeRef?
        val state = label.toInt()
        val unset = SentinelValues.unset
        val suspended = COROUTINE_SUSPENDED
        val channel: ChannelRef
        val epochs: ByteArray
        val values: Array<Any?>
        val size: Int
        var remaining: Int
        var epoch: Int
        var received: Any?

        if (state == 1) {
            epoch = this.epoch
            remaining = this.remaining
            size = this.size
            epochs = this.epochs
            channel = this.channel
            values = this.latest
            ResultChecks.rethrow(result)
            received = (result as ChannelResultBox).value
        } else {
            val previousEpoch: Int
            if (state == 0) {
                ResultChecks.rethrow(result)
                size = flows.size
                // With no flows nothing is launched and the body completes without calling
                // transform.
                if (size == 0) {
                    return Unit
                }
                values = arrayOfNulls<Any?>(size)
                Arrays.fill(values, 0, size, unset)
                val created = CoroutineHost.newChannel(size, null, 6)
                // Counter shared by all launched blocks, starting at the number of flows.
                val pending = AtomicInteger(size)
                for (i in 0 until size) {
                    Launcher.start(scope, null, null, FlowCombinerBlock(flows, i, pending, created, null), 3)
                }
                epochs = ByteArray(size)
                previousEpoch = 0
                channel = created
                remaining = size
            } else if (state == 2 || state == 3) {
                previousEpoch = this.epoch
                remaining = this.remaining
                size = this.size
                epochs = this.epochs
                channel = this.channel
                values = this.latest
                ResultChecks.rethrow(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The first round is 1, so the zeroed epochs array never matches it; wrapping through
            // a byte makes 127 + 1 become -128.
            epoch = (previousEpoch + 1).toByte().toInt()
            store(values, channel, epochs, size, remaining, epoch, 1)
            received = channel.receiveResult(this)
            if (received === suspended) {
                return suspended
            }
        }

        while (true) {
            // A failure result, such as a closed channel, is treated like no item and ends the
            // loop.
            if (received is ChannelFailure) {
                received = null
            }
            var item = received as IndexedItem?
            if (item == null) {
                break
            }
            // Drain what is already buffered; stop at a second value from the same flow in this round.
            while (item != null) {
                val index = item.index
                val previous = values[index]
                values[index] = item.value
                // Only a flow's first value lowers remaining, e.g. three flows need three first
                // values before transform runs.
                if (previous === unset) {
                    remaining--
                }
                // The value is already stored, so a second value from the same flow in one round
                // replaces the first, which transform never sees.
                if (epochs[index].toInt() == epoch) {
                    break
                }
                epochs[index] = epoch.toByte()
                // pollResult does not suspend; it only drains what is already buffered.
                var next = channel.pollResult()
                if (next is ChannelFailure) {
                    next = null
                }
                item = next as IndexedItem?
            }
            if (remaining == 0) {
                @Suppress("UNCHECKED_CAST")
                val copy = arrayFactory.get() as Array<Any?>?
                val collector = this.collector
                val transform = this.transform
                // Without a supplied array transform gets the live array, which later rounds
                // overwrite; otherwise it gets a copy.
                if (copy == null) {
                    store(values, channel, epochs, size, remaining, epoch, 2)
                    if (transform.call(collector, values, this) === suspended) {
                        return suspended
                    }
                } else {
                    ArrayCopy.copy(0, 0, 14, values, copy)
                    store(values, channel, epochs, size, remaining, epoch, 3)
                    if (transform.call(collector, copy, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Each batch starts a new round so every flow may give one more value before the next
            // transform.
            epoch = (epoch + 1).toByte().toInt()
            store(values, channel, epochs, size, remaining, epoch, 1)
            received = channel.receiveResult(this)
            if (received === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun store(
        values: Array<Any?>,
        channel: ChannelRef,
        epochs: ByteArray,
        size: Int,
        remaining: Int,
        epoch: Int,
        state: Byte
    ) {
        // The scope is cleared here and is not reloaded when the coroutine resumes.
        this.scope = null
        this.latest = values
        this.channel = channel
        this.epochs = epochs
        this.size = size
        this.remaining = remaining
        this.epoch = epoch
        this.label = state
    }
}
