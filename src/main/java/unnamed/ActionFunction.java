/*
 * Turns an action on a media entry into one of two operations on the hosting fragment, chosen by
 * kind. The passed entry is only null-checked, and the captured PlaybackSpec supplies the data.
 */
package unnamed;

public final class ActionFunction implements ValueTransform {
    public final byte kind;
    public final CollectionFragment host;
    public final PlaybackSpec entry;

    public ActionFunction(CollectionFragment collectionFragment, PlaybackSpec playbackSpec, byte b) {
        this.kind = b;
        this.host = collectionFragment;
        this.entry = playbackSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        PlaybackSpec playbackSpec = this.entry;
        CollectionFragment collectionFragment = this.host;
        MediaEntry mediaEntry = (MediaEntry) obj;
        switch (b) {
            case 0:
                mediaEntry.getClass();
                ((CollectionViewModel) collectionFragment.viewModel.getValue()).onAction(new SpecEvent(playbackSpec));
                break;
            default:
                mediaEntry.getClass();
                // Any other kind inverts the spec's flagged state, keyed by its majorVersion.
                collectionFragment.updateFlag(playbackSpec.majorVersion, !playbackSpec.flagged);
                break;
        }
        return unitObject;
    }
}
