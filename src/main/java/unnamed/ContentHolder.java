package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Lets callers get a ViewModelStore from any implementing object.
 */
public interface ContentHolder {
    ViewModelStore getContent();
}
