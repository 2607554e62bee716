/*
 * Immutable token record with text, start offset, tag, delimiter character and length, compared
 * and hashed by all five.
 */
package unnamed;

public final class Token {
   public final String text;
   public final int start;
   public final String tag;
   public final char delimiter;
   public final int length;

   public Token(int start, int delimiter, int length, String text, String tag) {
      this.text = text;
      this.start = start;
      this.tag = tag;
      // The int delimiter is narrowed to char, which keeps only its low 16 bits, so 0x10041 and
      // 0x41 store the same delimiter.
      this.delimiter = (char)delimiter;
      this.length = length;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Token) {
            Token that = (Token)other;
            if (this.text.equals(that.text) && this.start == that.start && this.tag.equals(that.tag) && this.delimiter == that.delimiter && this.length == that.length) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds text, start, tag and delimiter with multiplier 31 through the helper methods, then
      // adds length without a final multiplication.
      return CommonUtils2.hashCombineInt(this.delimiter, UrlJoiner.combineHash(this.tag, CommonUtils2.hashCombineInt(this.start, this.text.hashCode() * 31, 31), 31), 31) + Integer.hashCode(this.length);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(Token.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
