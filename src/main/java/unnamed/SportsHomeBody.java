package unnamed;

import java.util.List;

/**
 * A sports category's page: its header (the background image) and its leagues, the primary ones
 * first and then all of them. Missing lists stay null.
 */
public final class SportsHomeBody {
    private final Header header;
    private final List<Competition> primaryLeagues;
    private final List<Competition> allLeagues;

    public SportsHomeBody(Header header, List<Competition> primaryLeagues, List<Competition> allLeagues) {
        this.header = header;
        this.primaryLeagues = primaryLeagues;
        this.allLeagues = allLeagues;
    }

    public final Header getHeader() {
        return header;
    }

    public final List<Competition> getPrimaryLeagues() {
        return primaryLeagues;
    }

    public final List<Competition> getAllLeagues() {
        return allLeagues;
    }

    /** The category header: its name and background image. */
    public static final class Header {
        private final String name;
        private final String imageUrl;

        public Header(String name, String imageUrl) {
            this.name = name;
            this.imageUrl = imageUrl;
        }

        public final String getName() {
            return name;
        }

        public final String getImageUrl() {
            return imageUrl;
        }
    }
}
