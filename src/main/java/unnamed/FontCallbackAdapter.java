/*
 * Reacts to font-loading events for either a Material Chip (kind 0) or a FontDrawableHolder (any
 * other kind), and casts target according to kind. For a chip, a loaded font makes it re-apply its
 * text and lay itself out again. For a holder, it marks the holder as waiting and asks the
 * TextDrawable it references, if still present, to refresh its layout and redraw.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallbackAdapter extends StandingsHelper {
    public final byte kind;
    public final Object target;

    public FontCallbackAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void ignore(int i) {
    }

    @Override
    public final void onPageSelected(int reason) {
        // Kind 0 ignores this event. Every other kind refreshes the holder's drawable.
        switch (this.kind) {
            case 0:
                break;
            default:
                FontDrawableHolder fontDrawableHolder = (FontDrawableHolder) this.target;
                fontDrawableHolder.waitingForLoad = true;
                TextDrawable curDrawable = (TextDrawable) fontDrawableHolder.context.get();
                // context.get() may return null, in which case only the waiting flag is set.
                if (curDrawable != null) {
                    curDrawable.refreshLayout();
                    curDrawable.invalidateSelf();
                }
                break;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean fromCache) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                TextDrawable textDrawable = chip.o;
                // Uses the drawable's pending text when one is queued, and otherwise re-sets the
                // current text so the new typeface is applied.
                chip.setText(textDrawable.hasPendingText ? textDrawable.pendingText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Holders skip fonts served from cache. Only freshly loaded fonts trigger a
                // refresh.
                if (!fromCache) {
                    FontDrawableHolder fontDrawableHolder = (FontDrawableHolder) this.target;
                    fontDrawableHolder.waitingForLoad = true;
                    TextDrawable textDrawable2 = (TextDrawable) fontDrawableHolder.context.get();
                    if (textDrawable2 != null) {
                        textDrawable2.refreshLayout();
                        textDrawable2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
