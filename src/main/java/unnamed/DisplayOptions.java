/*
 * Immutable set of display switches and optional texts, compared field by field. The constructor
 * resolves each argument against a default mask, and equals and hashCode both cover all fourteen
 * fields, so two instances with the same resolved values behave as the same key in a HashMap.
 * toString shows only the class name and identity hash, not the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayOptions {
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBadge;
    public final String badgeText;
    public final boolean showSubtitle;
    public final String subtitleText;
    public final boolean showIcon;
    public final String iconUrl;
    public final boolean showTitle;
    public final boolean showDescription;
    public final boolean showRating;
    public final boolean showDuration;
    public final boolean compact;
    public final boolean dimmed;

    // Bits of i reset the arguments after the first to their defaults.
    public DisplayOptions(boolean z, boolean z2, boolean z3, String str, boolean z4, String str2, boolean z5, String str3, boolean z6, boolean z7, boolean z8, boolean z9, int i) {
        // Effect of each set bit: 2, 4, 16, 64 and 2048 clear the matching switch, 8, 32 and 128
        // null the matching text, and 256, 512 and 1024 force showTitle, showDescription and
        // showRating on. Bit 1 is never read, so showHeader always comes from z.
        boolean z10 = false;
        String str4 = null;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        str = (i & 8) != 0 ? null : str;
        z4 = (i & 16) != 0 ? false : z4;
        str2 = (i & 32) != 0 ? null : str2;
        z5 = (i & 64) != 0 ? false : z5;
        str3 = (i & 128) == 0 ? str3 : str4;
        z6 = (i & 256) != 0 ? true : z6;
        z7 = (i & 512) != 0 ? true : z7;
        z8 = (i & 1024) != 0 ? true : z8;
        z9 = (i & 2048) == 0 ? z9 : z10;
        // compact and dimmed have no arguments and come only from the mask, each true when its bit
        // is clear: i = 0 makes both true, while i = 12288 (4096 + 8192) makes both false.
        boolean z11 = (i & 4096) == 0;
        boolean z12 = (i & 8192) == 0 ? true : z10;
        this.showHeader = z;
        this.showFooter = z2;
        this.showBadge = z3;
        this.badgeText = str;
        this.showSubtitle = z4;
        this.subtitleText = str2;
        this.showIcon = z5;
        this.iconUrl = str3;
        this.showTitle = z6;
        this.showDescription = z7;
        this.showRating = z8;
        this.showDuration = z9;
        this.compact = z11;
        this.dimmed = z12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOptions)) {
            return false;
        }
        DisplayOptions displayOptions = (DisplayOptions) obj;
        if (this.showHeader != displayOptions.showHeader) {
            return false;
        }
        if (this.showFooter != displayOptions.showFooter) {
            return false;
        }
        if (this.showBadge != displayOptions.showBadge) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null texts count as equal.
        if (!Intrinsics.areEqual(this.badgeText, displayOptions.badgeText)) {
            return false;
        }
        if (this.showSubtitle != displayOptions.showSubtitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleText, displayOptions.subtitleText)) {
            return false;
        }
        if (this.showIcon != displayOptions.showIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, displayOptions.iconUrl)) {
            return false;
        }
        if (this.showTitle != displayOptions.showTitle) {
            return false;
        }
        if (this.showDescription != displayOptions.showDescription) {
            return false;
        }
        if (this.showRating != displayOptions.showRating) {
            return false;
        }
        if (this.showDuration != displayOptions.showDuration) {
            return false;
        }
        if (this.compact != displayOptions.compact) {
            return false;
        }
        if (this.dimmed != displayOptions.dimmed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in declaration order with multiplier 31
        // through UrlJoiner.combineBoolean; null texts contribute 0, and dimmed is added last
        // without a further multiply.
        int iB = UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(Boolean.hashCode(this.showHeader) * 31, 31, this.showFooter), 31, this.showBadge);
        String str = this.badgeText;
        int iB2 = UrlJoiner.combineBoolean((iB + (str == null ? 0 : str.hashCode())) * 31, 31, this.showSubtitle);
        String str2 = this.subtitleText;
        int iB3 = UrlJoiner.combineBoolean((iB2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.showIcon);
        String str3 = this.iconUrl;
        return Boolean.hashCode(this.dimmed) + UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((iB3 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.showTitle), 31, this.showDescription), 31, this.showRating), 31, this.showDuration), 31, this.compact);
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal instances still print differently.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
