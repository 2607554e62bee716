/*
 * Runs the owner's stored surface action when a surface is created, and ignores size changes and
 * destruction. The owner's surfaceCallback field is cast to PlayerDataSource and invoked only when
 * non-null, and its return value is discarded.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Headers2 owner;

    public SurfaceCallback(Headers2 headers2) {
        this.owner = headers2;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlayerDataSource playerDataSource = (PlayerDataSource) this.owner.surfaceCallback;
        if (playerDataSource != null) {
            playerDataSource.invoke();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
