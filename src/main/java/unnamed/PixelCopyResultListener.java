/*
 * Receives the result of a PixelCopy request and passes it on: the destination bitmap when the
 * copy succeeded, otherwise null, so the continuation always gets exactly one call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyResultListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final MultiCallback continuation;
    public final Bitmap bitmap;

    public PixelCopyResultListener(MultiCallback continuation, Bitmap bitmap) {
        this.continuation = continuation;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int resultCode) {
        // On success (resultCode == 0) the bitmap is the result; otherwise null
        Bitmap result = null;
        if (resultCode == 0) {
            result = bitmap;
        }

        continuation.invoke(result);
    }
}
