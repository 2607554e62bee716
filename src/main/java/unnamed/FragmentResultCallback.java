/*
 * Delivers launcher results back to the fragment that started the request. Variant 0 handles a map
 * of permission results, and any other variant handles an ActivityResult from an IntentSender.
 * Both branches take the oldest pending LaunchedFragment from the manager's queue, find the active
 * fragment by its who key in the fragment store, and pass it the stored request code. A warning is
 * logged instead when the queue is empty or the fragment is no longer active, so results are
 * matched to requests in launch order.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentResultCallback implements ResultCallback {
    public final byte variant;
    public final FragmentManager manager;

    public FragmentResultCallback(FragmentManager fragmentManager, byte b) {
        this.variant = b;
        this.manager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.variant;
        FragmentManager fragmentManager = this.manager;
        switch (b) {
            case 0:
                Map map = (Map) obj;
                // Names come from keySet and flags from values of the same map, relying on both to
                // iterate in matching order so that index i of each array refers to the same
                // permission.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] grantResults = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // true maps to 0 (granted) and false to -1 (denied), the int codes that
                    // onRequestPermissionsResult expects.
                    grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
                }
                // The pending entry is consumed even when its fragment is not found later, so one
                // lost fragment does not shift later results.
                LaunchedFragment launched = (LaunchedFragment) fragmentManager.launchedFragments.pollFirst();
                if (launched == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String who = launched.who;
                    FragmentBase permissionFragment = fragmentManager.fragmentStore.findActiveFragment(who);
                    if (permissionFragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    } else {
                        permissionFragment.onRequestPermissionsResult(launched.requestCode, permissions, grantResults);
                    }
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                LaunchedFragment launchedSender = (LaunchedFragment) fragmentManager.launchedFragments.pollFirst();
                if (launchedSender == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    String senderWho = launchedSender.who;
                    int requestCode = launchedSender.requestCode;
                    FragmentBase fragment = fragmentManager.fragmentStore.findActiveFragment(senderWho);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + senderWho);
                    } else {
                        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
                    }
                }
                break;
        }
    }
}
