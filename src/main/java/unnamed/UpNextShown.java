package unnamed;

import java.util.List;

/** The up-next offer: what comes next (an episode or a programme), its title and image, the seconds left, and its buttons. */
public final class UpNextShown implements SuccessEvent {
    public final ContentType content;
    public final String title;
    public final String imageUrl;
    public final int secondsLeft;
    public final List actions;

    public UpNextShown(ContentType content, String title, String imageUrl, int secondsLeft, List actions) {
        this.content = content;
        this.title = title;
        this.imageUrl = imageUrl;
        this.secondsLeft = secondsLeft;
        this.actions = actions;
    }

    @Override
    public List items() {
        return actions;
    }
}
