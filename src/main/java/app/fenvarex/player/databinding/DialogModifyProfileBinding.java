package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the layout {@code dialog_modify_profile}.
 *
 * <p>This class provides direct access to the views defined in the layout.</p>
 */
public final class DialogModifyProfileBinding {

    /**
     * The root view of this binding instance.
     * This is the top-level {@link LinearLayout} that wraps the entire layout.
     */
    private final LinearLayout rootView;

    /**
     * Container for the "Delete" action card.
     */
    public final LinearLayout cardDelete;

    /**
     * Container for the "Edit" action card.
     */
    public final LinearLayout cardEdit;

    /**
     * Description text for the Delete option.
     */
    public final TextView descDelete;

    /**
     * Description text for the Edit option.
     */
    public final TextView descEdit;

    /**
     * Icon for the Delete option.
     */
    public final TextView iconDelete;

    /**
     * Icon for the Edit option.
     */
    public final TextView iconEdit;

    /**
     * Icon for the "Sign Out" row.
     */
    public final TextView iconSignOut;

    /**
     * Displays the user's avatar image.
     */
    public final ShapeableImageView ivAvatar;

    /**
     * Title/label text for the "Delete" option.
     */
    public final TextView labelDelete;

    /**
     * Title/label text for the "Edit" option.
     */
    public final TextView labelEdit;

    /**
     * Title/label text for the "Sign Out" option.
     */
    public final TextView labelSignOut;

    /**
     * Row container for the "Sign Out" control.
     */
    public final LinearLayout rowSignOut;

    /**
     * Small label displayed above the profile name.
     */
    public final TextView tvEyebrow;

    /**
     * Profile name text.
     */
    public final TextView tvName;

    /**
     * Private constructor for internal use by {@code bind} or {@code inflate}.
     *
     * @param rootView The root layout
     * @param cardDelete The delete card container
     * @param cardEdit The edit card container
     * @param descDelete Description for Delete option
     * @param descEdit Description for Edit option
     * @param iconDelete Icon for Delete action
     * @param iconEdit Icon for Edit action
     * @param iconSignOut Icon for Sign Out action
     * @param ivAvatar User's avatar image
     * @param labelDelete Label for Delete option
     * @param labelEdit Label for Edit option
     * @param labelSignOut Label for Sign Out option
     * @param rowSignOut Row layout for Sign Out
     * @param tvEyebrow Eyebrow header text
     * @param tvName User name display
     */
    private DialogModifyProfileBinding(
            LinearLayout rootView,
            LinearLayout cardDelete,
            LinearLayout cardEdit,
            TextView descDelete,
            TextView descEdit,
            TextView iconDelete,
            TextView iconEdit,
            TextView iconSignOut,
            ShapeableImageView ivAvatar,
            TextView labelDelete,
            TextView labelEdit,
            TextView labelSignOut,
            LinearLayout rowSignOut,
            TextView tvEyebrow,
            TextView tvName) {
        // Only bind calls this, after checking each lookup for null, so every field is non-null
        // from construction on.
        this.rootView = rootView;
        this.cardDelete = cardDelete;
        this.cardEdit = cardEdit;
        this.descDelete = descDelete;
        this.descEdit = descEdit;
        this.iconDelete = iconDelete;
        this.iconEdit = iconEdit;
        this.iconSignOut = iconSignOut;
        this.ivAvatar = ivAvatar;
        this.labelDelete = labelDelete;
        this.labelEdit = labelEdit;
        this.labelSignOut = labelSignOut;
        this.rowSignOut = rowSignOut;
        this.tvEyebrow = tvEyebrow;
        this.tvName = tvName;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return the root {@link LinearLayout} view
     */
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, not a copy or a parent.
        return rootView;
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater} without attaching it to a parent.
     *
     * @param inflater inflater used to inflate the layout
     * @return a new {@link DialogModifyProfileBinding}
     */
    public static DialogModifyProfileBinding inflate(final LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater}.
     *
     * @param inflater inflater used to inflate the layout
     * @param parent optional parent view; required if {@code attachToParent} is true
     * @param attachToParent whether to attach the inflated view to {@code parent}
     * @return a new {@link DialogModifyProfileBinding}
     */
    public static DialogModifyProfileBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps the return value the dialog_modify_profile root, which bind expects.
        // Passing true would return the parent instead.
        final View view = inflater.inflate(R.layout.dialog_modify_profile, parent, false);
        // Attaching is done by hand so the root can still be handed to bind. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout's views from a view that has already been inflated.
     *
     * @param view a view hierarchy that contains the layout's required views
     * @return a new {@link DialogModifyProfileBinding}
     * @throws NullPointerException if any required view is missing from {@code view}
     */
    public static DialogModifyProfileBinding bind(final View view) {
        // Records the id currently being looked up, so the exception below can name the first
        // missing view.
        int viewId;

        // Any null result breaks out with viewId still set to that view's id, which skips the
        // constructor call. With several views missing, only the earliest in this order is named.
        missingId: {
            viewId = R.id.cardDelete;
            // If the id resolves to a view of another type, this cast throws ClassCastException
            // before any null check runs.
            final LinearLayout cardDelete = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (cardDelete == null) break missingId;

            viewId = R.id.cardEdit;
            final LinearLayout cardEdit = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (cardEdit == null) break missingId;

            viewId = R.id.descDelete;
            final TextView descDelete = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (descDelete == null) break missingId;

            viewId = R.id.descEdit;
            final TextView descEdit = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (descEdit == null) break missingId;

            viewId = R.id.iconDelete;
            final TextView iconDelete = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (iconDelete == null) break missingId;

            viewId = R.id.iconEdit;
            final TextView iconEdit = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (iconEdit == null) break missingId;

            viewId = R.id.iconSignOut;
            final TextView iconSignOut = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (iconSignOut == null) break missingId;

            viewId = R.id.ivAvatar;
            // The avatar must be a ShapeableImageView. A plain ImageView under this id fails the
            // cast.
            final ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
            if (ivAvatar == null) break missingId;

            viewId = R.id.labelDelete;
            final TextView labelDelete = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (labelDelete == null) break missingId;

            viewId = R.id.labelEdit;
            final TextView labelEdit = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (labelEdit == null) break missingId;

            viewId = R.id.labelSignOut;
            final TextView labelSignOut = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (labelSignOut == null) break missingId;

            viewId = R.id.rowSignOut;
            final LinearLayout rowSignOut = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (rowSignOut == null) break missingId;

            viewId = R.id.tvEyebrow;
            final TextView tvEyebrow = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvEyebrow == null) break missingId;

            viewId = R.id.tvName;
            final TextView tvName = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvName == null) break missingId;

            // The root is cast last, so a wrong root type surfaces as ClassCastException only when
            // all fourteen children are present.
            return new DialogModifyProfileBinding(
                    (LinearLayout) view,
                    cardDelete,
                    cardEdit,
                    descDelete,
                    descEdit,
                    iconDelete,
                    iconEdit,
                    iconSignOut,
                    ivAvatar,
                    labelDelete,
                    labelEdit,
                    labelSignOut,
                    rowSignOut,
                    tvEyebrow,
                    tvName);
        }
        // Only reached after a break. getResourceName turns the numeric id into the full name
        // shown in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
