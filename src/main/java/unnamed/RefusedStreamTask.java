package unnamed;

/**
 * Closes every stream it is applied to with REFUSED_STREAM and a null second argument.
 */
public final class RefusedStreamTask extends StreamTask {
    @Override
    public final void apply(StreamHandle stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
