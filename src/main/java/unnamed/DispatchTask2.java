/*
 * Task whose run() hands this same object to the dispatch method of the AudioDecoder supplied at
 * construction.
 */
package unnamed;

public final class DispatchTask2 extends AudioOutputBuffer {
    public final AudioDecoder dispatcher;

    public DispatchTask2(AudioDecoder dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.dispatch(this);
    }
}
