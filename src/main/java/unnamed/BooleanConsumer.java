/*
 * Passes a stored boolean to a setter on the object it is given, with the type byte choosing which
 * setter, so one class serves both as a Consumer of ListUpdater and as a Consumer2 of
 * BinaryOperator.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class BooleanConsumer implements Consumer2, Consumer {
    public final byte type;
    public final boolean value;

    public BooleanConsumer(byte b, boolean z) {
        this.type = b;
        this.value = z;
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        boolean z = this.value;
        ListUpdater listUpdater = (ListUpdater) obj;
        // Type 2 sets visibility, type 3 sets selection, and any other value, 0 and 1 included,
        // sets enablement; an argument that is not a ListUpdater fails the cast with
        // ClassCastException.
        switch (i) {
            case 2:
                listUpdater.setVisible(z);
                return;
            case 3:
                listUpdater.setSelected(z);
                return;
            default:
                listUpdater.setEnabled(z);
                return;
        }
    }

    @Override
    public void onValue(Object obj) {
        int i = this.type;
        boolean z = this.value;
        BinaryOperator binaryOperator = (BinaryOperator) obj;
        // Only type 0 changes shuffle mode; any other type reports the playing state.
        switch (i) {
            case 0:
                binaryOperator.onShuffleModeEnabledChanged(z);
                return;
            default:
                binaryOperator.onIsPlayingChanged(z);
                return;
        }
    }
}
