/*
 * Handles the Boolean result of a go-live attempt, but only while keyedCache.m still equals the
 * captured second value; otherwise the result is dropped as stale. On success it shows the
 * switched-to-live message when the target was the live edge; on failure it clears m and calls the
 * fourth object's callback.
 */
package unnamed;

import app.fenvarex.player.R;

public final class SportsUpdateHandler implements ValueTransform {
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final byte kind;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                // Kind 0, the catch-up go-live result; the kinds that nothing in the app creates stand in
                // SportsUpdateHandlerRoles.
                boolean isLive = ((Boolean) value).booleanValue();
                KeyedCache keyedCache = (KeyedCache) this.first;
                // Identity check: once m has been replaced, this result no longer applies.
                if (keyedCache.m != this.second) {
                    return UnitObject.INSTANCE;
                }
                if (isLive) {
                    if (((SeekTarget) this.third) == SeekTarget.GO_LIVE_EDGE) {
                        ((StepRunner) keyedCache.l).i(R.string.playback_switched_to_live);
                    }
                } else {
                    // Clearing m first means any later result for this same request is ignored.
                    keyedCache.m = null;
                    ((AdvanceCallback) this.fourth).a();
                }
                return UnitObject.INSTANCE;
        }
    }

    public SportsUpdateHandler(Object first, Object second, Object third, Object fourth, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
