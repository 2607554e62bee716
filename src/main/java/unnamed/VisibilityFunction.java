/*
 * Reacts to a CodeLabelKey result for a BookmarkTask. With no code, the task resumes; with a code,
 * it fails only when SequenceTracker.isAtOrAfterCurrent holds for the captured threshold. Both
 * kinds follow the same logic.
 */
package unnamed;

public final class VisibilityFunction implements ValueTransform {
    public final byte kind;
    public final BookmarkTask callback;
    public final long threshold;

    public VisibilityFunction(BookmarkTask bookmarkTask, long j, byte b) {
        this.kind = b;
        this.callback = bookmarkTask;
        this.threshold = j;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        long j = this.threshold;
        BookmarkTask bookmarkTask = this.callback;
        CodeLabelKey codeLabelKey = (CodeLabelKey) obj;
        switch (b) {
            case 0:
                codeLabelKey.getClass();
                if (codeLabelKey.code == null) {
                    bookmarkTask.resume();
                } else if (SequenceTracker.isAtOrAfterCurrent(j)) {
                    bookmarkTask.setError(codeLabelKey.code);
                } else {
                    bookmarkTask.resume();
                }
                break;
            default:
                codeLabelKey.getClass();
                if (codeLabelKey.code == null) {
                    bookmarkTask.resume();
                } else if (SequenceTracker.isAtOrAfterCurrent(j)) {
                    bookmarkTask.setError(codeLabelKey.code);
                } else {
                    bookmarkTask.resume();
                }
                break;
        }
        return unitObject;
    }
}
