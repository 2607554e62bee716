package unnamed;

/**
 * Consumer using switch/case for type tag.
 */

public final class SwitchingConsumer implements EventConsumer {

    public final byte mode;
    public final IndexedPair source;
    public final Request request;
    public final Response2 response;

    /**
     * Mode 0 reports a load start. Any other mode value reports load completion.
     */
    public SwitchingConsumer(IndexedPair source, Request request, Response2 response, byte mode) {
        this.mode = mode;
        this.source = source;
        this.request = request;
        this.response = response;
    }

    /**
     * The event must be a CustomEvent and source.second must be a PeriodId, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        switch (mode) {
            case 0 -> {
                Request currentRequest = request;
                Response2 currentResponse = response;
                IndexedPair pair = source;

                ((CustomEvent) event).onLoadStarted(pair.first, (PeriodId) pair.second, currentRequest, currentResponse);
            }
            default -> {
                Request currentRequest = request;
                Response2 currentResponse = response;
                IndexedPair pair = source;

                ((CustomEvent) event).onLoadCompleted(pair.first, (PeriodId) pair.second, currentRequest, currentResponse);
            }
        }
    }
}
