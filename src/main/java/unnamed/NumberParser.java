package unnamed;

public abstract class NumberParser {
   // Checks whether the string, ignoring surrounding whitespace, is a decimal or hexadecimal
   // floating-point literal (including NaN and Infinity).
   public static final boolean isValidFloatString(String s) {
      int end = s.length() - 1;
      int start;
      // Skips chars <= space, the same set String.trim removes; empty or all-whitespace input
      // returns false.
      for(start = 0; start <= end && s.charAt(start) <= ' '; ++start) {
      }

      if (start > end) {
         return false;
      }

      while(end > start && s.charAt(end) <= ' ') {
         --end;
      }

      if (s.charAt(start) == '+' || s.charAt(start) == '-') {
         ++start;
      }

      if (start > end) {
         return false;
      }

      int hex;
      if (s.charAt(start) == '0') {
         int next = start + 1;
         if (next > end) {
            // A lone "0", with or without a sign, is accepted here.
            return true;
         }

         // OR-ing 0x20 lowercases ASCII letters, so this matches both x and X.
         if ((s.charAt(next) | 0x20) == 120) {
            start += 2;
            int digitsEnd;
            for(digitsEnd = start; digitsEnd <= end; ++digitsEnd) {
               char c = s.charAt(digitsEnd);
               // Unsigned char arithmetic: c-48 < 10 accepts 0-9 and lowercased c-97 < 6 accepts
               // a-f; any other char ends the digit run.
               if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                  break;
               }
            }

            int hasInteger = start != digitsEnd ? 1 : 0;
            if (digitsEnd <= end) {
               int hasFraction;
               if (s.charAt(digitsEnd) == '.') {
                  ++digitsEnd;
                  int fractionEnd;
                  for(fractionEnd = digitsEnd; fractionEnd <= end; ++fractionEnd) {
                     char c = s.charAt(fractionEnd);
                     if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }

                  hasFraction = digitsEnd != fractionEnd ? 1 : 0;
                  digitsEnd = fractionEnd;
               } else {
                  hasFraction = 0;
               }

               // A hex mantissa needs digits before or after the point, so "0x." fails.
               if (hasInteger != 0 || hasFraction != 0) {
                  start = digitsEnd;
               } else {
                  start = -1;
               }
            } else {
               start = -1;
            }

            // A hex literal must still have an exponent after its mantissa, so "0x1A" is rejected
            // here while "0x1.8p1" continues.
            if (start == -1 || start > end) {
               return false;
            }

            hex = 1;
         } else {
            hex = 0;
         }
      } else {
         hex = 0;
      }

      if (hex == 0) {
         int digitsEnd;
         for(digitsEnd = start; digitsEnd <= end && (s.charAt(digitsEnd) - 48 & 0xffff) < 10; ++digitsEnd) {
         }

         int hasInteger = start != digitsEnd ? 1 : 0;
         if (digitsEnd > end) {
            start = digitsEnd;
         } else {
            int hasFraction;
            if (s.charAt(digitsEnd) == '.') {
               ++digitsEnd;
               for(start = digitsEnd; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; ++start) {
               }

               if (digitsEnd != start) {
                  hasFraction = 1;
               } else {
                  hasFraction = 0;
               }
            } else {
               start = digitsEnd;
               hasFraction = 0;
            }

            // With no digits at all, only NaN or Infinity may follow, picked by length; for
            // "-Infinity", start is 1 and end is 8, so end == start+7 and the match sets start
            // past end.
            if (hasInteger == 0 && hasFraction == 0) {
               String special;
               if (end == start + 2) {
                  special = "NaN";
               } else if (end == start + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }

               if (special == null || kotlin.text.StringsKt.indexOf(s, special, start, false) != start) {
                  start = -1;
               } else {
                  start = end + 1;
               }
            }
         }

         if (start == -1) {
            return false;
         }

         if (start > end) {
            return true;
         }
      }

      int exponent = start + 1;
      int marker = s.charAt(start) | 0x20;
      // Without the exponent marker (e for decimal, p for hex), only one final f or d on a decimal
      // literal is accepted, e.g. "1.5f" but not "1.5fx".
      if (marker != (hex != 0 ? 112 : 101)) {
         return hex == 0 && (marker == 102 || marker == 100) && exponent > end;
      }

      if (exponent > end) {
         return false;
      }

      // A sign after the marker must be followed by more text, so "1e+" returns false.
      if (s.charAt(exponent) == '+' || s.charAt(exponent) == '-') {
         exponent = start + 2;
         if (exponent > end) {
            return false;
         }
      }

      while(exponent <= end && (s.charAt(exponent) - 48 & 0xffff) < 10) {
         ++exponent;
      }

      if (exponent > end) {
         return true;
      }

      // At most one f or d suffix may follow the exponent digits, as in "2e5d".
      if (exponent == end) {
         int suffix = s.charAt(exponent) | 0x20;
         return suffix == 102 || suffix == 100;
      }

      return false;
   }

   public static Double toDoubleOrNull(String s) {
      try {
         if (isValidFloatString(s)) {
            // The untrimmed string is parsed; parseDouble trims whitespace itself, and any
            // NumberFormatException it still throws yields null.
            return Double.parseDouble(s);
         }
      } catch (NumberFormatException e) {
      }

      return null;
   }
}
