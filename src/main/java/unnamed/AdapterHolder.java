package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterHolder {
   public ProtocolCodec listener;
   public final ObservableList adapter;

   public AdapterHolder(ObservableList adapter) {
      this.adapter = adapter;
      // The field is assigned before the check. The two-argument constructor accepts null.
      if (adapter == null) {
         Intrinsics.throwIllegalArgument("ObjectAdapter cannot be null");
         throw null;
      }
   }

   public AdapterHolder(ProtocolCodec listener, ObservableList adapter) {
      this.listener = listener;
      this.adapter = adapter;
   }
}
