package unnamed;

import java.util.ArrayList;

/**
 * Callbacks for setting a value listener and for key-path updates.
 */
public interface PlaybackCallbacks {
    void setValueCallback(ValueListener listener, Object value);

    void onUpdate(KeyPathElement keyPath, int i, ArrayList list, KeyPathElement nextElement);
}
