/*
 * Writes a shared BooleanFlag when invoked: kinds 0 through 3 set enabled to true, and any other
 * kind sets it false. Every call returns Unit.INSTANCE. The flag is assigned, not toggled, so
 * repeated calls leave the same value.
 */
package unnamed;

import kotlin.Unit;

public final class FlagAssignmentAction implements PlayerDataSource {
    public final byte kind;
    public final BooleanFlag state;
    
    public FlagAssignmentAction(BooleanFlag state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        BooleanFlag state = this.state;
        switch (kind) {
            case 0:
                state.enabled = true;
                return result;
            case 1:
                state.enabled = true;
                return result;
            case 2:
                state.enabled = true;
                return result;
            case 3:
                state.enabled = true;
                return result;
            default:
                state.enabled = false;
                return result;
        }
    }
}
