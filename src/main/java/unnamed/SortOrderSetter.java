package unnamed;

import kotlin.jvm.functions.Function0;

public final class SortOrderSetter implements Function0 {
    public final byte orderType;
    public final so3 state;

    public SortOrderSetter(so3 state, byte b) {
        this.orderType = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writes the sort key into holder.k and always returns rx4.a.
        byte b = this.orderType;
        rx4 unit = rx4.a;
        so3 holder = this.state;
        switch (b) {
            case 0:
                holder.k = "featured";
                return unit;
            case 1:
                // Types 1 and 3 both choose "az".
                holder.k = "az";
                return unit;
            case 2:
                holder.k = "champions";
                return unit;
            case 3:
                holder.k = "az";
                return unit;
            case 4:
                holder.k = "newest";
                return unit;
            default:
                // Any type above 4 falls through to "oldest".
                holder.k = "oldest";
                return unit;
        }
    }
}
