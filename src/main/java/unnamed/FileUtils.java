/*
 * Resolves a name against a parent directory and writes text to files in the charset held by
 * CharsetConstants. resolve measures the root prefix of the name by hand and joins only names with
 * no root; a leading separator, a double-separator host and share prefix, or a drive-style colon
 * prefix all count as a root. writeText opens the stream and hands it to writeChunked.
 * writeChunked encodes short strings in one call and long ones in 8192-character chunks, so no
 * byte array of the whole encoded text is ever built.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtils extends BaseFileUtils {
   /**
    * A name with any root prefix is returned as is, and parent is ignored. Otherwise the parent
    * text and the name are joined with exactly one separator. With '/' as separator, parent "/a"
    * and name "b" give "/a/b", parent "/a/" also gives "/a/b", and "/x" stays "/x".
    */
   public static File resolve(File parent, String name) {
      File path = new File(name);
      String pathText = path.getPath();
      char separator = File.separatorChar;
      // length of the root prefix of the path; zero means the path is relative
      int rootLength = 0;
      int firstSeparator = StringsKt.indexOf(pathText, separator, 0, false);
      if(firstSeparator == 0) {
         if(pathText.length() > 1 && pathText.charAt(1) == separator) {
            // For a name starting with two separators, the root runs through the separator after
            // the share segment. With '\' as separator, \\h\s\f gives hostEnd 3, shareEnd 5 and
            // rootLength 6. Without a share separator the whole name is the root, and without a
            // host separator only the first character is.
            int hostEnd = StringsKt.indexOf(pathText, separator, 2, false);
            if(hostEnd >= 0) {
               int shareEnd = StringsKt.indexOf(pathText, separator, hostEnd + 1, false);
               rootLength = shareEnd >= 0 ? shareEnd + 1 : pathText.length();
            } else {
               rootLength = 1;
            }
         } else {
            rootLength = 1;
         }
      } else if(firstSeparator > 0 && pathText.charAt(firstSeparator - 1) == ':') {
         rootLength = firstSeparator + 1;
      } else if(firstSeparator == -1 && StringsKt.endsWith(pathText, ':', false)) {
         rootLength = pathText.length();
      }

      if(rootLength > 0) {
         return path;
      }

      String parentText = parent.toString();
      // An empty parent or one already ending in the separator is concatenated directly, so an
      // empty parent yields the bare name and not a leading separator.
      if(parentText.length() == 0 || StringsKt.endsWith(parentText, separator, false)) {
         return new File(parentText + path);
      }

      return new File(parentText + separator + path);
   }

   /**
    * The stream is closed on both paths. After a failure, SportsUiUtils.closeQuietly gets the
    * stream and the throwable before the throwable propagates. After success, the stream is closed
    * normally.
    */
   public static void writeText(File file, String text) throws IOException {
      Charset charset = CharsetConstants.charset;
      FileOutputStream stream = new FileOutputStream(file);

      try {
         writeChunked(stream, text, charset);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            SportsUiUtils.closeQuietly(stream, e);
         }
      }

      stream.close();
   }

   public static final void writeChunked(FileOutputStream stream, String text, Charset charset) throws IOException {
      // Below 16384 characters, String.getBytes encodes the whole string and substitutes
      // replacement bytes for bad input, which matches the REPLACE action used for long strings.
      if(text.length() < 16384) {
         byte[] bytes = text.getBytes(charset);
         stream.write(bytes);
         return;
      }

      CharsetEncoder encoder = charset.newEncoder();
      CodingErrorAction action = CodingErrorAction.REPLACE;
      encoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
      CharBuffer charBuffer = CharBuffer.allocate(8192);
      // The byte buffer holds the worst case for a full chunk: 8192 times the rounded-up
      // maxBytesPerChar. UTF-8, with 3.0, gives 24576 bytes.
      ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int)(float)Math.ceil((double)encoder.maxBytesPerChar()));
      // number of characters carried over from the previous chunk (a pending surrogate)
      int carried = 0;
      int chunkEnd;

      for(int chunkStart = 0; chunkStart < text.length(); chunkStart = chunkEnd) {
         // A character kept from the previous pass already sits at index 0, so new text is copied
         // after it and one fewer fresh character fits. For 20000 characters the first pass takes
         // 8192; if one character stays behind, the next takes min(8191, 11808) = 8191.
         int count = Math.min(8192 - carried, text.length() - chunkStart);
         chunkEnd = chunkStart + count;
         char[] chars = charBuffer.array();
         text.getChars(chunkStart, chunkEnd, chars, carried);
         ((Buffer) charBuffer).limit(count + carried);
         int length = text.length();
         carried = 1;
         // endOfInput is true only for the last chunk. Any result other than underflow is treated
         // as a failed check through Intrinsics.throwIllegalState.
         if(!encoder.encode(charBuffer, byteBuffer, chunkEnd == length).isUnderflow()) {
            Intrinsics.throwIllegalState("Check failed.");
            break;
         }

         // Only the bytes produced this pass, up to the buffer position, are written.
         stream.write(byteBuffer.array(), 0, byteBuffer.position());
         // An underflow that stops short of the limit has left the final character unencoded, such
         // as a high surrogate awaiting its pair. It is moved to index 0 to join the next chunk,
         // and carried stays 1.
         if(charBuffer.position() != charBuffer.limit()) {
            charBuffer.put(0, charBuffer.get());
         } else {
            carried = 0;
         }

         ((Buffer) charBuffer).clear();
         ((Buffer) byteBuffer).clear();
      }
   }
}
