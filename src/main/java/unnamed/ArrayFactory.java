package unnamed;

public final class ArrayFactory implements PlayerDataSource {
    public final byte kind;
    public final Marker2[] elements;

    public ArrayFactory(Marker2[] markers, byte kind) {
        this.kind = kind;
        this.elements = markers;
    }

    /**
     * Kind 0 gives a PlaybackSnapshot2 array and any other kind a ProfileResult array. Both have
     * markers.length slots, all null.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        Marker2[] markers = this.elements;
        switch (b) {
            case 0:
                return new PlaybackSnapshot2[markers.length];
            default:
                return new ProfileResult[markers.length];
        }
    }
}
