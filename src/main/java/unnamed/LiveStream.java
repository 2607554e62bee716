package unnamed;

import java.util.List;

/** A prompt over the video: why, its text, and the TrackAction buttons it offers (in order). */
public final class LiveStream implements SuccessEvent {
    public final ErrorKind kind;
    public final String title;
    public final List actions;

    public LiveStream(ErrorKind kind, String title, List actions) {
        this.kind = kind;
        this.title = title;
        this.actions = actions;
    }

    @Override
    public List items() {
        return actions;
    }
}
