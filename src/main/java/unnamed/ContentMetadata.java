package unnamed;

public final class ContentMetadata extends ResponseBody {
    public final String codecString;
    public final long durationUs;
    public final BodySource source;

    public ContentMetadata(String codecString, long durationUs, BodySource source) {
        this.codecString = codecString;
        this.durationUs = durationUs;
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final BufferedSource getSource() {
        return this.source;
    }

    /**
     * Returns null both for a null codec string and for one that parseMediaType rejects with
     * IllegalArgumentException. Neither case throws.
     */
    @Override
    public final MediaType parseCodecs() {
        String codecString = this.codecString;
        if (codecString != null) {
            try {
                return StandingsHelper.parseMediaType(codecString);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
