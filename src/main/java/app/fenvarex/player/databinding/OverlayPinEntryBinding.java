/*
 * Binds the overlay_pin_entry layout, a FrameLayout holding a dimming background, four
 * single-digit text views, an error line, a message, a title and an EditText for the PIN. bind
 * resolves the eight children in a fixed order, with each step nested inside the previous null
 * check. Only when all eight are present does it cast the root and build the binding. The two
 * inflate overloads produce the view and then call bind, so a caller receives either a complete
 * binding or an exception.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class OverlayPinEntryBinding {
    private final FrameLayout rootView;
    public final View backgroundDim;
    public final TextView pinDigit1;
    public final TextView pinDigit2;
    public final TextView pinDigit3;
    public final TextView pinDigit4;
    public final TextView pinError;
    /**
     * The only editable child; it is cast to EditText, so a plain TextView with the pin_input id
     * fails the cast at bind time.
     */
    public final EditText pinInput;
    public final TextView pinMessage;
    public final TextView pinTitle;

    private OverlayPinEntryBinding(
            FrameLayout rootView,
            View backgroundDim,
            TextView pinDigit1,
            TextView pinDigit2,
            TextView pinDigit3,
            TextView pinDigit4,
            TextView pinError,
            EditText pinInput,
            TextView pinMessage,
            TextView pinTitle
    ) {
        this.rootView = rootView;
        this.backgroundDim = backgroundDim;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
        this.pinError = pinError;
        this.pinInput = pinInput;
        this.pinMessage = pinMessage;
        this.pinTitle = pinTitle;
    }

    public static OverlayPinEntryBinding bind(View view) {
        int id = R.id.background_dim;
        // Unlike the later lookups, this result is not cast, so background_dim may be any View
        // subclass.
        View backgroundDimView = ViewBindings.findChildViewById(view, id);
        if (backgroundDimView != null) {
            // Lookups run in this order: background_dim, the four digits, pin_error, pin_input,
            // pin_message, pin_title. id always holds the view being tried, so if the first six
            // succeed and pin_input is absent, the exception names pin_input and the last two are
            // never looked up.
            id = R.id.pin_digit_1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.pin_digit_2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.pin_digit_3;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.pin_digit_4;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.pin_error;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView5 != null) {
                                id = R.id.pin_input;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                                if (editText != null) {
                                    id = R.id.pin_message;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView6 != null) {
                                        id = R.id.pin_title;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView7 != null) {
                                            // The root cast happens only here, after all lookups,
                                            // so a root that is not a FrameLayout surfaces as
                                            // ClassCastException only when every child was found.
                                            return new OverlayPinEntryBinding(
                                                    (FrameLayout) view,
                                                    backgroundDimView,
                                                    textView,
                                                    textView2,
                                                    textView3,
                                                    textView4,
                                                    textView5,
                                                    editText,
                                                    textView6,
                                                    textView7
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/entry
        // name of the missing id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static OverlayPinEntryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static OverlayPinEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
        // below when the flag is set, and that path needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.overlay_pin_entry, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same field as getRoot, typed as its FrameLayout.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
