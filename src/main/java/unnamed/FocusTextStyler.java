/*
 * Restyles one TextView when focus changes, with styleKind choosing the effect. Kind 0 switches
 * the typeface between sans-serif-medium and sans-serif-light and animates a scale to 1.06 over
 * 160 ms. Kind 1 swaps between two fixed colours. Kind 3 sets a colour and bold medium type on
 * focus, and white with normal medium type otherwise. Kind 2 and any value outside 0–3 only switch
 * the typeface.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

public final class FocusTextStyler implements View.OnFocusChangeListener {
    /**
     * Fixed at construction, so one listener instance always applies the same effect.
     */
    public final byte styleKind;
    public final TextView textView;

    public FocusTextStyler(TextView textView, byte kind) {
        this.styleKind = kind;
        this.textView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte kind = this.styleKind;
        // This is the unfocused family for kinds 0 and 2 and the default branch. Kind 3 keeps
        // sans-serif-medium in both states.
        String typefaceSrc = "sans-serif-light";
        TextView subTextView = this.textView;
        switch (kind) {
            case 0:
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                String typefaceId1;
                if (hasFocus) {
                    typefaceId1 = "sans-serif-medium";
                } else {
                    typefaceId1 = typefaceSrc;
                }
                float scale = 1.0F;
                // Style 0 is Typeface.NORMAL, so these kinds change weight through the font
                // family, not through the style flag.
                subTextView.setTypeface(Typeface.create(typefaceId1, 0));
                ViewPropertyAnimator animator = subTextView.animate();
                if (hasFocus) {
                    scale = 1.06F;
                }
                // Both axes scale together, so the text grows without distortion. On blur the same
                // 160 ms animation runs back to 1.0.
                animator.scaleX(scale)
                        .scaleY(hasFocus ? 1.06F : 1.0F)
                        .setDuration(160L)
                        .start();
                break;
            case 1:
                // The colours are given as signed ARGB ints. This kind leaves the typeface
                // untouched.
                subTextView.setTextColor(hasFocus ? -16117986 : -723461);
                break;
            case 2:
                String typefaceId2;
                if (hasFocus) {
                    typefaceId2 = "sans-serif-medium";
                } else {
                    typefaceId2 = typefaceSrc;
                }
                subTextView.setTypeface(Typeface.create(typefaceId2, 0));
                break;
            case 3:
                int switchFlag = PlaylistManageActivity.INITIAL_VALUE;
                if (hasFocus) {
                    TextView textView2 = subTextView;
                    // Only kind 3 guards against a null textView. The other kinds throw if the
                    // listener was built with null.
                    if (textView2 != null) {
                        textView2.setTextColor(Color.parseColor("#0E0E18"));
                    }
                    TextView textView3 = subTextView;
                    if (textView3 != null) {
                        // The family stays fixed here, and weight toggles through the style flag:
                        // BOLD on focus, NORMAL below.
                        textView3.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                    }
                } else {
                    TextView textView4 = subTextView;
                    if (textView4 != null) {
                        textView4.setTextColor(Color.WHITE);
                    }
                    TextView textView5 = subTextView;
                    if (textView5 != null) {
                        textView5.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                }
                break;
            default:
                int k = SportsHeroSection.DEFAULT_INDEX;
                String typefaceId3;
                if (hasFocus) {
                    typefaceId3 = "sans-serif-medium";
                } else {
                    typefaceId3 = typefaceSrc;
                }
                subTextView.setTypeface(Typeface.create(typefaceId3, 0));
                break;
        }
    }
}
