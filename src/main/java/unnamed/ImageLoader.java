package unnamed;

import android.widget.ImageView;

/**
 * Loads the image at a URL into a view; the playback overlay hands one to its episode row and
 * up-next panels.
 */
public interface ImageLoader {
    void load(ImageView target, String url);
}
