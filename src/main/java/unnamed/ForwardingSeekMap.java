/*
 * MediaSeekMap base that forwards each query to a wrapped map. isSeekable and isDynamic are final
 * and always come from the delegate, while subclasses may override getSeekPoint and getDurationUs
 * to change seeking or duration.
 */
package unnamed;

public abstract class ForwardingSeekMap implements MediaSeekMap {
    public final MediaSeekMap delegate;

    public ForwardingSeekMap(MediaSeekMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final boolean isDynamic() {
        return this.delegate.isDynamic();
    }

    @Override
    public SeekPoints getSeekPoint(long timeUs) {
        return this.delegate.getSeekPoint(timeUs);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
