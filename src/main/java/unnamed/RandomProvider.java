/*
 * Backs Kotlin's Random API with a java.util.Random taken from randomHolder on every call. getImpl
 * throws NullPointerException if the holder yields null.
 */
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

public final class RandomProvider extends AbstractPlatformRandom {
    public final SwitchingThreadLocal randomHolder = new SwitchingThreadLocal((byte) 1);

    @Override
    public final Random getImpl() {
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
