/*
 * Wraps a material button with its text, content description and two icon flags decoded from a bit
 * mask, and turns such values into ExpandableButtonHelper.ButtonConfig entries one at a time or as
 * a list. Equality and hashing cover all five fields, while toString reports only the class name
 * and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import app.fenvarex.player.ExpandableButtonHelper;

import java.util.ArrayList;
import java.util.List;

public final class ButtonStyle {
    public final MaterialButton button;
    public String contentDescription;
    public final boolean iconEnd;
    public final boolean iconStart;
    public String text;

    /**
     * Only bits 16 and 32 of flags are read, with opposite senses: a set 16 turns iconStart on,
     * while a set 32 turns iconEnd off. For example, 0 gives iconStart false and iconEnd true, 16
     * gives true and true, and 48 gives true and false.
     */
    public ButtonStyle(MaterialButton button, String text, String contentDescription, int flags) {
        // Dereferences the button so that a null button throws here, before any field is set.
        button.getClass();
        boolean iconStart = (flags & 16) != 0;
        boolean iconEnd = (flags & 32) == 0;

        this.button = button;
        this.text = text;
        this.contentDescription = contentDescription;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ButtonStyle) {
            ButtonStyle buttonStyle = (ButtonStyle) obj;
            // The button is compared null-safely, but text and contentDescription are
            // dereferenced, so both must be non-null on this instance.
            if (Intrinsics.areEqual(this.button, buttonStyle.button) && this.text.equals(buttonStyle.text) && this.contentDescription.equals(buttonStyle.contentDescription) && this.iconStart == buttonStyle.iconStart && this.iconEnd == buttonStyle.iconEnd) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the button, text, description and both flags through the UrlJoiner
        // helpers, with a constant true folded in, so equal styles always hash alike.
        return Boolean.hashCode(this.iconEnd) + UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineHash(this.contentDescription, UrlJoiner.combineHash(this.text, this.button.hashCode() * 31, 31), 31), 31, true), 31, this.iconStart);
    }

    @Override
    public final String toString() {
        return ButtonStyle.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * The same entry as the Kotlin ExpandableButtonHelper.ButtonConfig, for MediaHeroBinder:
     * text is the icon, contentDescription the label, iconStart expands on focus, iconEnd keeps
     * the text white; the icon font is always the solid one here. A null style gives null.
     */
    public static ExpandableButtonHelper.ButtonConfig toConfig(ButtonStyle style) {
        return style == null ? null : new ExpandableButtonHelper.ButtonConfig(style.button, style.text, style.contentDescription, true, style.iconStart, style.iconEnd);
    }

    /**
     * Builds a new list in the same order as the input, one entry per style, so a null element
     * yields a null entry and an empty input yields an empty list.
     */
    public static List<ExpandableButtonHelper.ButtonConfig> toConfigs(List<ButtonStyle> styles) {
        List<ExpandableButtonHelper.ButtonConfig> configs = new ArrayList<>();
        for (ButtonStyle style : styles) {
            configs.add(toConfig(style));
        }
        return configs;
    }
}
