/*
 * Immutable seek event holding a mode, start and target positions, a duration, an optional source
 * and target, a skip flag and an optional extra value. key() always returns "seek". copy builds a
 * new instance from an existing one, using bit flags to pick which fields keep their old values.
 * equals and hashCode cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SeekAction implements PlayerEventResult {
    public final long fromMs;
    public final FocusAction mode;
    public final long durationMs;
    public final Long extra;
    public final boolean skipFlag;
    public final PendingSeek source;
    public final KeyPress target;
    public final long toMs;



    public SeekAction(FocusAction mode, long fromMs, long toMs, Long extra, int flags) {
        // Short form: durationMs is set to fromMs and source and target to null. skipFlag is true
        // unless bit 64 is set, and in SKIP mode it is true either way. Bit 128 replaces extra
        // with null.
        this(mode, fromMs, toMs, fromMs, null, null, (flags & 64) == 0 || mode == FocusAction.SKIP, (flags & 128) != 0 ? null : extra);
    }


    /**
     * mode and fromMs always come from original. With flags 132 (bits 4 and 128), the original
     * toMs and extra are kept, and durationMs, source, target and skipFlag come from the
     * arguments.
     */
    public static SeekAction copy(SeekAction original, long toMs, long durationMs, PendingSeek source, KeyPress target, boolean skipFlag, Long extra, int flags) {

        FocusAction mode = original.mode;
        long fromMs = original.fromMs;
        PendingSeek source2;
        KeyPress target2;
        boolean skipFlag2;
        Long extra2;
        // Each set flag bit keeps the original value instead of the given one
        if ((flags & 4) != 0) {
            toMs = original.toMs;
        }
        long endMs = toMs;
        if ((flags & 8) != 0) {
            durationMs = original.durationMs;
        }
        long duration = durationMs;
        if ((flags & 16) != 0) {
            source = original.source;
        }
        source2 = source;
        if ((flags & 32) != 0) {
            target = original.target;
        }
        target2 = target;
        if ((flags & 64) != 0) {
            skipFlag = original.skipFlag;
        }
        skipFlag2 = skipFlag;
        if ((flags & 128) != 0) {
            extra = original.extra;
        }
        extra2 = extra;
        original.getClass();

        // getClass() throws here only if the original's mode is null.
        mode.getClass();

        return new SeekAction(mode, fromMs, endMs, duration, source2, target2, skipFlag2, extra2);
    }

    @Override
    public final String key() {
        return "seek";
    }



    public SeekAction(FocusAction mode, long fromMs, long toMs, long durationMs, PendingSeek source, KeyPress target, boolean skipFlag, Long extra) {
        this.mode = mode;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.durationMs = durationMs;
        this.source = source;
        this.target = target;
        this.skipFlag = skipFlag;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekAction)) {
            return false;
        }
        SeekAction seekAction = (SeekAction) obj;
        return this.mode == seekAction.mode &&
                this.fromMs == seekAction.fromMs &&
                this.toMs == seekAction.toMs &&
                this.durationMs == seekAction.durationMs &&
               Intrinsics.areEqual(this.source, seekAction.source) &&
               Intrinsics.areEqual(this.target, seekAction.target) &&
                this.skipFlag == seekAction.skipFlag &&
               Intrinsics.areEqual(this.extra, seekAction.extra);
    }

    @Override
    public final int hashCode() {
        // The mode hash is multiplied by 31, each long is folded in with factor 31, and then
        // source, target, skipFlag and extra follow the same way. A null source, target or extra
        // adds 0.
        int result = this.mode.hashCode();
        int result2 = CommonUtils2.hashCombineLong(result * 31, 31, this.fromMs);
        int result3 = CommonUtils2.hashCombineLong(result2, 31, this.toMs);
        int result4 = CommonUtils2.hashCombineLong(result3, 31, this.durationMs);
        PendingSeek seekSource = this.source;
        int hashCode = (result4 + (seekSource == null ? 0 : seekSource.hashCode())) * 31;
        KeyPress seekTarget = this.target;
        int combined = HashUtils.hashCombineBoolean((hashCode + (seekTarget == null ? 0 : seekTarget.hashCode())) * 31, 31, this.skipFlag);
        Long l = this.extra;
        return (l != null ? l.hashCode() : 0) + combined;
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal instances still print different text.
        return new StringBuilder(SeekAction.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
