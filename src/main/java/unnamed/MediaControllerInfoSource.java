/*
 * Builds a ControllerInfo for the controller currently calling into the media session, from the
 * platform RemoteUserInfo's package name, pid and uid. A null or empty package name ends in an
 * exception, and releasing a ControllerInfo does nothing.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public class MediaControllerInfoSource extends MediaSessionCallbackBase {
  public MediaControllerInfoSource(Context context, String tag, Bundle sessionActivity) {
    super(context, tag, sessionActivity);
  }

  @Override
  public final ControllerInfo createControllerInfo() {
    // session is inherited from MediaSessionCallbackBase.
    MediaSessionManager.RemoteUserInfo remoteUserInfo = session.getCurrentControllerInfo();
    ControllerInfo controllerInfo = new ControllerInfo();
    String packageName = remoteUserInfo.getPackageName();
    if (packageName == null) {
      // The call always throws, so the return below is never reached.
      Intrinsics.throwJavaNpe("package shouldn't be null");
      return null;
    }
    if (!TextUtils.isEmpty(packageName)) {
      controllerInfo.userInfo =
          new PackageKeyApi28(
              remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    } else {
      // Empty names throw here; the null return only satisfies the compiler.
      Intrinsics.throwIllegalArgument("packageName should be nonempty");
      return null;
    }
    return controllerInfo;
  }

  @Override
  public final void onReleaseInfo(ControllerInfo info) {}
}
