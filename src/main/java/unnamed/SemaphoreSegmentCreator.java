/*
 * Function-reference object bound to SemaphoreSegments.createSegment with two arguments. g casts
 * its first argument to Number for the id and builds a new SemaphoreSegment from that id and the
 * previous segment, with 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends KotlinFunctionRef implements BinaryFunction {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public SemaphoreSegmentCreator(int arity0, Class class0, String s1, String s2, int flags0) {
        super(arity0, class0, s1, s2, flags0);
    }

    @Override
    public final Object g(Object object0, Object object1) {
        long id = ((Number) object0).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) object1;
        int segmentSize = SemaphoreSegments.a;
        return new SemaphoreSegment(id, previous, 0);
    }
}
