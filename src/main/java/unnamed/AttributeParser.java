package unnamed;

// AttributeParser: the base of media3's FLV tag payload readers (TagPayloadReader: AudioPlayback, ChunkedStream,
// AmfDecoder), which hand it the track output they write to and their kind; those callers only
// construct it.
public class AttributeParser {
    public final Object output;
    public final byte kind;

    public AttributeParser(Object output, byte kind) {
        this.output = output;
        this.kind = kind;
    }
}
