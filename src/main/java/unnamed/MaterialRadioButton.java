/*
 * A radio button that applies Material theming. The constructor wraps the context in a theme
 * overlay and then reads three styled attributes: a button tint, a ripple colour for the
 * background's RippleDrawable, and a flag for theme-derived colours. When the flag is set and no
 * tint exists, onAttachedToWindow builds a four-state tint from the theme's activated, on-surface
 * and surface colours. That tint is cached in materialThemeTintList and reused on later calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import app.fenvarex.player.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The order matters because ColorStateList uses the first set that matches, and the colours
     * array is indexed to match: enabled+checked, enabled+unchecked, disabled+checked,
     * disabled+unchecked. A negative id means the state must be absent.
     */
    public static final int[][] STATE_SETS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        int[] styleAttrs = StateAttributes.RADIO_BUTTON_ATTRS;
        int defStyleAttr = R.attr.radioButtonStyle;
        int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
        Context context2 = getContext();
        int[] indexes = new int[0];
        // Indexes 0, 1 and 2 below are positions in RADIO_BUTTON_ATTRS and are read as the tint,
        // the ripple colour and the theme-colour flag.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, styleAttrs, defStyleAttr, defStyleRes, indexes);
        if (a.hasValue(0)) {
            setButtonTintList(MaterialResources.getColorStateList(context2, a, 0));
        }
        if (a.hasValue(1)) {
            setRippleColor(MaterialResources.getColorStateList(context2, a, 1));
        }
        this.useMaterialThemeColors = a.getBoolean(2, false);
        // The TypedArray is recycled once all three values have been read and must not be used
        // after this.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        ColorStateList list = this.materialThemeTintList;
        // The list is built on first use and cached, and nothing here rebuilds it, even if the
        // theme later changes.
        if (list == null) {
            int activated = PlayerUtils.resolveColorValue(getContext(), MaterialAttributes.resolveTypedValueOrThrow(this, R.attr.colorControlActivated));
            int onSurface = PlayerUtils.resolveColorValue(getContext(), MaterialAttributes.resolveTypedValueOrThrow(this, R.attr.colorOnSurface));
            int surface = PlayerUtils.resolveColorValue(getContext(), MaterialAttributes.resolveTypedValueOrThrow(this, R.attr.colorSurface));
            int[] colors = new int[4];
            // Each colour is an overlay laid on the surface colour at the given alpha. Checked and
            // enabled uses the full activated colour, unchecked and enabled uses 54% on-surface,
            // and both disabled states use 38% on-surface.
            colors[0] = MaterialColors.layer(surface, activated, 1.0f);
            colors[1] = MaterialColors.layer(surface, onSurface, 0.54f);
            colors[2] = MaterialColors.layer(surface, onSurface, 0.38f);
            colors[3] = MaterialColors.layer(surface, onSurface, 0.38f);
            this.materialThemeTintList = new ColorStateList(STATE_SETS, colors);
            return this.materialThemeTintList;
        }
        return list;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            Drawable background = getBackground();
            // A wrapped background is unwrapped one level so that a ripple inside a
            // DrawableWrapper still gets the colour. Any other kind of background is left alone.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(colorStateList);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colours are skipped when a tint is already set, so a tint from XML or from code
        // takes priority.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint entirely; it does not restore a tint read in
            // the constructor.
            setButtonTintList(null);
        }
    }
}
