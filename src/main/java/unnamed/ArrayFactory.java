/*
 * Creates an empty array as long as the held Flow array: kind 0 gives PlaybackSnapshot2 slots and
 * any other kind gives ProfileResult slots, all starting null.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements PlayerDataSource {
    public final byte kind;
    public final Flow[] elements;

    public ArrayFactory(Flow[] markers, byte kind) {
        this.kind = kind;
        this.elements = markers;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Flow[] markers = this.elements;
        switch (b) {
            case 0:
                return new PlaybackSnapshot2[markers.length];
            default:
                return new ProfileResult[markers.length];
        }
    }
}
