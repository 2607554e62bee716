package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;

/**
 * A {@link RemoteCallbackList} that removes a client's entry from the service's map when its
 * callback dies.
 */
public final class InvalidationCallbackList extends RemoteCallbackList<IMultiInstanceInvalidationCallback> {
  public final MultiInstanceInvalidationService service;

  public InvalidationCallbackList(MultiInstanceInvalidationService service) {
    super();
    this.service = service;
  }

  /**
   * Removes the map entry of a client whose callback died.
   *
   * @param callback      The {@link InvalidationCallback} that died.
   * @param cookie        Id of the client registered.
   */
  @Override
  public void onCallbackDied(IMultiInstanceInvalidationCallback callback, Object cookie) {
    // These calls throw NullPointerException if the callback or cookie is null.
    callback.getClass();
    cookie.getClass();

    // The cookie must be an Integer; any other type throws ClassCastException here.
    service.getClientNames$room_runtime_release().remove((Integer) cookie);
  }
}
