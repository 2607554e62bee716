/*
 * Zero-argument callback that stores a fixed sort key string into a shared Ref.ObjectRef, with the
 * key picked by orderType.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SortOrderSetter implements Function0 {
    public final byte orderType;
    /**
     * The holder is kept by reference, so each invoke overwrites the value that anyone else
     * holding the same Ref sees.
     */
    public final Ref.ObjectRef state;

    public SortOrderSetter(Ref.ObjectRef state, byte b) {
        this.orderType = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writes the sort key into holder.element and always returns Unit.
        byte b = this.orderType;
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef holder = this.state;
        switch (b) {
            // Types 1 and 3 both store "az", and any type above 4 stores "oldest".
            case 0:
                holder.element = "featured";
                return unit;
            case 1:
                holder.element = "az";
                return unit;
            case 2:
                holder.element = "champions";
                return unit;
            case 3:
                holder.element = "az";
                return unit;
            case 4:
                holder.element = "newest";
                return unit;
            default:
                holder.element = "oldest";
                return unit;
        }
    }
}
