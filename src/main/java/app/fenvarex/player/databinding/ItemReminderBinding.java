/*
 * Binds the item_reminder layout by finding ten required child views under a FrameLayout root and
 * holding them as public final fields. bind checks the IDs one by one in a fixed order and throws
 * at the first absent one, naming it. Both inflate overloads create the view tree and then defer
 * to bind. Instances carry only view references and keep no other state.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the {@code item_reminder} layout.
 * Root element: FrameLayout.
 */
public final class ItemReminderBinding {
    private final FrameLayout rootView;

    /**
     * None of these fields is null after bind returns, since each view was found before the
     * constructor ran.
     */
    public final ImageView reminderBackdrop;
    /**
     * reminder_card must be a Material Components MaterialCardView in the layout, or the cast in
     * bind fails.
     */
    public final MaterialCardView reminderCard;
    public final TextView reminderChannelInfo;
    public final CheckBox reminderCheckbox;
    public final TextView reminderCountdown;
    public final LinearLayout reminderCountdownContainer;
    public final TextView reminderDate;
    public final ImageView reminderLogoFallback;
    public final TextView reminderTime;
    public final TextView reminderTitle;

    private ItemReminderBinding(
            FrameLayout rootView,
            ImageView reminderBackdrop,
            MaterialCardView reminderCard,
            TextView reminderChannelInfo,
            CheckBox reminderCheckbox,
            TextView reminderCountdown,
            LinearLayout reminderCountdownContainer,
            TextView reminderDate,
            ImageView reminderLogoFallback,
            TextView reminderTime,
            TextView reminderTitle) {
        this.rootView = rootView;
        this.reminderBackdrop = reminderBackdrop;
        this.reminderCard = reminderCard;
        this.reminderChannelInfo = reminderChannelInfo;
        this.reminderCheckbox = reminderCheckbox;
        this.reminderCountdown = reminderCountdown;
        this.reminderCountdownContainer = reminderCountdownContainer;
        this.reminderDate = reminderDate;
        this.reminderLogoFallback = reminderLogoFallback;
        this.reminderTime = reminderTime;
        this.reminderTitle = reminderTitle;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * id is updated before every lookup, not after, so on failure it holds the ID of the first
     * missing view. Example: reminder_backdrop through reminder_date are present but
     * reminder_logo_fallback is absent. Seven lookups succeed, the eighth returns null, and the
     * exception names reminder_logo_fallback. Searches cover descendants only, so the root itself
     * cannot satisfy any of these IDs.
     */
    public static ItemReminderBinding bind(View view) {
        int id = R.id.reminder_backdrop;
        ImageView reminderBackdrop = (ImageView) ViewBindings.findChildViewById(view, id);
        if (reminderBackdrop != null) {
            id = R.id.reminder_card;
            MaterialCardView reminderCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (reminderCard != null) {
                id = R.id.reminder_channel_info;
                TextView reminderChannelInfo = (TextView) ViewBindings.findChildViewById(view, id);
                if (reminderChannelInfo != null) {
                    id = R.id.reminder_checkbox;
                    // reminderCheckbox is cast to CheckBox. A different widget under
                    // reminder_checkbox throws ClassCastException rather than reaching the
                    // missing-view error.
                    CheckBox reminderCheckbox = (CheckBox) ViewBindings.findChildViewById(view, id);
                    if (reminderCheckbox != null) {
                        id = R.id.reminder_countdown;
                        TextView reminderCountdown = (TextView) ViewBindings.findChildViewById(view, id);
                        if (reminderCountdown != null) {
                            id = R.id.reminder_countdown_container;
                            LinearLayout reminderCountdownContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (reminderCountdownContainer != null) {
                                id = R.id.reminder_date;
                                TextView reminderDate = (TextView) ViewBindings.findChildViewById(view, id);
                                if (reminderDate != null) {
                                    id = R.id.reminder_logo_fallback;
                                    ImageView reminderLogoFallback = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (reminderLogoFallback != null) {
                                        id = R.id.reminder_time;
                                        TextView reminderTime = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (reminderTime != null) {
                                            id = R.id.reminder_title;
                                            TextView reminderTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (reminderTitle != null) {
                                                // The root is cast to FrameLayout last, after every
                                                // child check has passed.
                                                return new ItemReminderBinding(
                                                        (FrameLayout) view,
                                                        reminderBackdrop,
                                                        reminderCard,
                                                        reminderChannelInfo,
                                                        reminderCheckbox,
                                                        reminderCountdown,
                                                        reminderCountdownContainer,
                                                        reminderDate,
                                                        reminderLogoFallback,
                                                        reminderTime,
                                                        reminderTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last ID tried shows
        // which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attaching.
     */
    public static ItemReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReminderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view and from returning the parent.
        // Attaching is done explicitly, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
