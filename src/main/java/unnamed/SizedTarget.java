/*
 * Base Glide target with a size fixed at construction. getSize answers the callback at once with
 * that size, and the request is only stored and returned. The start, stop, destroy and failure
 * callbacks do nothing; onLoadCleared is the only one a subclass can override.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class SizedTarget implements com.bumptech.glide.request.target.Target {
    public final int height;
    public com.bumptech.glide.request.Request request;
    public final int width;

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so this form loads the image at its
     * original size.
     */
    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int i, int i2) {
        // Each side must be positive or SIZE_ORIGINAL; for example, (100, 0) throws
        // IllegalArgumentException.
        if (com.bumptech.glide.util.Util.isValidDimensions(i, i2)) {
            this.width = i;
            this.height = i2;
        } else {
            Intrinsics.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + i + " and height: " + i2);
            // throwIllegalArgument always throws, so this line is never reached; it only marks the
            // branch as ending for the compiler.
            throw null;
        }
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        cb.onSizeReady(this.width, this.height);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void setRequest(com.bumptech.glide.request.Request imageRequest) {
        this.request = imageRequest;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {
    }
}
