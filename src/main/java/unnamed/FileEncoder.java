package unnamed;

import java.io.File;

/**
 * Writes an object to a File using Glide Options, returning a boolean.
 */
public interface FileEncoder {
    boolean writeTo(Object data, File file, com.bumptech.glide.load.Options requestOptions);
}
