/*
 * Character matcher whose mode is set by code: 0 tests membership in a sorted char array built
 * from a string, and 1 inverts another CharPattern. toString and negate follow the same mode.
 */
package unnamed;

import java.util.Arrays;

public class CharMatcherImpl extends CharPattern {
   public final byte code;
   public final Object reference;

   public @Override
   final boolean apply(Object input) {
      switch (this.code) {
         case 0:
            return this.matches((Character) input);
         default:
            return this.matches((Character) input);
      }
   }

   public @Override
   final boolean matches(char c) {
      switch (this.code) {
         case 0:
            // binarySearch depends on the sort done in the constructor; a non-negative index means
            // the char is present.
            return Arrays.binarySearch((char[]) this.reference, c) >= 0;
         default:
            return !((CharPattern) this.reference).matches(c);
      }
   }

   public @Override
   CharPattern negate() {
      switch (this.code) {
         case 1:
            // Negating an inverted pattern returns the wrapped pattern itself rather than wrapping
            // it a second time.
            return (CharPattern) this.reference;
         default:
            return super.negate();
      }
   }

   public @Override
   final String toString() {
      switch (this.code) {
         case 0: {
            StringBuilder builder = new StringBuilder("CharMatcher.anyOf(\"");
            char[] chars = (char[]) this.reference;
            for (char c : chars) {
               builder.append(CharPattern.toUnicodeEscape(c));
            }

            return builder.append("\")").toString();
         }
         default:
            return ((CharPattern) this.reference).toString() + ".negate()";
      }
   }

   public CharMatcherImpl(String chars) {
      super();
      this.code = 0;
      this.reference = chars.toString().toCharArray();
      // The sort here is what makes the binary search in matches valid; duplicate chars are kept
      // and are still found.
      Arrays.sort((char[]) this.reference);
   }

   public CharMatcherImpl(CharPattern original) {
      super();
      this.code = 1;
      this.reference = original;
   }
}
