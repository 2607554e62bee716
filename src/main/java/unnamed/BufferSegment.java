/*
 * Fixed-capacity byte segment in a circular doubly linked chain, holding readable bytes in
 * data[pos..limit) and linked to its neighbours through next and prev. The no-argument constructor
 * gives a segment its own 8192-byte array. share() returns a view of the same array that does not
 * own it. writeTo moves bytes from one segment into an owning one, compacting the receiver first
 * when its tail has no room.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BufferSegment {
   public BufferSegment next;
   public BufferSegment prev;
   /**
    * Index of the next unread byte in data.
    */
   public int pos;
   /**
    * First index after the readable bytes; new bytes are appended here.
    */
   public int limit;
   /**
    * Set once share() has handed out a view of this array; writeTo then refuses to compact this
    * segment, because the view still reads the old positions.
    */
   public boolean shared;
   /**
    * True only for segments built with their own array; writeTo throws IllegalStateException for
    * any other sink.
    */
   public final boolean owner;
   public final byte[] data;

   /**
    * Removes this segment from its ring and returns its successor, or null when it was the only
    * element (next pointed to itself). Both links must be set on entry, and both are cleared on
    * return.
    */
   public final BufferSegment unlink() {
      BufferSegment result = this.next;
      if (result == this) {
         result = null;
      }

      BufferSegment previous = this.prev;
      previous.next = this.next;
      this.next.prev = this.prev;
      this.next = null;
      this.prev = null;
      return result;
   }

   /**
    * Splices segment in directly after this one; all four pointer updates are needed to keep the
    * ring closed in both directions.
    */
   public final void insertAfter(BufferSegment segment) {
      segment.prev = this;
      segment.next = this.next;
      this.next.prev = segment;
      this.next = segment;
   }

   /**
    * Marks this segment as shared before returning the view, so later writes into it cannot shift
    * bytes the view still reads; the view is not an owner and cannot be written into.
    */
   public final BufferSegment share() {
      this.shared = true;
      return new BufferSegment(this.data, this.pos, this.limit, true);
   }

   /**
    * Copies byteCount bytes from this segment's read position to the sink's limit and advances
    * both. If the copy would pass 8192, the sink's unread bytes are shifted to index 0 first. This
    * is refused when the sink is shared or when unread plus byteCount still exceeds 8192. Example:
    * sink pos 8000, limit 8100, byteCount 200 gives newLimit 8300; the 100 unread bytes move to
    * 0..100 and the copy fills 100..300.
    */
   public final void writeTo(BufferSegment sink, int byteCount) {
      byte[] sinkData = sink.data;
      if (sink.owner) {
         int sinkLimit = sink.limit;
         int newLimit = sinkLimit + byteCount;
         if (newLimit > 8192) {
            if (sink.shared) {
               ByteArrayEncoder.fail();
               return;
            }

            int sinkPos = sink.pos;
            if (newLimit - sinkPos > 8192) {
               ByteArrayEncoder.fail();
               return;
            }

            // Move the sink's unread bytes to the start of its array
            ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
            sinkLimit = sink.limit - sink.pos;
            sink.limit = sinkLimit;
            sink.pos = 0;
         }

         int start = this.pos;
         ArraysKt.copyInto(this.data, sinkData, sinkLimit, start, start + byteCount);
         sink.limit += byteCount;
         this.pos += byteCount;
      } else {
         Intrinsics.throwIllegalState("only owner can write");
      }

   }

   public BufferSegment() {
      this.data = new byte[8192];
      this.owner = true;
      this.shared = false;
   }

   public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.shared = shared;
      this.owner = false;
   }
}
