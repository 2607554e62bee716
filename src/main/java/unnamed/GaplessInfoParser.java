/*
 * Pulls encoder delay and padding out of media metadata that carries the iTunSMPB tag.
 * readGaplessInfo first collects the Id3CommentFrame entries whose description is iTunSMPB and
 * runs parseSmpb on each text in order. Only if none of them parses does it collect DomainTag
 * entries with the matching domain and description and try their values. The first successful
 * parse stores both numbers and stops the search. If nothing parses, the fields keep their earlier
 * values, which are -1 at the start.
 */
package unnamed;

import androidx.media3.common.Metadata;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Skips a leading space and the first eight-hex-digit field, then captures the next two fields
     * as delay and padding.
     */
    public static final Pattern PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * Stays -1 until a parse succeeds; a failed parse never writes either field.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final boolean parseSmpb(String value) {
        Matcher matcher = PATTERN.matcher(value);
        if (matcher.find()) {
            try {
                String header = matcher.group(1);
                String TAG = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                // Both fields are read as base 16, so delay 00000210 gives 528 and padding
                // 000003E4 gives 996. A field above 7FFFFFFF does not fit in an int, so parseInt
                // throws and the method returns false.
                int delay = Integer.parseInt(header, 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // A pair of zeros counts as no information: the fields stay unchanged and false is
                // returned.
                if (delay > 0 || padding > 0) {
                    encoderDelay = delay;
                    encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    public final void readGaplessInfo(Metadata metadata) {
        metadata.getClass();
        ImmutableListBuilder builder = ImmutableList2.builder();
        Metadata entries = metadata;
        int len = entries.length();
        int i = 0;
        while (true) {
            if (i < len) {
                Metadata.Entry entry = entries.get(i);
                Metadata.Entry frame = null;
                // The class test and cast keep only comment frames; entries of any other type are
                // skipped.
                if (Id3CommentFrame.class.isAssignableFrom(entry.getClass())) {
                    Metadata.Entry cast = Id3CommentFrame.class.cast(entry);
                    if (((Id3CommentFrame) cast).description.equals("iTunSMPB")) {
                        frame = cast;
                    }
                }
                if (frame != null) {
                    builder.add(frame);
                }
                i++;
            } else {
                ImmutableList2 comments = builder.build();
                ColorInfoHolder iterator = comments.listIterator(0);
                while (iterator.hasNext()) {
                    Id3CommentFrame frame = (Id3CommentFrame) iterator.next();
                    // Stops at the first frame that parses, so later frames cannot overwrite the
                    // values.
                    if (parseSmpb(frame.text)) {
                        return;
                    }
                }
                // This is the fallback used when no comment frame parsed. Both the domain and the
                // description must match exactly.
                Predicate predicate = input -> "com.apple.iTunes".equals(((DomainTag) input).domain) && "iTunSMPB".equals(((DomainTag) input).description);
                ImmutableListBuilder filtered = ImmutableList2.builder();
                Metadata entries2 = metadata;
                int len2 = entries2.length();
                for (int i2 = 0; i2 < len2; i2++) {
                    Metadata.Entry entry = entries2.get(i2);
                    DomainTag frame = null;
                    if (DomainTag.class.isAssignableFrom(entry.getClass())) {
                        DomainTag cast = DomainTag.class.cast(entry);
                        if (predicate.apply(cast)) {
                            frame = cast;
                        }
                    }
                    if (frame != null) {
                        filtered.add(frame);
                    }
                }
                ImmutableList2 domainComments = filtered.build();
                ColorInfoHolder iterator2 = domainComments.listIterator(0);
                while (iterator2.hasNext()) {
                    DomainTag frame = (DomainTag) iterator2.next();
                    if (parseSmpb(frame.value)) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
