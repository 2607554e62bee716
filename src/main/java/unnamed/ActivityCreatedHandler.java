/*
 * Applies ActivityThemer to every activity as the lifecycle reports it created, ignoring any saved
 * instance state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHandler extends ActivityLifecycleAdapter {
	public ActivityCreatedHandler() {
		super();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		int overlay = ThemeOverlays.defaultOverlay;
		ActivityThemer.apply(activity);
	}
}
