/*
 * Sorts pairs of a Dimensions and a number. The delegate comparator decides first, and only its
 * ties are settled by how far the pair's width-to-number ratio lies from targetRatio, nearest
 * first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;

public final class AspectRatioComparator implements Comparator
{
    public final SortComparator delegate;
    public final float targetRatio;

    public AspectRatioComparator(SortComparator sortComparator, float f)
    {
        this.delegate = sortComparator;
        this.targetRatio = f;
    }


    @Override
    public int compare(Object first, Object second)
    {
        int iCompare = this.delegate.compare(first, second);
        if (iCompare != 0)
        {
            return iCompare;
        }
        Pair pair2 = (Pair)first;
        Dimensions dimensions = (Dimensions)pair2.getFirst();
        // Relative miss: width 1920, number 1080 and targetRatio 1.7778 give about |1920 / 1920 -
        // 1| = 0, so that pair sorts ahead.
        Float fValueOf = Math.abs((dimensions.width / (((Number)pair2.getSecond()).intValue() * this.targetRatio)) - 1.0f);
        Pair pair22 = (Pair)second;
        Dimensions dimensions2 = (Dimensions)pair22.getFirst();
        return fValueOf.compareTo(Float.valueOf(Math.abs((dimensions2.width / (((Number)pair22.getSecond()).intValue() * this.targetRatio)) - 1.0f)));
    }
}
