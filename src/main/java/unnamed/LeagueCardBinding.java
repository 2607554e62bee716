/*
 * View binding for the league card layout. inflate builds the layout without attaching it, looks
 * up the four required children in order and returns a binding holding them. If a child is
 * missing, it fails with a message naming the first missing id. The root and the focus frame are
 * the same inflated view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueCardBinding implements ViewBinding {
    /**
     * Selector byte; inflate always passes 1, and getRoot returns root for every value.
     */
    public final byte kind;
    public final GradientFocusFrame root;
    public final GradientFocusFrame focusFrame;
    public final ImageView logo;
    public final TextView countryText;
    public final TextView favoriteIcon;
    public final TextView nameText;

    public LeagueCardBinding(GradientFocusFrame gradientFocusFrame, GradientFocusFrame gradientFocusFrame2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, byte b) {
        this.kind = b;
        this.root = gradientFocusFrame;
        this.focusFrame = gradientFocusFrame2;
        this.logo = imageView;
        this.countryText = textView;
        this.favoriteIcon = textView2;
        this.nameText = textView3;
    }

    public static LeagueCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller adds the view to the parent.
        View inflate = layoutInflater.inflate(R.layout.item_league_card, viewGroup, false);
        // The layout's root must itself be a GradientFocusFrame; the cast throws otherwise.
        GradientFocusFrame gradientFocusFrame = (GradientFocusFrame) inflate;
        // i always holds the id being looked up, so the error names the child that was not found.
        int i = R.id.ivLeagueLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLeagueLogo);
        if (imageView != null) {
            i = R.id.tvLeagueCountry;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueCountry);
            if (textView != null) {
                i = R.id.tvLeagueFavoriteIcon;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueFavoriteIcon);
                if (textView2 != null) {
                    i = R.id.tvLeagueName;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueName);
                    if (textView3 != null) {
                        return new LeagueCardBinding(gradientFocusFrame, gradientFocusFrame, imageView, textView, textView2, textView3, (byte) 1);
                    }
                }
            }
        }
        // Throws NullPointerException with that resource name; the null return after it is never
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            default:
                return root;
            case 1:
                return root;
        }
    }
}
