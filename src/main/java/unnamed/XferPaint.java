/*
 * A Paint whose mode byte picks its behaviour: with a non-zero mode it acts as a plain Paint,
 * while mode 0 clamps setAlpha to 0–255 and ignores setTextLocales.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XferPaint extends Paint {
    public final byte mode;

    public XferPaint(int flags, byte mode) {
        super(flags);
        this.mode = mode;
    }

    public XferPaint(PorterDuff.Mode xferMode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this constructor uses mode 0.
        this(1, (byte) 0);
        this.setXfermode(new PorterDuffXfermode(xferMode));
    }

    public XferPaint() {
        super();
        this.mode = 0;
    }

    private final void ignoreTextLocales(LocaleList locales) {}

    @Override
    public void setAlpha(int alpha) {
        if (this.mode != 0) {
            super.setAlpha(alpha);
        } else if (Build.VERSION.SDK_INT < 30) {
            int shifted = com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255) << 24;
            this.setColor(shifted | this.getColor() & 16777215);
        } else {
            super.setAlpha(com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        if (this.mode != 0) {
            super.setTextLocales(locales);
        }
    }
}
