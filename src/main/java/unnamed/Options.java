/*
 * Holds a fixed set of 34 nullable and primitive settings as an immutable value with value-based
 * equality over every field. equals walks the fields in declaration order and returns false at the
 * first difference. hashCode folds the same fields in the same order into one int, so a field
 * added to the class must be added to the constructor, equals and hashCode together. toString does
 * not show any field value, only the class name and an identity hash, so logs cannot tell two
 * instances' settings apart.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Options
{
    /**
     * Boxed fields may be null, which equals treats as matching only another null and hashCode
     * counts as 0.
     */
    public final Integer rank;
    public final Float ratio;
    public final Integer count;
    public final Integer sizeLimit;
    public final Integer maxCount;
    public final Float scale;
    public final Integer offset;
    public final Integer limit;
    public final Integer index;
    public final Integer total;
    public final int tier;
    /**
     * label is compared with String.equals, so case and whitespace count.
     */
    public final String label;
    /**
     * The time-like values are boxed Longs; Long.hashCode folds their high and low 32 bits
     * together.
     */
    public final Long startTime;
    public final Long endTime;
    public final Long duration;
    public final Long timeout;
    public final int mode;
    public final Long interval;
    public final int retries;
    public final int retryDelay;
    /**
     * policy, filter and sorter are object-valued settings compared by their own equals and
     * hashCode.
     */
    public final DisplayMode policy;
    public final ChannelInfo2 filter;
    public final SurfaceInfo sorter;
    public final int columns;
    public final int rows;
    public final Long seed;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final Long fadeIn;
    public final Long fadeOut;
    public final Long pauseAt;
    public final int flags;

    /**
     * Stores each of the 34 arguments in the field of the same name; none is checked or defaulted,
     * so nulls pass straight through.
     */
    public Options(Integer rank, Float ratio, Integer count, Integer sizeLimit, Integer maxCount, Float scale, Integer offset, Integer limit, Integer index, Integer total, int tier, String label, Long startTime, Long endTime, Long duration, Long timeout, int mode, Long interval, int retries, int retryDelay, DisplayMode policy, ChannelInfo2 filter, SurfaceInfo sorter, int columns, int rows, Long seed, int marginLeft, int marginTop, int marginRight, int marginBottom, Long fadeIn, Long fadeOut, Long pauseAt, int flags)
    {
        this.rank = rank;
        this.ratio = ratio;
        this.count = count;
        this.sizeLimit = sizeLimit;
        this.maxCount = maxCount;
        this.scale = scale;
        this.offset = offset;
        this.limit = limit;
        this.index = index;
        this.total = total;
        this.tier = tier;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.timeout = timeout;
        this.mode = mode;
        this.interval = interval;
        this.retries = retries;
        this.retryDelay = retryDelay;
        this.policy = policy;
        this.filter = filter;
        this.sorter = sorter;
        this.columns = columns;
        this.rows = rows;
        this.seed = seed;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.pauseAt = pauseAt;
        this.flags = flags;
    }


    @Override
    public boolean equals(Object other)
    {
        // The same reference is equal without comparing any field.
        if (this == other)
        {
            return true;
        }
        // Rejects null and any other type; the class is final, so no subclass instance can match.
        if (!(other instanceof Options))
        {
            return false;
        }
        Options options = (Options)other;
        // Intrinsics.areEqual is null-safe: two nulls match, one null does not, otherwise the
        // boxed equals decides.
        if (!Intrinsics.areEqual(rank, options.rank))
        {
            return false;
        }
        // Float equality goes through Float.equals, so 0.0f and -0.0f differ while two NaN values
        // match.
        if (!Intrinsics.areEqual(ratio, options.ratio))
        {
            return false;
        }
        if (!Intrinsics.areEqual(count, options.count))
        {
            return false;
        }
        if (!Intrinsics.areEqual(sizeLimit, options.sizeLimit))
        {
            return false;
        }
        if (!Intrinsics.areEqual(maxCount, options.maxCount))
        {
            return false;
        }
        if (!Intrinsics.areEqual(scale, options.scale))
        {
            return false;
        }
        if (!Intrinsics.areEqual(offset, options.offset))
        {
            return false;
        }
        if (!Intrinsics.areEqual(limit, options.limit))
        {
            return false;
        }
        if (!Intrinsics.areEqual(index, options.index))
        {
            return false;
        }
        if (!Intrinsics.areEqual(total, options.total))
        {
            return false;
        }
        // Primitive fields such as tier compare with != directly.
        if (tier != options.tier)
        {
            return false;
        }
        if (!Intrinsics.areEqual(label, options.label))
        {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, options.startTime))
        {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, options.endTime))
        {
            return false;
        }
        if (!Intrinsics.areEqual(duration, options.duration))
        {
            return false;
        }
        if (!Intrinsics.areEqual(timeout, options.timeout))
        {
            return false;
        }
        if (mode != options.mode)
        {
            return false;
        }
        if (!Intrinsics.areEqual(interval, options.interval))
        {
            return false;
        }
        if (retries != options.retries)
        {
            return false;
        }
        if (retryDelay != options.retryDelay)
        {
            return false;
        }
        // policy, filter and sorter rely on their own equals methods.
        if (!Intrinsics.areEqual(policy, options.policy))
        {
            return false;
        }
        if (!Intrinsics.areEqual(filter, options.filter))
        {
            return false;
        }
        if (!Intrinsics.areEqual(sorter, options.sorter))
        {
            return false;
        }
        if (columns != options.columns)
        {
            return false;
        }
        if (rows != options.rows)
        {
            return false;
        }
        if (!Intrinsics.areEqual(seed, options.seed))
        {
            return false;
        }
        if (marginLeft != options.marginLeft)
        {
            return false;
        }
        if (marginTop != options.marginTop)
        {
            // Margins are compared side by side; any one differing makes the options unequal.
            return false;
        }
        if (marginRight != options.marginRight)
        {
            return false;
        }
        if (marginBottom != options.marginBottom)
        {
            return false;
        }
        // fadeIn, fadeOut and pauseAt compare by value, so two distinct Long objects holding 500
        // match.
        if (!Intrinsics.areEqual(fadeIn, options.fadeIn))
        {
            return false;
        }
        if (!Intrinsics.areEqual(fadeOut, options.fadeOut))
        {
            return false;
        }
        if (!Intrinsics.areEqual(pauseAt, options.pauseAt))
        {
            return false;
        }
        // flags is the last field compared; reaching here means every earlier field matched.
        return (flags == options.flags);
    }


    /**
     * Folds the fields as h = h * 31 + fieldHash, starting from rank's hash. Int fields are mixed
     * in through CommonUtils2.hashCombineInt with 31 as its third argument instead of the null
     * check used for boxed fields. Arithmetic wraps on overflow, which only changes the resulting
     * hash value.
     */
    @Override
    public int hashCode()
    {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int iHashCombineInt;
        int i12;
        int i13;
        int i14;
        int i15;
        int i16;
        int i17;
        int i18;
        int i19;
        int i20;
        int i21;
        Integer num = this.rank;
        int iHashCode = 0;
        // A null rank contributes 0, so null and any value hashing to 0 cannot be told apart by
        // the hash alone.
        if (num != null)
        {
            iHashCode = num.hashCode();
        }
        // Example: rank 2 and ratio null give 2 * 31 = 62, then (62 + 0) * 31 = 1922 before count
        // is added.
        int i35 = iHashCode * 31;
        Float f = this.ratio;
        if (f != null)
        {
            i = f.hashCode();
        }
        else
        {
            i = 0;
        }
        int i36 = (i35 + i) * 31;
        Integer num2 = this.count;
        if (num2 != null)
        {
            i2 = num2.hashCode();
        }
        else
        {
            i2 = 0;
        }
        int i37 = (i36 + i2) * 31;
        Integer num3 = this.sizeLimit;
        if (num3 != null)
        {
            i3 = num3.hashCode();
        }
        else
        {
            i3 = 0;
        }
        int i38 = (i37 + i3) * 31;
        Integer num4 = this.maxCount;
        if (num4 != null)
        {
            i4 = num4.hashCode();
        }
        else
        {
            i4 = 0;
        }
        int i39 = (i38 + i4) * 31;
        Float f2 = this.scale;
        if (f2 != null)
        {
            i5 = f2.hashCode();
        }
        else
        {
            i5 = 0;
        }
        int i40 = (i39 + i5) * 31;
        Integer num5 = this.offset;
        if (num5 != null)
        {
            i6 = num5.hashCode();
        }
        else
        {
            i6 = 0;
        }
        int i41 = (i40 + i6) * 31;
        Integer num6 = this.limit;
        if (num6 != null)
        {
            i7 = num6.hashCode();
        }
        else
        {
            i7 = 0;
        }
        int i42 = (i41 + i7) * 31;
        Integer num7 = this.index;
        if (num7 != null)
        {
            i8 = num7.hashCode();
        }
        else
        {
            i8 = 0;
        }
        int i43 = (i42 + i8) * 31;
        Integer num8 = this.total;
        if (num8 != null)
        {
            i9 = num8.hashCode();
        }
        else
        {
            i9 = 0;
        }
        // tier enters through the helper rather than a null check, since it is a primitive and
        // cannot be null.
        int iHashCombineInt2 = CommonUtils2.hashCombineInt(this.tier, (i43 + i9) * 31, 31);
        String str = this.label;
        if (str != null)
        {
            i10 = str.hashCode();
        }
        else
        {
            i10 = 0;
        }
        int i44 = (iHashCombineInt2 + i10) * 31;
        Long l = this.startTime;
        if (l != null)
        {
            i11 = l.hashCode();
        }
        else
        {
            i11 = 0;
        }
        int i45 = (i44 + i11) * 31;
        Long l2 = this.endTime;
        if (l2 != null)
        {
            iHashCombineInt = l2.hashCode();
        }
        else
        {
            iHashCombineInt = 0;
        }
        int i46 = (i45 + iHashCombineInt) * 31;
        Long l3 = this.duration;
        if (l3 != null)
        {
            i12 = l3.hashCode();
        }
        else
        {
            i12 = 0;
        }
        int i47 = (i46 + i12) * 31;
        Long l4 = this.timeout;
        if (l4 != null)
        {
            i13 = l4.hashCode();
        }
        else
        {
            i13 = 0;
        }
        // mode is combined the same way, after timeout's hash is added and multiplied.
        int iHashCombineInt3 = CommonUtils2.hashCombineInt(this.mode, (i47 + i13) * 31, 31);
        Long l5 = this.interval;
        if (l5 != null)
        {
            i14 = l5.hashCode();
        }
        else
        {
            i14 = 0;
        }
        int iHashCombineInt4 = CommonUtils2.hashCombineInt(this.retries, (iHashCombineInt3 + i14) * 31, 31);
        int i48 = this.retryDelay;
        DisplayMode displayMode = this.policy;
        if (displayMode != null)
        {
            i15 = displayMode.hashCode();
        }
        else
        {
            i15 = 0;
        }
        // retryDelay is combined with the running value as is, without the extra multiply by 31
        // used for tier and mode.
        int i49 = (CommonUtils2.hashCombineInt(i48, iHashCombineInt4, 31) + i15) * 31;
        ChannelInfo2 channelInfo = this.filter;
        if (channelInfo != null)
        {
            i16 = channelInfo.hashCode();
        }
        else
        {
            i16 = 0;
        }
        int i50 = (i49 + i16) * 31;
        SurfaceInfo subtitleTrack = this.sorter;
        if (subtitleTrack != null)
        {
            i17 = subtitleTrack.hashCode();
        }
        else
        {
            i17 = 0;
        }
        // columns is combined first, then rows, matching their declaration order.
        int iHashCombineInt5 = CommonUtils2.hashCombineInt(this.rows, CommonUtils2.hashCombineInt(this.columns, (i50 + i17) * 31, 31), 31);
        Long l6 = this.seed;
        if (l6 != null)
        {
            i18 = l6.hashCode();
        }
        else
        {
            i18 = 0;
        }
        // The four margins are nested so marginLeft goes in first and marginBottom last.
        int iHashCombineInt6 = CommonUtils2.hashCombineInt(this.marginBottom, CommonUtils2.hashCombineInt(this.marginRight, CommonUtils2.hashCombineInt(this.marginTop, CommonUtils2.hashCombineInt(this.marginLeft, (iHashCombineInt5 + i18) * 31, 31), 31), 31), 31);
        Long l7 = this.fadeIn;
        if (l7 != null)
        {
            i19 = l7.hashCode();
        }
        else
        {
            i19 = 0;
        }
        int i51 = (iHashCombineInt6 + i19) * 31;
        Long l8 = this.fadeOut;
        if (l8 != null)
        {
            i20 = l8.hashCode();
        }
        else
        {
            i20 = 0;
        }
        int i52 = (i51 + i20) * 31;
        Long l9 = this.pauseAt;
        if (l9 != null)
        {
            i21 = l9.hashCode();
        }
        else
        {
            i21 = 0;
        }
        // Integer.hashCode(flags) is flags itself, added unmultiplied as the final step.
        return Integer.hashCode(this.flags) + ((i52 + i21) * 31);
    }


    @Override
    public String toString()
    {
        // Prints only the class name and identity hash, so two equal Options print differently and
        // no field value appears.
        StringBuilder StringBuilder = new StringBuilder(Options.class.getName());
        StringBuilder.append('@');
        StringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        return StringBuilder.toString();
    }
}
