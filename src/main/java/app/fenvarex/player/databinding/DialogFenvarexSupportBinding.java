/*
 * Gives typed access to the dialog_fenvarex_support layout: three TextViews, an ImageView, a
 * FrameLayout and a MaterialButton under a LinearLayout root. Either inflate overload delegates to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. Fields are final and are assigned only
 * by the private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the dialog_fenvarex_support layout. The root LinearLayout is reachable only through
 * getRoot(). All six child views are required, so a layout without one of them cannot be bound.
 */
public final class DialogFenvarexSupportBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout. It is the view passed to bind, cast
     * once every child is found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView supportMessage;

    @NonNull
    public final MaterialButton supportOkButton;

    @NonNull
    public final ImageView supportQr;

    @NonNull
    public final FrameLayout supportQrContainer;

    @NonNull
    public final TextView supportTitle;

    @NonNull
    public final TextView supportUrl;

    private DialogFenvarexSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView supportMessage,
                                       @NonNull MaterialButton supportOkButton, @NonNull ImageView supportQr,
                                       @NonNull FrameLayout supportQrContainer, @NonNull TextView supportTitle,
                                       @NonNull TextView supportUrl) {
        this.rootView = rootView;
        this.supportMessage = supportMessage;
        this.supportOkButton = supportOkButton;
        this.supportQr = supportQr;
        this.supportQrContainer = supportQrContainer;
        this.supportTitle = supportTitle;
        this.supportUrl = supportUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFenvarexSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFenvarexSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is never asked to attach; the parent only supplies LayoutParams. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fenvarex_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFenvarexSupportBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Lookups run in this order and stop at the first null. So with both support_qr and
        // support_url missing, the error names support_qr.
        missingId: {
            id = R.id.support_message;
            // findChildViewById searches the root's descendants, not the root itself. If the view
            // found under this id has another class, the typed assignment throws
            // ClassCastException instead of the missing-view error.
            TextView supportMessage = ViewBindings.findChildViewById(rootView, id);
            if (supportMessage == null) {
                break missingId;
            }

            id = R.id.support_ok_button;
            MaterialButton supportOkButton = ViewBindings.findChildViewById(rootView, id);
            if (supportOkButton == null) {
                break missingId;
            }

            id = R.id.support_qr;
            ImageView supportQr = ViewBindings.findChildViewById(rootView, id);
            if (supportQr == null) {
                break missingId;
            }

            id = R.id.support_qr_container;
            FrameLayout supportQrContainer = ViewBindings.findChildViewById(rootView, id);
            if (supportQrContainer == null) {
                break missingId;
            }

            id = R.id.support_title;
            TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportTitle == null) {
                break missingId;
            }

            id = R.id.support_url;
            TextView supportUrl = ViewBindings.findChildViewById(rootView, id);
            if (supportUrl == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a missing child is
            // reported before a wrong root type would be.
            return new DialogFenvarexSupportBinding((LinearLayout) rootView, supportMessage, supportOkButton,
                    supportQr, supportQrContainer, supportTitle, supportUrl);
        }
        // id holds the value assigned just before the break, which is the id of the failing
        // lookup. getResourceName turns it into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
