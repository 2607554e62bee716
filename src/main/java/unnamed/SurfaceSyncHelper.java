/*
 * Holds a surface sync group open across a draw: syncAndDraw opens a group on the view's root
 * surface, runs the task and requests a transaction on the next draw, and completeSync later
 * releases it.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void syncAndDraw(SurfaceView surfaceView, TaskRunner runnable) {
        AttachedSurfaceControl attachedSurfaceControl = surfaceView.getRootSurfaceControl();
        // Without a root surface control the sync is skipped and any earlier group stays in place.
        if (attachedSurfaceControl == null) {
            return;
        }
        SurfaceSyncGroup group = new SurfaceSyncGroup("exo-sync-b-334901521");
        this.syncGroup = group;
        // Throws IllegalArgumentException if the root surface cannot be added to the group.
        androidx.media3.common.util.Assertions.checkArgument(group.add(attachedSurfaceControl, () -> { }));
        runnable.run();
        attachedSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }

    public final void completeSync() {
        SurfaceSyncGroup group = syncGroup;
        if (group != null) {
            group.markSyncReady();
            // Clearing the field makes a second completeSync a no-op.
            syncGroup = null;
        }
    }
}
