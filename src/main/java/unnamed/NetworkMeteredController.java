/*
 * Availability filter that matches a request only when its constraints require a metered network
 * type. The class also creates a log tag when it is loaded.
 */
package unnamed;

public final class NetworkMeteredController extends AvailabilityFilter {
  static {
    Logger3.createTag("NetworkMeteredCtrlr");
  }

  public NetworkMeteredController(UpdateInfo tracker) {
    super(tracker);
  }

  @Override  public final boolean matchesConstraints(RequestMode request) {
    return request.constraints.requiredNetworkType == NetworkType.METERED;
  }
}
