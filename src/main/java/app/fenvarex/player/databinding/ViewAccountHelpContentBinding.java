/*
 * Wraps the views of view_account_help_content in one holder with public final fields: a close
 * TextView, two ImageViews and two more TextViews. bind casts the root to LinearLayout first, then
 * looks up the five children in a fixed order and stops at the first one that is missing. The
 * constructor is private and only bind calls it, so every instance passes the same checks,
 * whichever inflate overload creates the tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewAccountHelpContentBinding {

    /**
     * The same reference is also stored in accountHelpContent.
     */
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind passes the root container here as well as for rootView.
     */
    @NonNull
    public final LinearLayout accountHelpContent;

    @NonNull
    public final TextView qrCloseButton;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ImageView qrLogo;

    @NonNull
    public final TextView qrTitleText;

    @NonNull
    public final TextView qrUrlText;

    private ViewAccountHelpContentBinding(
            LinearLayout rootView,
            LinearLayout accountHelpContent,
            TextView qrCloseButton,
            ImageView qrCodeImage,
            ImageView qrLogo,
            TextView qrTitleText,
            TextView qrUrlText
    ) {
        this.rootView = rootView;
        this.accountHelpContent = accountHelpContent;
        this.qrCloseButton = qrCloseButton;
        this.qrCodeImage = qrCodeImage;
        this.qrLogo = qrLogo;
        this.qrTitleText = qrTitleText;
        this.qrUrlText = qrUrlText;
    }

    @NonNull
    public static ViewAccountHelpContentBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even if every child exists.
        LinearLayout container = (LinearLayout) rootView;
        // id is overwritten before each lookup. If qr_code_image is found but qr_logo is not, the
        // message names qr_logo and the two text views are never checked.
        int id = R.id.qr_close_button;
        TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.qr_code_image;
            ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage != null) {
                id = R.id.qr_logo;
                ImageView qrLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (qrLogo != null) {
                    id = R.id.qr_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.qr_url_text;
                        TextView urlText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (urlText != null) {
                            return new ViewAccountHelpContentBinding(container, container, closeButton, qrCodeImage, qrLogo, titleText, urlText);
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported, because the nested checks stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewAccountHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewAccountHelpContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; the root is added to it
        // below only when asked.
        View root = inflater.inflate(R.layout.view_account_help_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the concrete LinearLayout type, so callers who need layout methods do not have to
     * cast the result of getRoot.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
