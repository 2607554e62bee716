/*
 * Decoder contract: handles tests a model and decode builds a sized Resource or throws
 * IOException; Options here is Glide's, not this package's.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder
{
    boolean handles(Object model, Options options);
    Resource decode(Object model, int width, int height, Options options) throws IOException;
}
