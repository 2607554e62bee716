/*
 * Declares two hooks, one taking a Lottie value callback with its value and one taking key-path
 * traversal steps.
 */
package unnamed;

import java.util.ArrayList;

public interface PlaybackCallbacks {
    void setValueCallback(com.airbnb.lottie.value.LottieValueCallback listener, Object value);

    void onUpdate(com.airbnb.lottie.model.KeyPath keyPath, int i, ArrayList list, com.airbnb.lottie.model.KeyPath nextElement);
}
