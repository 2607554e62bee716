/*
 * release returns this buffer to host through queueOutputBuffer, so host must be set before it is
 * called.
 */
package unnamed;

public final class TrackedAction extends AudioOutputBuffer {
    public TaggedAction host;

    @Override
    public final void release() {
        host.queueOutputBuffer(this);
    }
}
