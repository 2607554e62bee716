package unnamed;

/**
 * A ranked fighter of a combat league (a division's champion or contender, or a pound-for-pound
 * entry), as the rankings and roster rows show it. The Kotlin UfcFighter carries a smaller set of
 * the same fields.
 */
public final class EventFighter {
    private final Integer rank;
    private final String id;
    private final String slug;
    private final String name;
    private final String subtitle;
    private final String summary;
    private final String imageUrl;
    private final String flagUrl;
    private final String record;
    private final Integer wins;
    private final String division;
    private final String lastResultMethod;

    public EventFighter(Integer rank, String id, String slug, String name, String subtitle, String summary, String imageUrl, String flagUrl, String record, Integer wins, String division, String lastResultMethod) {
        this.rank = rank;
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.flagUrl = flagUrl;
        this.record = record;
        this.wins = wins;
        this.division = division;
        this.lastResultMethod = lastResultMethod;
    }

    /** The same fighter, placed in the given division (a champion listed under its division). */
    public static EventFighter copyWithDivision(EventFighter fighter, String division) {
        return new EventFighter(fighter.rank, fighter.id, fighter.slug, fighter.name, fighter.subtitle, fighter.summary, fighter.imageUrl, fighter.flagUrl, fighter.record, fighter.wins, division, fighter.lastResultMethod);
    }

    public final Integer getRank() { return rank; }

    public final String getId() { return id; }

    public final String getSlug() { return slug; }

    public final String getName() { return name; }

    public final String getSubtitle() { return subtitle; }

    public final String getSummary() { return summary; }

    public final String getImageUrl() { return imageUrl; }

    public final String getFlagUrl() { return flagUrl; }

    public final String getRecord() { return record; }

    public final Integer getWins() { return wins; }

    public final String getDivision() { return division; }

    public final String getLastResultMethod() { return lastResultMethod; }

    /**
     * The rankings' fighter as the loader fills it (the Kotlin UfcFighter): the nickname is the
     * subtitle, the country the flag, the last result its method; it has no summary or wins.
     */
    public static EventFighter of(app.fenvarex.player.UfcFighter fighter) {
        if (fighter == null) {
            return null;
        }
        return new EventFighter(fighter.getRank(), fighter.getId(), fighter.getSlug(), fighter.getName(), fighter.getNickname(), null, fighter.getImgUrl(), fighter.getCountry(), fighter.getRecord(), null, fighter.getDivision(), fighter.getLastResult());
    }

    /** Each of the given UfcFighters as an EventFighter; null stays null. */
    public static java.util.List<EventFighter> ofAll(java.util.List<app.fenvarex.player.UfcFighter> fighters) {
        if (fighters == null) {
            return null;
        }
        java.util.ArrayList<EventFighter> result = new java.util.ArrayList<>();
        for (app.fenvarex.player.UfcFighter fighter : fighters) {
            result.add(of(fighter));
        }
        return result;
    }
}
