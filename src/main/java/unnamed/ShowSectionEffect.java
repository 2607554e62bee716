/*
 * Carries the browser section to show as a playback result; effects naming the same SectionType
 * are equal and share a hash.
 */
package unnamed;

import java.util.Objects;

/** Effect of the browser: show this section (categories or channels). */
public final class ShowSectionEffect implements PlaybackResult {
    public final SectionType section;

    public ShowSectionEffect(SectionType section) {
        this.section = section;
    }

    @Override
    public boolean equals(Object other) {
        // A null section matches only another null section.
        return other instanceof ShowSectionEffect && Objects.equals(section, ((ShowSectionEffect) other).section);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(section);
    }
}
