/*
 * okio file system backed by java.nio.file, converting okio paths to NIO paths through their
 * string form. atomicMove performs a single replacing move. metadataOrNull reads basic attributes
 * without following links and turns them into okio FileMetadata. NIO failures are translated into
 * the exception types okio callers expect, and checked exceptions escape through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.io.IOException;
import java.util.Collections;
import okio.FileMetadata;
import okio.JvmSystemFileSystem;

public final class NioFileSystem extends JvmSystemFileSystem {
   // A time of zero means the file system does not provide it
   public static Long toNullableMillis(FileTime time) {
      long millis = time.toMillis();
      // Example: a FileTime at the epoch yields null, and any other instant yields its
      // milliseconds.
      return millis != 0L ? millis : null;
   }

   public @Override
   final void atomicMove(okio.Path source, okio.Path target) {
      try {
         try {
            Path sourcePath = Paths.get(source.toString());
            Path targetPath = Paths.get(target.toString());
            // The target is overwritten in one step. A missing source surfaces as
            // FileNotFoundException, and a file system without atomic moves surfaces as
            // IOException.
            Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (NoSuchFileException e) {
            throw new FileNotFoundException(e.getMessage());
         } catch (UnsupportedOperationException e) {
            throw new IOException("atomic move not supported");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public @Override
   final FileMetadata metadataOrNull(okio.Path path) {
      try {
         Path nioPath = Paths.get(path.toString());

         BasicFileAttributes attributes;
         try {
            // NOFOLLOW_LINKS describes a symlink itself rather than what it points to; any
            // FileSystemException, such as a missing path, yields null instead of throwing.
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
         } catch (FileSystemException e) {
            return null;
         }

         Path linkTarget = null;
         if (attributes.isSymbolicLink()) {
            // Only symlinks get a target; it is read as stored and converted to an okio path
            // below.
            linkTarget = Files.readSymbolicLink(nioPath);
         }

         boolean isRegularFile = attributes.isRegularFile();
         boolean isDirectory = attributes.isDirectory();
         okio.Path symlinkTarget = null;
         if (linkTarget != null) {
            symlinkTarget = okio.Path.get(linkTarget.toString());
         }

         // size is always filled, while each of the three times may be null when it is absent or
         // zero.
         Long size = attributes.size();
         FileTime time = attributes.creationTime();
         Long createdAt;
         if (time != null) {
            createdAt = toNullableMillis(time);
         } else {
            createdAt = null;
         }

         time = attributes.lastModifiedTime();
         Long modifiedAt;
         if (time != null) {
            modifiedAt = toNullableMillis(time);
         } else {
            modifiedAt = null;
         }

         time = attributes.lastAccessTime();
         Long accessedAt = null;
         if (time != null) {
            accessedAt = toNullableMillis(time);
         }

         // The extras map is always empty, because no further attributes are read.
         return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, Collections.emptyMap());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public @Override
   final String toString() {
      return "NioSystemFileSystem";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
