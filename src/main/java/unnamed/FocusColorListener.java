/*
 * Restyles a group of text views whenever the watched view gains or loses focus. Colours come from
 * PlayerProfileActivity constants, and the typeface switches between medium and light sans-serif.
 * Two flags fixed at construction decide whether the value view is recoloured or left alone.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final TextView detailView;
    public final TextView iconView;
    public final boolean isHighlighted;
    public final boolean isPremium;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The flags never change after construction, so a given listener always takes the same branch
     * in onFocusChange.
     */
    public FocusColorListener(TextView textView, TextView textView2, TextView textView3, boolean z, boolean z2, TextView textView4, TextView textView5) {
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = textView3;
        this.isHighlighted = z;
        this.isPremium = z2;
        this.detailView = textView4;
        this.valueView = textView5;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        this.titleView.setTextColor(z ? PlayerProfileActivity.CELL_MARGIN : PlayerProfileActivity.colorTierTwelve);
        this.subtitleView.setTextColor(z ? PlayerProfileActivity.CELL_MARGIN : PlayerProfileActivity.colorTierTwelve);
        // One typeface is created per focus change and shared by title and subtitle; style 0 is
        // Typeface.NORMAL.
        Typeface typefaceCreate = Typeface.create(z ? "sans-serif-medium" : "sans-serif-light", 0);
        this.titleView.setTypeface(typefaceCreate);
        this.subtitleView.setTypeface(typefaceCreate);
        this.iconView.setTextColor(z ? PlayerProfileActivity.DIVIDER_HEIGHT : PlayerProfileActivity.HEADER_TEXT_SIZE);
        // When either flag is set, valueView keeps its colour and detailView switches between
        // CELL_MARGIN and -1, which is opaque white as an ARGB colour int.
        if (this.isHighlighted || this.isPremium) {
            this.detailView.setTextColor(z ? PlayerProfileActivity.CELL_MARGIN : -1);
        } else {
            this.valueView.setTextColor(z ? PlayerProfileActivity.TEXT_PADDING : PlayerProfileActivity.ROW_HEIGHT);
            this.detailView.setTextColor(z ? PlayerProfileActivity.DIVIDER_HEIGHT : PlayerProfileActivity.activeStatusColor);
        }
    }
}
