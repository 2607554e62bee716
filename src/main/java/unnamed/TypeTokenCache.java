package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * EMPTY_PROTOTYPE is built once and shared by all instances; pending is swapped atomically.
 */
public final class TypeTokenCache {
    public static final DecodeChain EMPTY_PROTOTYPE = new DecodeChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new SportsActions((byte) 27), null)), null);
    public final PathMap pool = new PathMap(0);
    public final AtomicReference<DecodeChain> pending = new AtomicReference<>();
}
