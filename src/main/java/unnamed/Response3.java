/*
 * Holds an int status and a nullable Payload3, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Response3 {
   /**
    * Read only by equals and hashCode; no getter exposes it.
    */
   private final int status;
   private final Payload3 data;

   public Response3(int status, Payload3 data) {
      this.status = status;
      this.data = data;
   }

   public final Payload3 getData() {
      return this.data;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Response3)) {
         return false;
      } else {
         Response3 response = (Response3)other;
         if(this.status != response.status) {
            return false;
         } else {
            // areEqual counts two null payloads as equal.
            return Intrinsics.areEqual(this.data, response.data);
         }
      }
   }

   @Override
   public final int hashCode() {
      int statusHash = Integer.hashCode(this.status);
      Payload3 data = this.data;
      int dataHash;
      if(data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      // Example: status 200 with null data gives 200 * 31 + 0 = 6200.
      return statusHash * 31 + dataHash;
   }

   @Override
   public final String toString() {
      // Prints the class name and identity hash rather than the fields, so equal instances usually
      // print differently.
      var builder = new StringBuilder(Response3.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
