/*
 * Binds view_account_help_overlay, which has no required children: the root FrameLayout serves as
 * both rootView and qrOverlay. Inflating and binding follow the same path as the other holders,
 * only without child lookups.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.fenvarex.player.R;

public final class ViewAccountHelpOverlayBinding {

    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout qrOverlay;

    private ViewAccountHelpOverlayBinding(FrameLayout rootView, FrameLayout qrOverlay) {
        this.rootView = rootView;
        this.qrOverlay = qrOverlay;
    }

    @NonNull
    public static ViewAccountHelpOverlayBinding bind(@NonNull View rootView) {
        // Checked explicitly because bind searches no child; this null check and the FrameLayout
        // cast are the only ways bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout overlay = (FrameLayout) rootView;
        return new ViewAccountHelpOverlayBinding(overlay, overlay);
    }

    @NonNull
    public static ViewAccountHelpOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewAccountHelpOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_account_help_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }
}
