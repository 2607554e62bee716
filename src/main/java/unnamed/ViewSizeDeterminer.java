/*
 * Works out one target dimension for a Glide view target. It uses the layout param size minus
 * padding if that is positive, otherwise the view's current size minus padding. Failing both, a
 * WRAP_CONTENT param on a view with no pending layout gets the screen's longer side; anything else
 * gets 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeDeterminer {

	/**
	 * Computed once from the default display and shared by all instances.
	 */
	public static Integer cachedScreenSize;

	public final ArrayList callbacks = new ArrayList<>();
	public final View view;
	public com.bumptech.glide.request.Request request;

	public ViewSizeDeterminer(View view) {
		this.view = view;
	}

	/**
	 * Example: paramSize 300 with padding 20 gives 280. A MATCH_PARENT param (-1) with view size
	 * 500 and padding 20 gives -21, so the view size is used: 480.
	 */
	public final int getDimension(int viewSize, int paramSize, int padding) {
		int adjustedParamSize = paramSize - padding;
		if (adjustedParamSize > 0) {
			return adjustedParamSize;
		}
		int adjustedViewSize = viewSize - padding;
		if (adjustedViewSize > 0) {
			return adjustedViewSize;
		}
		View targetView = view;
		// -2 is WRAP_CONTENT. While layout is pending the method returns 0 instead of guessing.
		if (!targetView.isLayoutRequested() && paramSize == -2) {
			if (Log.isLoggable("CustomViewTarget", 4))
				Log.i("CustomViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
			Context context = targetView.getContext();
			Integer screenSize = cachedScreenSize;
			if (screenSize == null) {
				Object systemService = context.getSystemService("window");
				com.bumptech.glide.util.Preconditions.checkNotNull(systemService, "Argument must not be null");
				WindowManager manager = (WindowManager) systemService;
				Display display = manager.getDefaultDisplay();
				Point point = new Point();
				display.getSize(point);
				// The longer side is used, so the value does not depend on orientation.
				screenSize = Math.max(point.x, point.y);
				cachedScreenSize = screenSize;
			}
			return screenSize;
		} else {
			// 0 is returned when no source gives a size.
			return 0;
		}
	}
}
