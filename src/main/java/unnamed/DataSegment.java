/*
 * Marks a span of a shared text held by a MultiTypeHolder, with a mode, start, length and charset
 * index. byteLength gives the span's size in encoded bytes for BYTE mode and in characters
 * otherwise. toString renders either the charset name or a printable view of the span. Both
 * methods cast segment.content to ChannelHandle, so any other content type throws
 * ClassCastException.
 */
package unnamed;

public final class DataSegment
{
    public final MultiTypeHolder segment;
    public final RowType mode;
    public final int start;
    public final int charsetIndex;
    public final int length;

    public DataSegment(final MultiTypeHolder segment, final RowType mode, final int start, final int charsetIndex, final int length) {
        this.segment = segment;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * Only BYTE mode encodes the span, using the charset at charsetIndex in the encoder set. For
     * example, two characters that each take two bytes in that charset give 4 rather than 2. Every
     * other mode returns the character length unchanged.
     */
    public final int byteLength() {
        final int length = this.length;
        if (this.mode == RowType.BYTE) {
            final ChannelHandle content = (ChannelHandle)this.segment.content;
            final EncoderSet encoderSet = (EncoderSet)content.encoderSet;
            final String text = (String)content.text;
            // start and length count characters of text, so start + length must not pass the
            // text's end or substring throws.
            final String substring = text.substring(this.start, length + this.start);
            return substring.getBytes(encoderSet.encoders[this.charsetIndex].charset()).length;
        }
        return length;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.mode);
        sb.append('(');
        final ChannelHandle content = (ChannelHandle)this.segment.content;
        // ECI segments carry no text to show, so the display name of the selected charset stands
        // in for it.
        if (this.mode == RowType.ECI) {
            sb.append(((EncoderSet)content.encoderSet).encoders[this.charsetIndex].charset().displayName());
        }
        else {
            final String s = ((String)content.text).substring(this.start, this.length + this.start);
            final StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < s.length(); ++i) {
                // Only printable ASCII from space through tilde is kept; any other char becomes
                // '.', so "a\nb" renders as "a.b".
                if (s.charAt(i) >= ' ' && s.charAt(i) <= '~') {
                    sb2.append(s.charAt(i));
                }
                else {
                    sb2.append('.');
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
