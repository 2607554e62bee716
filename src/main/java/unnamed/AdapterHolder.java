/*
 * Pairs an ObjectAdapter with a ProtocolCodec listener, and the listener field stays writable
 * after construction.
 */
package unnamed;

import androidx.leanback.widget.ObjectAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterHolder {
   public ProtocolCodec listener;
   public final ObjectAdapter adapter;

   public AdapterHolder(ObjectAdapter adapter) {
      this.adapter = adapter;
      // A null adapter fails here with IllegalArgumentException, but the two-argument constructor
      // below does no such check.
      if (adapter == null) {
         Intrinsics.throwIllegalArgument("ObjectAdapter cannot be null");
         throw null;
      }
   }

   public AdapterHolder(ProtocolCodec listener, ObjectAdapter adapter) {
      this.listener = listener;
      this.adapter = adapter;
   }
}
