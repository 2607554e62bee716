/*
 * A Sequence that builds a fresh iterator over a stored source each time it is asked, with the
 * kind byte choosing how the source is read: array, Iterable, generator function, a ready
 * iterator, or lines of text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazyIterable implements Sequence {
  public final byte m_kind;
  public final Object m_source;

  public LazyIterable(final Object source, final byte kind) {
    this.m_kind = kind;
    this.m_source = source;
  }

  @Override
  public final Iterator iterator() {
    Object source = this.m_source;

    switch (this.m_kind) {
      case 0:
        return new ViewIterator((Object[]) source, (byte) 1);
      case 1:
        return ((Iterable) source).iterator();
      case 2:
        return new LineIterator2(this);
      case 3:
        return SequencesKt.iterator((Function2) source);
      // Kind 4 hands back the same stored iterator on every call, so this sequence can only be
      // walked once.
      case 4:
        return (Iterator) source;
      default:
        return new LineIterator((CharSequence) source);
    }
  }
}
