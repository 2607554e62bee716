/*
 * Function reference that creates semaphore segments; INSTANCE stands for createSegment on
 * SegmentFactoryHelper. invoke unboxes the first argument as a long id and casts the second to the
 * previous SemaphoreSegment. It then builds a new SemaphoreSegment from them with 0 as the third
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends KotlinFunctionRef implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SegmentFactoryHelper.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SegmentFactoryHelper.SEGMENT_SIZE;
        return new SemaphoreSegment(id, previous, 0);
    }

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
