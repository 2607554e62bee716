/*
 * Acts as a DiffUtil item callback: two items are the same item when keyFunction maps both to the
 * same int, and the existing comment below covers when their contents match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class IntKeyEquivalence extends DiffUtil.ItemCallback
{
    public final ValueTransform keyFunction;

    @Override
    public final boolean areItemsTheSame(final Object first, final Object second) {
        final ValueTransform keyFunction = this.keyFunction;
        // keyFunction must return a Number. Only intValue is compared, so keys 3L and 3 count as
        // the same item.
        return ((Number) keyFunction.invoke(first)).intValue() == ((Number) keyFunction.invoke(second)).intValue();
    }
    
    /**
     * Items with the same key have the same contents when they are equal.
     */
    @Override
    public final boolean areContentsTheSame(final Object first, final Object second) {
        return first.equals(second);
    }

    public IntKeyEquivalence(final ValueTransform keyFunction) {
        this.keyFunction = keyFunction;
    }
}
