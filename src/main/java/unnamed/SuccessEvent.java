package unnamed;

import java.util.List;

/** What the playback screen shows over the video: an up-next offer (UpNextShown) or a prompt (LiveStream); null for nothing. */
public interface SuccessEvent {
    /** The buttons offered, in order. */
    List items();
}
