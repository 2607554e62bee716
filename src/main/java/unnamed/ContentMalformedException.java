/*
 * An IOException that also carries a malformed-content flag and a small numeric type code, both
 * fixed at construction. Static factories preset the flag and code for common cases, and
 * getMessage appends both values to the message text.
 */
package unnamed;

import java.io.IOException;

public class ContentMalformedException extends IOException {
   public final boolean contentIsMalformed;
   public final byte dataType;

   public ContentMalformedException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
      super(message, cause);
      this.contentIsMalformed = contentIsMalformed;
      // The int is narrowed to a byte, which keeps only its low 8 bits: 4 stays 4, but 200 would
      // be stored as -56.
      this.dataType = (byte)dataType;
   }

   public static ContentMalformedException fromException(String message, Exception cause) {
      return new ContentMalformedException(message, cause, true, 1);
   }

   public static ContentMalformedException fromIoException(String message, Exception cause) {
      return new ContentMalformedException(message, cause, true, 4);
   }

   public static ContentMalformedException fromMessage(String message) {
      return new ContentMalformedException(message, (Throwable)null, true, 8);
   }

   /**
    * Unlike the other factories, this one records false for the flag, with code 1 and no cause.
    */
   public static ContentMalformedException malformed(String message) {
      return new ContentMalformedException(message, (Throwable)null, false, 1);
   }

   @Override
   public String getMessage() {
      String message = super.getMessage();
      String prefix;
      // A null message yields only the braces, e.g. "{contentIsMalformed=true, dataType=8}", while
      // "bad" with the same fields yields "bad {contentIsMalformed=true, dataType=8}".
      if (message != null) {
         prefix = message.concat(" ");
      } else {
         prefix = "";
      }

      StringBuilder builder = new StringBuilder(prefix).append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType=");
      return builder.append(this.dataType).append("}").toString();
   }
}
