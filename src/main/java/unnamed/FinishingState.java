/*
 * Holds the finishing state of a job: a list object, a completing flag, a root cause and any
 * further exceptions. The volatile fields are read and written through sun.misc.Unsafe at offsets
 * found once in the static initializer. The state is active while no root cause is set.
 * addExceptionLocked collects exceptions, and sealLocked turns them into an ordered list and
 * closes the holder to further adds. Neither method synchronizes on its own.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class FinishingState implements Incomplete {
  public static final long isCompletingOffset;

  public static final long rootCauseOffset;

  public static final long exceptionsHolderOffset;

  /**
   * Extra exceptions: null when there are none, a single Throwable, an ArrayList once there are
   * two or more, or CompletedMarker.SEALED after sealLocked.
   */
  private volatile Object _exceptionsHolder$volatile;

  public final AlwaysPresentResult list;

  /**
   * 1 means completing. It starts at 0 and is only read here, through isCompleting.
   */
  private volatile int _isCompleting$volatile;

  private volatile Object _rootCause$volatile;

  static {
    // Offsets of the volatile fields, looked up by name for Unsafe access
    try {
      final Unsafe unsafe = UnsafeHolder.unsafe;
      isCompletingOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_isCompleting$volatile"));
      rootCauseOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
      exceptionsHolderOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
    } catch (Throwable error) {
      // Any failure in the lookup is rethrown unchecked, so the class fails to load.
      throw sneakyThrow(error);
    }
  }

  public FinishingState(final AlwaysPresentResult list, final Throwable initialException) {
    this.list = list;
    this._isCompleting$volatile = 0;
    this._rootCause$volatile = initialException;
  }

  @Override
  public final boolean isActive() {
    // Active exactly while no root cause is set, the opposite of isCancelling.
    return this.getRootCause() == null;
  }

  /**
   * The first exception becomes the root cause. Later ones that are not the root cause go to the
   * holder, which grows from null to a single Throwable to a list. Example: adding A, then B, then
   * C leaves root cause A and holder [B, C]. Adding A again changes nothing, and neither does
   * adding B again while B is still the only held exception.
   */
  public final void addExceptionLocked(final Throwable value) {
    final Throwable rootCause = this.getRootCause();
    if (rootCause == null) {
      UnsafeHolder.unsafe.putObjectVolatile(this, FinishingState.rootCauseOffset, value);
      return;
    }
    if (value != rootCause) {
      final Unsafe unsafe = UnsafeHolder.unsafe;
      final long offset = FinishingState.exceptionsHolderOffset;
      final Object holder = unsafe.getObjectVolatile(this, offset);
      if (holder == null) {
        unsafe.putObjectVolatile(this, offset, value);
        return;
      }
      if (!(holder instanceof Throwable)) {
        if (holder instanceof ArrayList) {
          ((ArrayList) holder).add(value);
          return;
        }
        // A holder of any other kind, such as the sealed marker, makes this throw
        // IllegalStateException.
        Intrinsics.throwIllegalState("State is " + holder);
        return;
      }
      if (value != holder) {
        final ArrayList exceptions = new ArrayList(4);
        exceptions.add(holder);
        exceptions.add(value);
        unsafe.putObjectVolatile(this, offset, exceptions);
        return;
      }
    }
  }

  public final Throwable getRootCause() {
    return (Throwable) UnsafeHolder.unsafe.getObjectVolatile(this, FinishingState.rootCauseOffset);
  }

  @Override
  public final AlwaysPresentResult getList() {
    return this.list;
  }

  public final boolean isCancelling() {
    return (this.getRootCause() != null);
  }

  public final boolean isCompleting() {
    return UnsafeHolder.unsafe.getIntVolatile(this, FinishingState.isCompletingOffset) == 1;
  }

  /**
   * Returns every exception in order: the root cause first, then the held exceptions in the order
   * they were added, then proposedException if it is non-null and not equal to the root cause. The
   * holder is then replaced with the sealed marker, so later adds fail. Example: root A, holder
   * [B, C] and proposed D give [A, B, C, D]; proposed A gives [A, B, C].
   */
  public final ArrayList sealLocked(final Throwable proposedException) {
    final Unsafe unsafe = UnsafeHolder.unsafe;
    final long offset = FinishingState.exceptionsHolderOffset;
    final Object holder = unsafe.getObjectVolatile(this, offset);
    final ArrayList list;
    if (holder == null) {
      list = new ArrayList(4);
    } else if (holder instanceof Throwable) {
      list = new ArrayList(4);
      list.add(holder);
    } else {
      if (!(holder instanceof ArrayList)) {
        Intrinsics.throwIllegalState("State is " + holder);
        return null;
      }
      list = (ArrayList) holder;
    }
    final Throwable rootCause = this.getRootCause();
    if (rootCause != null) {
      // Inserted at index 0 so the root cause comes first, ahead of the held exceptions.
      list.add(0, rootCause);
    }
    if (proposedException != null && !proposedException.equals(rootCause)) {
      list.add(proposedException);
    }
    unsafe.putObjectVolatile(this, offset, CompletedMarker.SEALED);
    return list;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Finishing[cancelling=");
    sb.append(this.isCancelling());
    sb.append(", completing=");
    sb.append(this.isCompleting());
    sb.append(", rootCause=");
    sb.append(this.getRootCause());
    sb.append(", exceptions=");
    sb.append(UnsafeHolder.unsafe.getObjectVolatile(this, FinishingState.exceptionsHolderOffset));
    sb.append(", list=");
    sb.append(this.getList());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked generic cast; the return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
