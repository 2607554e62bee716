package unnamed;

import java.io.IOException;

/**
 * handles reports whether decode accepts the model with these options. decode may fail with
 * IOException.
 */
public interface ResourceDecoder
{
    boolean handles(Object model, v43 options);
    Resource decode(Object model, int width, int height, v43 options) throws IOException;
}
