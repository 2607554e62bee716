/*
 * Static channel helpers. One either hands back the capabilities object itself or wraps it in a
 * ChunkFactory, one builds a RingBuffer of a checked size, and one stores into a slot array by
 * masking the index. NO_VALUE is a shared marker object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelKt {
    public static final OwnerType NO_VALUE = new OwnerType("NO_VALUE", (byte) 1);

    public static final ValueStream createChannel(AudioCapabilities capabilities, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // The object is passed through unwrapped only when capacity is 0 or -3 and overflow is
        // SUSPEND; any other pairing gets a ChunkFactory.
        return (capacity == 0 || capacity == -3) && bufferOverflow == BufferOverflow.SUSPEND ? capabilities : new ChunkFactory(capabilities, coroutineContext, capacity, bufferOverflow);
    }

    public static RingBuffer createBuffer(int capacity) {
        if (capacity < 0) {
            // Negative capacities are rejected with an IllegalArgumentException naming the value.
            Intrinsics.throwIllegalArgument(CommonUtils2.concatInt("extraBufferCapacity cannot be negative, but was ", capacity));
            return null;
        }
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return new RingBuffer(capacity);
    }

    public static final void writeSlot(Object[] slots, long index, Object value) {
        // Masking wraps the index only when slots.length is a power of two; for example, length 8
        // and index 10 give 10 & 7 = 2.
        slots[(int) index & (slots.length - 1)] = value;
    }
}
