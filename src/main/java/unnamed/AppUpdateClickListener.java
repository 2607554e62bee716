/*
 * Handles the three buttons of the update-required screen, chosen by the byte passed at
 * construction. Kind 0 shows the selected version's change details. Kind 1 opens a store or web
 * page to download the update. Any other kind leaves the gate for the home or profile screen. All
 * state lives on the shared AppUpdateRequiredActivity: its payload must be set before a kind 1
 * tap, and its selectedEntry and pendingDialog fields let a details tap that comes too early be
 * remembered.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.ui.gate.AppGatePayload;
import app.fenvarex.player.ui.gate.AppGateUrls;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;
import app.fenvarex.player.ui.gate.UpdateVersionDetailDialog;

import java.util.Collection;
import java.util.ListIterator;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class AppUpdateClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the default branch.
     */
    public final /* synthetic */ byte kind;

    public final /* synthetic */ AppUpdateRequiredActivity activity;


    public /* synthetic */ AppUpdateClickListener(AppUpdateRequiredActivity appUpdateRequiredActivity, byte b) {
        this.kind = b;
        this.activity = appUpdateRequiredActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        AppUpdateRequiredActivity activity = this.activity;
        switch (b) {
            case 0:
                // Until details arrive, the tap is recorded in pendingDialog instead of opening a
                // dialog.
                ChangelogEntry update = activity.selectedEntry;
                if (update != null) {
                    new UpdateVersionDetailDialog(activity, update).show();
                } else {
                    activity.pendingDialog = true;
                }
                break;
            case 1:
                // payload is a late-initialized property, so a tap before it is assigned throws
                // instead of continuing with null.
                AppGatePayload updateInfo = activity.payload;
                if (updateInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payload");
                    throw null;
                }
                // When the payload has no download URLs the tap does nothing at all, not even the
                // failure toast.
                AppGateUrls downloadUrls = updateInfo.getDownloadUrls();
                if (downloadUrls != null) {
                    // Fire TV devices get the Amazon store link and its web fallback, other
                    // devices the Play link and its web fallback, and on both the generic web link
                    // is added last. Blank or null links are dropped, so with amazon blank,
                    // amazonWeb set and web set the list is [amazonWeb, web].
                    boolean hasSystemFeature = activity.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
                    java.util.List candidates = LeagueScheduleUtils.createBuffer();
                    if (hasSystemFeature) {
                        String fireTvUrl = downloadUrls.getAmazon();
                        if (fireTvUrl == null || StringsKt.isBlank(fireTvUrl)) {
                            fireTvUrl = null;
                        }
                        if (fireTvUrl != null) {
                            candidates.add(fireTvUrl);
                        }
                        String fireTvFallbackUrl = downloadUrls.getAmazonWeb();
                        if (fireTvFallbackUrl == null || StringsKt.isBlank(fireTvFallbackUrl)) {
                            fireTvFallbackUrl = null;
                        }
                        if (fireTvFallbackUrl != null) {
                            candidates.add(fireTvFallbackUrl);
                        }
                    } else {
                        String androidUrl = downloadUrls.getPlay();
                        if (androidUrl == null || StringsKt.isBlank(androidUrl)) {
                            androidUrl = null;
                        }
                        if (androidUrl != null) {
                            candidates.add(androidUrl);
                        }
                        String androidFallbackUrl = downloadUrls.getPlayWeb();
                        if (androidFallbackUrl == null || StringsKt.isBlank(androidFallbackUrl)) {
                            androidFallbackUrl = null;
                        }
                        if (androidFallbackUrl != null) {
                            candidates.add(androidFallbackUrl);
                        }
                    }
                    String directUrl = downloadUrls.getWeb();
                    if (directUrl == null || StringsKt.isBlank(directUrl)) {
                        directUrl = null;
                    }
                    if (directUrl != null) {
                        candidates.add(directUrl);
                    }
                    // Candidates are tried in the order they were added. The first startActivity
                    // that does not throw ends the loop, and one that throws is logged before the
                    // next is tried.
                    ListIterator listIterator = kotlin.collections.CollectionsKt.build(candidates).listIterator(0);
                    while (true) {
                        ListIterator listIteratorImpl = listIterator;
                        if (listIteratorImpl.hasNext()) {
                            String candidate = (String) listIteratorImpl.next();
                            if (!StringsKt.isBlank(candidate)) {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(candidate));
                                // FLAG_ACTIVITY_NEW_TASK, so the store or browser opens as its own
                                // task.
                                intent.addFlags(268435456);
                                try {
                                    activity.startActivity(intent);
                                    break;
                                } catch (Exception ex) {
                                    Log.w("StoreLauncher", "Store intent failed: ".concat(candidate), ex);
                                }
                            }
                        } else {
                            // Reached only when every candidate failed or the list was empty; the
                            // toast uses the long duration.
                            Toast.makeText(activity, R.string.update_wall_launch_failed, 1).show();
                            break;
                        }
                    }
                }
                break;
            default:
                // No saved profiles, or a null collection, goes straight to HomeActivity;
                // otherwise the user picks a profile first.
                Collection userProfiles = AppPreferences.getUserProfiles();
                Intent intent = (userProfiles == null || userProfiles.isEmpty()) ? new Intent(activity, HomeActivity.class) : new Intent(activity, UserProfileSelectorActivity.class);
                // FLAG_ACTIVITY_NO_ANIMATION. The finish() call afterwards removes the gate from
                // the back stack, so Back does not return to it.
                intent.addFlags(65536);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
