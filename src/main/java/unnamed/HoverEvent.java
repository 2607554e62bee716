package unnamed;

import java.util.Objects;

/**
 * The up-next rail on the player overlay for one kind of content, with focus at index. Callers read
 * the kind as content or contentType.
 */
public final class HoverEvent implements PlayerEventResult {
    public final ContentType content;
    public final ContentType contentType;
    public final int index;

    public HoverEvent(ContentType content, int index) {
        this.content = content;
        this.contentType = content;
        this.index = index;
    }

    @Override
    public String key() {
        return "upnext:" + content.name();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverEvent && content == ((HoverEvent) other).content && index == ((HoverEvent) other).index;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content) * 31 + index;
    }
}
