/*
 * Iterates a BufferedReader's lines by reading one line ahead in hasNext and handing it out in
 * next. remove is rejected, and reader exceptions are rethrown unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator2 implements Iterator, KMappedMarker
{
public final LazyIterable source;
/**
 * Line already read by hasNext and not yet returned; null means nothing is buffered.
 */
public String pendingLine;
/**
 * Set once readLine returns null, so later hasNext calls stop reading from the reader.
 */
public boolean exhausted;

public LineIterator2(final LazyIterable source) {
    this.source = source;
  }

@Override
public final boolean hasNext() {
      try {
        final String line = this.pendingLine;
        if (line == null && !this.exhausted) {
          // The LazyIterable's m_source must be a BufferedReader, or this cast throws
          // ClassCastException.
          final String nextLine = ((BufferedReader)this.source.m_source).readLine();
          if ((this.pendingLine = nextLine) == null) {
            this.exhausted = true;
          }
        }
        return this.pendingLine != null;
      } catch (final Throwable thrown) {
          // An IOException escapes as-is even though hasNext declares no checked exceptions.
          throw LineIterator2.<RuntimeException>sneakyThrow(thrown);
      }
  }

@Override
public final Object next() {
    // Calling next without first calling hasNext still works, because this call does the
    // read-ahead.
    if (!this.hasNext()) {
      ExceptionThrower.throwNoSuchElement();
      return null;
    }
    final String line = this.pendingLine;
    if (line != null) {
      this.pendingLine = null;
      return line;
    }
    throw new NullPointerException();
  }

@Override
public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

// Rethrows the reader's checked exception without wrapping it
private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
