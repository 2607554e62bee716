/*
 * One View.OnClickListener serves several screens: the constructor stores a target object and a
 * kind byte, and onClick casts target to the type that kind expects before acting. Kind 25 runs a
 * game detail navigator. Kind 2 plays a card press spring, then runs a tile's view-all action.
 * Kind 24 clears and refocuses a player picker's search field and raises the keyboard. Pairing a
 * kind with a target of another type fails with ClassCastException when the view is clicked, not
 * when the listener is built.
 */
package unnamed;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.NeonTrailSpeedometerView;
import app.fenvarex.player.R;
import app.fenvarex.player.SpeedTestActivity;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Click listener whose behaviour is chosen by kind; target is the object the handler acts on.
/**
 * ClickRouter's kind that nothing creates (25: a game detail navigator on the player profile); this file stays
 * out of the build.
 * Also 24 (the player picker copy's clear-search button), made only by the left-out picker copy, and 2 (the
 * View All tile's click, made only by the left-out ClubCardSection, the Java copy of CastAdapter).
 */
public final class ClickRouterRoles implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 26 (but 4, 6, 15 and 18-23) have their own case and any other value runs the
     * speed test.
     */
    public final byte kind;
    /**
     * Cast in onClick according to kind; held as Object so one listener class can serve every
     * target type.
     */
    public final Object target;

    /**
     * Fixed kind 10 with the highlight entry as target; the view holder argument is accepted but
     * not stored, so the listener keeps no reference to it.
     */
    public ClickRouterRoles(HighlightViewHolder parent, app.fenvarex.player.HighlightEntry curItem) {
        this.kind = 10;
        this.target = curItem;
    }

    /**
     * General constructor: the caller must pass a target whose type matches what onClick casts to
     * for that kind.
     */
    public ClickRouterRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 25:
                GameDetailNavigator gameDetailNavigator = (GameDetailNavigator) this.target;
                Set<String> set = PlayerProfileActivity.headlineStatKeys;
                // The navigator carries its own destination, so this case needs nothing from the
                // clicked view.
                gameDetailNavigator.invoke();
                return;
            case 2:
                ClubCardSection clubCardSection = (ClubCardSection) this.target;
                // The spring runs only on views that UrlJoiner accepts as press-animatable; other
                // views go straight to the action.
                if (UrlJoiner.isPressAnimatable(view)) {
                    // A press animator left running in the view's tag is cancelled first, so a
                    // quick second tap restarts the spring instead of two animators driving the
                    // same view at once.
                    Object runningAnimator2 = view.getTag(R.id.tag_press_spring);
                    if (runningAnimator2 instanceof Animator) {
                        ((Animator) runningAnimator2).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // The view-all action is optional; with none set the click only animates.
                Function0 function0 = clubCardSection.viewAllAction;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 24:
                PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) this.target;
                app.fenvarex.player.databinding.DialogPlayerPickerBinding activityBinding = playerPickerDialog.binding;
                // binding is a lateinit-style field: if the dialog's views were never bound, the
                // click throws UninitializedPropertyAccessException naming binding, and the throw
                // null after it is never reached.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BackAwareEditText) activityBinding.etSearch).setText("");
                app.fenvarex.player.databinding.DialogPlayerPickerBinding activityBinding2 = playerPickerDialog.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BackAwareEditText) activityBinding2.etSearch).requestFocus();
                Object systemService = playerPickerDialog.activity.getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                app.fenvarex.player.databinding.DialogPlayerPickerBinding activityBinding3 = playerPickerDialog.binding;
                if (activityBinding3 != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline
                    // rather than a forced show.
                    inputMethodManager.showSoftInput((BackAwareEditText) activityBinding3.etSearch, 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
