package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the dialog_message layout. Every public field is non-null when the instance
 * comes from bind or inflate, because bind refuses to build one otherwise.
 */
public final class DialogMessageBinding {

    /**
     * The root view of this binding instance.
     * This is the top-level {@link LinearLayout} that wraps the entire layout.
     */
    private final LinearLayout rootView;

    /** Interactive container representing the acknowledge action. */
    public final MaterialCardView acknowledgeButton;

    /**
     * Text label associated with the acknowledge button.
     */
    public final TextView acknowledgeText;

    /**
     * Label identifying the dialog.
     */
    public final TextView dialogLabel;

    /**
     * Timestamp shown in the dialog.
     */
    public final TextView dialogTimestamp;

    /**
     * Main message body text.
     */
    public final TextView messageBody;

    /**
     * Icon representing the message.
     */
    public final TextView messageIcon;

    /**
     * Row container for the message icon and associated content.
     */
    public final LinearLayout messageRow;

    /**
     * Title text of the message.
     */
    public final TextView messageTitle;

    /**
     * Private constructor for internal use by {@code bind} or {@code inflate}.
     *
     * @param rootView The root {@link LinearLayout} view of the layout
     * @param acknowledgeButton The acknowledge action card
     * @param acknowledgeText The label for the acknowledge action
     * @param dialogLabel The dialog label
     * @param dialogTimestamp The timestamp text
     * @param messageBody The message body text
     * @param messageIcon The message icon text
     * @param messageRow The container for the icon and content
     * @param messageTitle The message title text
     */
    private DialogMessageBinding(
            LinearLayout rootView,
            MaterialCardView acknowledgeButton,
            TextView acknowledgeText,
            TextView dialogLabel,
            TextView dialogTimestamp,
            TextView messageBody,
            TextView messageIcon,
            LinearLayout messageRow,
            TextView messageTitle) {
        // Only bind calls this, and only after every lookup returned a view, so none of these
        // arguments is null.
        this.rootView = rootView;
        this.acknowledgeButton = acknowledgeButton;
        this.acknowledgeText = acknowledgeText;
        this.dialogLabel = dialogLabel;
        this.dialogTimestamp = dialogTimestamp;
        this.messageBody = messageBody;
        this.messageIcon = messageIcon;
        this.messageRow = messageRow;
        this.messageTitle = messageTitle;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return the root {@link LinearLayout} view
     */
    public LinearLayout getRoot() {
        // This is the same object that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater} without attaching it to a parent.
     *
     * @param inflater inflater used to inflate the layout
     * @return a new {@link DialogMessageBinding}
     */
    public static DialogMessageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater}.
     *
     * @param inflater inflater used to inflate the layout
     * @param parent optional parent view; required if {@code attachToParent} is true
     * @param attachToParent whether to attach the inflated view to {@code parent}
     * @return a new {@link DialogMessageBinding}
     */
    public static DialogMessageBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs. A
        // non-null parent still supplies the layout parameters.
        final View view = inflater.inflate(R.layout.dialog_message, parent, false);
        // Attaching here rather than inside inflate keeps the returned view the layout root
        // instead of the parent. A null parent with attachToParent true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout's views from a view that has already been inflated.
     *
     * @param view a view hierarchy that contains the layout's required views
     * @return a new {@link DialogMessageBinding}
     * @throws NullPointerException if any required view is missing from {@code view}
     */
    public static DialogMessageBinding bind(final View view) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int viewId;

        // A break leaves this block with viewId still set to the missing view's id and skips the
        // return. Lookups run top to bottom, so only the first missing view is reported.
        missingId: {
            viewId = R.id.acknowledge_button;
            // A view found under this id but of another type fails the cast with
            // ClassCastException, not the NullPointerException below.
            final MaterialCardView acknowledgeButton = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
            if (acknowledgeButton == null) break missingId;

            viewId = R.id.acknowledge_text;
            final TextView acknowledgeText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (acknowledgeText == null) break missingId;

            viewId = R.id.dialog_label;
            final TextView dialogLabel = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (dialogLabel == null) break missingId;

            viewId = R.id.dialog_timestamp;
            final TextView dialogTimestamp = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (dialogTimestamp == null) break missingId;

            viewId = R.id.message_body;
            final TextView messageBody = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (messageBody == null) break missingId;

            viewId = R.id.message_icon;
            final TextView messageIcon = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (messageIcon == null) break missingId;

            viewId = R.id.message_row;
            final LinearLayout messageRow = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (messageRow == null) break missingId;

            viewId = R.id.message_title;
            final TextView messageTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (messageTitle == null) break missingId;

            // The root is cast only after every lookup succeeds. A root that is not a
            // LinearLayout, with all children present, throws ClassCastException.
            return new DialogMessageBinding(
                    (LinearLayout) view,
                    acknowledgeButton,
                    acknowledgeText,
                    dialogLabel,
                    dialogTimestamp,
                    messageBody,
                    messageIcon,
                    messageRow,
                    messageTitle);
        }
        // Reached only through a break. The message carries the full resource name of the id that
        // had no view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
