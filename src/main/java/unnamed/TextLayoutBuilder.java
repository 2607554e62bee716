/*
 * Holds settings for a StaticLayout, with defaults set in the constructor and public fields
 * changed afterwards. build() turns them into a layout. build also writes back text, endIndex and
 * alignment, so a second call starts from those adjusted values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {
    public final TextPaint paint;
    public RefreshListener endIconHolder;
    public CharSequence text;
    public Layout.Alignment alignment;
    public final int width;
    public int endIndex;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public boolean hyphenationEnabled;
    public boolean isRtl;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public TextLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        CharSequence charSequence = text;
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        // Reads text.length(), so a null text throws here even though build() replaces null with
        // "".
        this.endIndex = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationEnabled = true;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0.
        int availableWidth = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        int maxLines = this.maxLines;
        TextPaint textPaint = this.paint;
        // Single-line text is shortened to fit the width before layout.
        if (maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, textPaint, availableWidth, this.ellipsize);
        }
        // Keeps endIndex inside the possibly shortened text; e.g. 40 chars ellipsized to 12 gives
        // endIndex 12.
        this.endIndex = Math.min(charSequence.length(), this.endIndex);
        // Single-line RTL switches to ALIGN_OPPOSITE, and this stays in the field for later
        // builds.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, this.endIndex, textPaint, availableWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.spacingAdd;
        // Line spacing is set only when it differs from the defaults of 0 and 1.
        if (spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            builder.setLineSpacing(spacingAdd, this.spacingMult);
        }
        if (this.maxLines > 1) {
            // Applies only to multi-line layouts: 1 is normal hyphenation frequency and 0 is none.
            builder.setHyphenationFrequency(this.hyphenationEnabled ? 1 : 0);
        }
        RefreshListener refreshListener = this.endIconHolder;
        if (refreshListener != null) {
            // The target must be a TextInputLayout. The break strategy is copied from its EditText.
            TextInputLayout textInputLayout = (TextInputLayout) refreshListener.target;
            builder.setBreakStrategy(textInputLayout.getEditText().getBreakStrategy());
        }
        return builder.build();
    }
}
