/*
 * Serves as the callback type for the profile selector screen, with the mode byte given at
 * construction choosing what invoke does with its argument. Profile modes mark the chosen profile
 * active and then start a login or show its options; error modes post a message to the main
 * thread; one mode centres a list item; another forwards a back key press; the last loads a
 * trending item's backdrop and logo. Every branch returns UnitObject.INSTANCE, and view access
 * goes through the activity's late-initialised binding, which throws if read before it is set.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.UserProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.UserProfileSelectorActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class UserProfileCallback2 implements ValueTransform {
    /**
     * Selects the branch of invoke; values not matched by a case load trending artwork.
     */
    public final byte mode;
    public final UserProfileSelectorActivity activity;

    public UserProfileCallback2(UserProfileSelectorActivity userProfileSelectorActivity, byte b) {
        this.mode = b;
        this.activity = userProfileSelectorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Object foundView = null;
        UnitObject unitObject = UnitObject.INSTANCE;
        UserProfileSelectorActivity userProfileSelectorActivity = this.activity;
        switch (b) {
            case 0:
                // Mode 0 sets the tapped profile as active and then asks the activity to log in
                // with it.
                UserProfile channelItem = (UserProfile) obj;
                int i2 = UserProfileSelectorActivity.INITIAL_INDEX;
                channelItem.getClass();
                userProfileSelectorActivity.setActiveProfile(channelItem);
                userProfileSelectorActivity.requestProfileLogin(channelItem);
                return unitObject;
            case 1:
                UserProfile channelItem2 = (UserProfile) obj;
                int i3 = UserProfileSelectorActivity.INITIAL_INDEX;
                channelItem2.getClass();
                userProfileSelectorActivity.setActiveProfile(channelItem2);
                // Mode 1 sets the same active profile but shows its options instead of logging in.
                userProfileSelectorActivity.showProfileOptions(channelItem2);
                return unitObject;
            case 2:
                String str = (String) obj;
                int i4 = UserProfileSelectorActivity.INITIAL_INDEX;
                str.getClass();
                // Mode 2 prefixes the error text and posts a DispatchRunnable3 carrying it to a
                // Handler on the main looper, so it runs on the UI thread whichever thread
                // reported the error.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(userProfileSelectorActivity, "Error Deleting Profile: ".concat(str), (byte) 12));
                return unitObject;
            case 3:
                // Mode 3 scrolls the list so the item at the given position sits in the horizontal
                // centre.
                int intValue = ((Integer) obj).intValue();
                ViewBindingHolder viewBindingHolder = userProfileSelectorActivity.binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) viewBindingHolder.cornerPath;
                // A width of 0 means the list has not been laid out yet, and the request is
                // dropped.
                if (recyclerView.getWidth() != 0) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Any other layout manager leaves foundView null, which falls back to
                    // scrolling to the position.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        foundView = linearLayoutManager.findViewByPosition(intValue);
                    }
                    View view = (View) foundView;
                    if (view != null) {
                        int left = view.getLeft();
                        // Distance between the item's center and the list's center
                        int offset = (int) ((view.getRight() + left) / 2.0f - recyclerView.getWidth() / 2.0f);
                        // Example: a view spanning 300 to 500 has centre 400; in a list 1000 wide
                        // the centre is 500, so the list scrolls by -100 pixels; an offset of 0
                        // skips the scroll.
                        if (offset != 0) {
                            recyclerView.smoothScrollBy(offset, 0);
                        }
                    } else {
                        // An item not currently laid out has no view, so the list scrolls to its
                        // position instead, without centring it.
                        recyclerView.smoothScrollToPosition(intValue);
                    }
                }
                return unitObject;
            case 4:
                String str2 = (String) obj;
                int i6 = UserProfileSelectorActivity.INITIAL_INDEX;
                // Mode 4 handles a login failure by hiding two views, logging the
                // reason, and posting a message to the main thread.
                str2.getClass();
                ViewBindingHolder viewBindingHolder2 = userProfileSelectorActivity.binding;
                if (viewBindingHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) viewBindingHolder2.edgeMatrices).setVisibility(View.GONE);
                ViewBindingHolder viewBindingHolder3 = userProfileSelectorActivity.binding;
                if (viewBindingHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) viewBindingHolder3.clipPath).setVisibility(View.GONE);
                Log.e("UserProfileSelector", "Login failed: ".concat(str2));
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(userProfileSelectorActivity, "Error Loading Profile: ".concat(str2), (byte) 12));
                return unitObject;
            case 5:
                ObservableToggle observableToggle = (ObservableToggle) obj;
                int i7 = UserProfileSelectorActivity.INITIAL_INDEX;
                observableToggle.getClass();
                // Mode 5 only null-checks the toggle and treats the event as a back key press.
                userProfileSelectorActivity.onBackKeyPressed();
                return unitObject;
            default:
                TrendingResponse trendingResponse = (TrendingResponse) obj;
                int i8 = UserProfileSelectorActivity.INITIAL_INDEX;
                trendingResponse.getClass();
                // Returns early when the activity is finishing or destroyed; the check repeats
                // after the item is read.
                if (userProfileSelectorActivity.isFinishing() || userProfileSelectorActivity.isDestroyed()) {
                    return unitObject;
                }
                MediaItem item = trendingResponse.getItem();
                if (item == null || userProfileSelectorActivity.isFinishing() || userProfileSelectorActivity.isDestroyed()) {
                    return unitObject;
                }
                String backdropPath = item.getBackdropPath();
                // Backdrop and logo load independently; a null path skips that image and leaves
                // its view as it was.
                if (backdropPath != null) {
                    RequestBuilder backdropRequest = com.bumptech.glide.Glide.with(userProfileSelectorActivity).load(backdropPath).centerCrop();
                    backdropRequest.getClass();
                    RequestBuilder glideRequest = backdropRequest;
                    // Devices reported weak skip the 500 ms cross-fade, so the image appears
                    // without a transition.
                    if (!DeviceCapabilities.isWeak()) {
                        glideRequest.transition(DrawableTransitionOptions.withCrossFade(500));
                    }
                    ViewBindingHolder viewBindingHolder4 = userProfileSelectorActivity.binding;
                    if (viewBindingHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glideRequest.into((ImageView) viewBindingHolder4.edgePath);
                    // The backdrop and the tempPoint view are shown as soon as the load is
                    // started, without waiting for it to finish.
                    ViewBindingHolder viewBindingHolder5 = userProfileSelectorActivity.binding;
                    if (viewBindingHolder5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) viewBindingHolder5.edgePath).setVisibility(View.VISIBLE);
                    ViewBindingHolder viewBindingHolder6 = userProfileSelectorActivity.binding;
                    if (viewBindingHolder6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((View) viewBindingHolder6.tempPoint).setVisibility(View.VISIBLE);
                }
                String logoPath = item.getLogoPath();
                if (logoPath != null) {
                    // The logo is requested as a square of 18% of the screen width, truncated;
                    // e.g. 1920 pixels wide gives 345 by 345.
                    int i9 = (int) (userProfileSelectorActivity.getResources().getDisplayMetrics().widthPixels * 0.18d);
                    RequestBuilder logoRequest = com.bumptech.glide.Glide.with(userProfileSelectorActivity).load(logoPath).override(i9, i9);
                    logoRequest.getClass();
                    RequestBuilder glideRequest2 = logoRequest;
                    if (!DeviceCapabilities.isWeak()) {
                        glideRequest2.transition(DrawableTransitionOptions.withCrossFade(500));
                    }
                    ViewBindingHolder viewBindingHolder7 = userProfileSelectorActivity.binding;
                    if (viewBindingHolder7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glideRequest2.into((ImageView) viewBindingHolder7.scratchPath);
                    // The logo view is made visible once its load has been started.
                    ViewBindingHolder viewBindingHolder8 = userProfileSelectorActivity.binding;
                    if (viewBindingHolder8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) viewBindingHolder8.scratchPath).setVisibility(View.VISIBLE);
                }
                return unitObject;
        }
    }
}
