/*
 * Immutable coroutine context stored as a left-leaning list: each node holds one element plus the
 * context to its left, and the innermost left is a single element. Lookups and removal walk from
 * the newest element toward the left, while fold visits the leftmost element first. Equality
 * ignores order: it compares element counts, then looks up each element of this list in the other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
   public final CoroutineContext left;
   public final CoroutineContext.Element element;

   public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
      // Rejects a null left context with a NullPointerException.
      left.getClass();
      this.left = left;
      this.element = element;
   }

   public final boolean equals(Object other) {
      CombinedContext current = this;
      if (this == other) {
         return true;
      }

      if (!(other instanceof CombinedContext)) {
         return false;
      }

      CombinedContext otherContext = (CombinedContext)other;
      CombinedContext node = otherContext;
      int otherSize;
      // Counting starts at 2 because the last node holds its own element and a plain element on
      // its left; a chain of three nodes gives 4.
      for(otherSize = 2; node.left instanceof CombinedContext; ++otherSize) {
         node = (CombinedContext)node.left;
      }

      node = this;
      int thisSize;
      for(thisSize = 2; node.left instanceof CombinedContext; ++thisSize) {
         node = (CombinedContext)node.left;
      }

      // both chains must hold the same number of elements
      if (thisSize != otherSize) {
         return false;
      }

      boolean matches;
      while (true) {
         // Each element of this list, the final plain left included, must be exactly what the
         // other context returns for its key.
         CoroutineContext.Element item = current.element;
         if (!Intrinsics.areEqual(otherContext.get(item.getKey()), item)) {
            matches = false;
            break;
         }

         CoroutineContext rest = current.left;
         if (!(rest instanceof CombinedContext)) {
            rest.getClass();
            item = (CoroutineContext.Element)rest;
            matches = Intrinsics.areEqual(otherContext.get(item.getKey()), item);
            break;
         }

         current = (CombinedContext)rest;
      }

      if (matches) {
         return true;
      }

      return false;
   }

   public final int hashCode() {
      // Sums the hash codes of all elements, so the result does not depend on their order.
      return this.element.hashCode() + this.left.hashCode();
   }

   public final Object fold(Object initial, Function2 operation) {
      // Folds the left part first, so operation receives elements from the leftmost up to this
      // node's element.
      return operation.invoke(this.left.fold(initial, operation), this.element);
   }

   public final CoroutineContext plus(CoroutineContext context) {
      context.getClass();
      // Adding EmptyCoroutineContext.INSTANCE returns this unchanged. Otherwise, each element of context is
      // folded onto this.
      return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext)context.fold(this, new ContextFolder((byte)1));
   }

   public final String toString() {
      return "[" + (String)this.fold("", new ContextFolder((byte)0)) + "]";
   }

   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      key.getClass();

      CombinedContext current = this;
      while (true) {
         // The newest match wins. When the walk reaches a non-combined left, that context answers
         // the lookup itself.
         CoroutineContext.Element found = current.element.get(key);
         if (found != null) {
            return found;
         }

         CoroutineContext rest = current.left;
         if (!(rest instanceof CombinedContext)) {
            return rest.get(key);
         }

         current = (CombinedContext)rest;
      }
   }

   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      key.getClass();
      CoroutineContext.Element element = this.element;
      // If this node's element matches the key, the node is dropped and the left part is returned
      // unchanged.
      if (element.get(key) != null) {
         return this.left;
      } else {
         CoroutineContext remaining = this.left.minusKey(key);
         // Returns this when nothing below changed, and the lone element when the rest became
         // EmptyCoroutineContext.INSTANCE. Otherwise it builds a new node.
         return remaining == this.left ? this : (remaining == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, remaining));
      }
   }
}
