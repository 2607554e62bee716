/*
 * Relays MediaDrm events to the event Handler of the DrmSessionController in the service's wrapped
 * field, as messages whose what is the event type and whose obj is the session id.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
   public final LiveTvService service;

   public DrmEventForwarder(MediaDrmWrapper drm, LiveTvService service) {
      this.service = service;
   }

   @Override
   public final void onEvent(MediaDrm mediaDrm, final byte[] sessionId, int event, int extra, final byte[] data) {
      Handler eventHandler = ((DrmSessionController) this.service.wrapped).eventHandler;
      eventHandler.obtainMessage(event, sessionId).sendToTarget();
   }
}
