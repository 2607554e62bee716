/*
 * Listener with three no-argument callbacks for a load: started, completed and failed.
 */
package unnamed;

public interface LoadCallback2 {
  void onCompleted();

  void onFailed();

  void onStarted();
}
