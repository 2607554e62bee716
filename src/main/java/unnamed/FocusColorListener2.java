/*
 * Focus listener that recolors six TextViews together when the observed view gains or loses focus,
 * and can hide one view while focused. Four texts share one computed color pair. The second and
 * fifth switch to another focused color and fall back to idleColor or a fixed color respectively.
 * kind is stored, but both branches apply the same colors and visibility rule.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class FocusColorListener2 implements View.OnFocusChangeListener {
    public final byte kind;
    public final TextView firstText;
    public final TextView secondText;
    public final int idleColor;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    /**
     * When false, this listener never changes hideTarget's visibility.
     */
    public final boolean hideOnFocus;
    public final View hideTarget;

    public FocusColorListener2(TextView textView, TextView textView2, int i, TextView textView3, TextView textView4, TextView textView5, TextView textView6, boolean z, View view, byte b) {
        this.kind = b;
        this.firstText = textView;
        this.secondText = textView2;
        this.idleColor = i;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.hideOnFocus = z;
        this.hideTarget = view;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // Colors are packed ARGB ints. primary is computed once so the four texts using it
                // always change together.
                int primary = hasFocus ? -10854029 : -6643532;
                this.firstText.setTextColor(primary);
                // idleColor from the constructor applies only to the second text and only while
                // unfocused.
                this.secondText.setTextColor(hasFocus ? -16117986 : this.idleColor);
                this.thirdText.setTextColor(primary);
                this.fourthText.setTextColor(primary);
                this.fifthText.setTextColor(hasFocus ? -16117986 : -1);
                this.sixthText.setTextColor(primary);
                if (this.hideOnFocus) {
                    // With hideOnFocus set, the target is INVISIBLE while focused, which keeps
                    // its layout space, and VISIBLE otherwise.
                    this.hideTarget.setVisibility(!hasFocus ? View.VISIBLE : View.INVISIBLE);
                    break;
                }
                break;
            // Any kind other than 0 ends up here with the same steps as kind 0.
            default:
                int primary2 = hasFocus ? -10854029 : -6643532;
                this.firstText.setTextColor(primary2);
                this.secondText.setTextColor(hasFocus ? -16117986 : this.idleColor);
                this.thirdText.setTextColor(primary2);
                this.fourthText.setTextColor(primary2);
                this.fifthText.setTextColor(hasFocus ? -16117986 : -1);
                this.sixthText.setTextColor(primary2);
                if (this.hideOnFocus) {
                    this.hideTarget.setVisibility(!hasFocus ? View.VISIBLE : View.INVISIBLE);
                    break;
                }
                break;
        }
    }
}
