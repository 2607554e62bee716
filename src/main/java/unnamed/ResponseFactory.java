/*
 * Factory contract that builds an ItemsListener from a Lottie drawable, its composition and one of
 * its layers.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ResponseFactory {
    ItemsListener create(LottieDrawable target, LottieComposition model, BaseLayer layer);
}
