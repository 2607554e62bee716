/*
 * Splits text into lines one at a time, treating \n, \r and \r\n as breaks and leaving them out of
 * the results. hasNext scans ahead from position and caches where the line ends and how long its
 * break is. next returns the cached slice, moves position past the break and resets state so that
 * the following hasNext scans again.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class LineIterator implements Iterator<String>, KMappedMarker {
   public final CharSequence text;
   // 0 = not yet looked ahead, 1 = a line is ready, 2 = exhausted
   public byte state;
   public int position;
   public int lineEnd;
   // length of the line break after the current line, or -1 when the line ends the text
   public int nextStart;

   public LineIterator(CharSequence text) {
      this.text = text;
   }

   @Override
   public boolean hasNext() {
      byte currentState = this.state;
      if (currentState != 0) {
         return currentState == 1;
      }

      // A negative break length means the last line was already returned, so iteration ends here
      // and stays ended.
      if (this.nextStart < 0) {
         this.state = 2;
         return false;
      }

      CharSequence text = this.text;
      int end = text.length();
      // The break length stays -1 when no break remains, so the rest of the text becomes the final
      // line; empty text still yields one empty line, and "a\n" yields "a" and then "".
      int breakLength = -1;
      for (int index = this.position; index < text.length(); index++) {
         char c = text.charAt(index);
         if (c == '\n' || c == '\r') {
            // \r\n counts as a single two-char break, so "a\r\nb" gives "a" then "b" with no empty
            // line between them.
            breakLength = c == '\r' && index + 1 < text.length() && text.charAt(index + 1) == '\n' ? 2 : 1;
            end = index;
            break;
         }
      }

      this.state = 1;
      this.nextStart = breakLength;
      this.lineEnd = end;
      return true;
   }

   @Override
   public String next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.lineEnd;
         int start = this.position;
         // Skips the separator. After the final line this sum no longer matters, because hasNext
         // stops first.
         this.position = this.nextStart + end;
         CharSequence text = this.text;
         return text.subSequence(start, end).toString();
      } else {
         ExceptionThrower.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
