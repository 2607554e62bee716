/*
 * Opens HomeActivity after the device boots, but only when the start-at-launch preference is on.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppPreferences;

public final class StartupReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Both the normal and the locked boot-completed actions are accepted; any other action is
		// ignored.
		if (!Intrinsics.areEqual(intent.getAction(),Intent.ACTION_BOOT_COMPLETED) && !Intrinsics.areEqual(intent.getAction(),Intent.ACTION_LOCKED_BOOT_COMPLETED))
			return;
		if (!AppPreferences.getStartAtLaunch())
			return;
		// If the user enables starting at launch, open the home screen on boot.
		Intent i = new Intent(context, HomeActivity.class);
		// NEW_TASK is needed because the activity is started from a receiver context rather than
		// from an activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}
}
