/*
 * Reacts to focus changes on cast-detail views, with behaviour chosen by the index byte given at
 * construction. Index 0 scales the activity's image card and draws a gradient stroke around it
 * while it has focus. Any other index scales the view itself and asks the activity to apply its
 * favourite colours for the new focus state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.CastDetailActivity;

public final class FocusListener implements View.OnFocusChangeListener {
    public final byte index;
    public final CastDetailActivity activity;

    public FocusListener(CastDetailActivity activity, byte index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte mode = this.index;
        float scale = 1.0F;
        CastDetailActivity castDetailActivity;
        switch (mode) {
            case 0:
                castDetailActivity = this.activity;
                // A focused card grows by 5 percent, and the scale animation runs for 200 ms.
                scale = hasFocus ? 1.05F : 1.0F;
                View card = castDetailActivity.imageCard;
                // imageCard is a late-set property, so reading it before it is set throws instead
                // of going on with null.
                if (card == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                }

                card.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
                CardView imageCard = castDetailActivity.imageCard;
                if (imageCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                }

                if (hasFocus) {
                    float density = imageCard.getResources().getDisplayMetrics().density;
                    float padPx = 5.0F * density;
                    // The stroke sits 5dp outside the card, so its radius is the card radius plus
                    // 5dp; at density 2, a 12px radius becomes 22px with a 4px stroke width.
                    float cornerRadius = imageCard.getRadius() + padPx;
                    imageCard.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cornerRadius, density * 2.0F));
                } else {
                    imageCard.setForeground(null);
                }
                break;
            default:
                castDetailActivity = this.activity;
                if (hasFocus) {
                    // Other views grow by 10 percent on focus and return to 1 when focus leaves.
                    scale = 1.1F;
                }

                RequestFactory.animateScale(view, scale, scale, 200L);
                castDetailActivity.applyFavoriteColors(hasFocus);
        }
    }
}
