/*
 * Stores reusable objects in a fixed-capacity stack. release pushes onto pool[size] and acquire
 * pops from the top, so the object released most recently comes back first. Every slot at index
 * size and above stays null. Capacity is the constructor argument, which must be positive, or 256
 * for the no-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ObjectPool implements androidx.core.util.Pools.Pool {
    public int size;
    public final Object[] pool;

    public ObjectPool(int i) {
        if (i <= 0) {
            Intrinsics.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[i];
    }

    @Override // unnamed.InstancePool
    public boolean release(Object obj) {
        boolean z;
        obj.getClass();
        int i = 0;
        while (true) {
            z = true;
            if (i >= this.size) {
                z = false;
                break;
            }
            if (this.pool[i] == obj) {
                break;
            }
            i++;
        }
        if (z) {
            Intrinsics.throwIllegalState("Already in the pool!");
            return false;
        }
        Object[] objArr = this.pool;
        int i2 = this.size;
        if (i2 < objArr.length) {
            objArr[i2] = obj;
            this.size = i2 + 1;
            return true;
        }
        return false;
    }

    /**
     * Works like release but without the null and duplicate checks; when the pool is full the
     * object is silently dropped.
     */
    public void releaseUnchecked(Object obj) {
        Object[] objArr = this.pool;
        int i = this.size;
        if (i < objArr.length) {
            objArr[i] = obj;
            this.size = i + 1;
        }
    }

    @Override // unnamed.InstancePool
    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.pool;
        Object obj = objArr[i2];
        obj.getClass();
        // The slot is cleared so the pool keeps no reference to an object it has handed out.
        objArr[i2] = null;
        this.size--;
        return obj;
    }

    public ObjectPool() {
        this.pool = new Object[256];
    }
}
