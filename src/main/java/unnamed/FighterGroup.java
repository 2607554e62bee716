/*
 * Groups fighters by division: an id, a name, a champion and a list of EventFighters, with
 * field-by-field equality. The static converters build groups from the loader's UfcDivision
 * objects and turn the champion and fighters into EventFighters through EventFighter.of and
 * EventFighter.ofAll.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FighterGroup {
    private final String id;

    private final String name;

    private final EventFighter champion;

    /**
     * Stored by reference as given, and getFighters returns this same list. A caller's edits to it
     * therefore change this group's equals and hashCode.
     */
    private final List<EventFighter> fighters;

    public FighterGroup(String str, String str2, EventFighter eventFighter, List<EventFighter> list) {
        this.id = str;
        this.name = str2;
        this.champion = eventFighter;
        this.fighters = list;
    }

    public final EventFighter getChampion() {
        return this.champion;
    }

    /**
     * Returns a raw List, so the signature gives callers no element type.
     */
    public final List getFighters() {
        return this.fighters;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The champion and the list are compared with their own equals, so for a standard List the
     * order of fighters matters.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FighterGroup)) {
            return false;
        }
        FighterGroup fighterGroup = (FighterGroup) obj;
        if (!Intrinsics.areEqual(this.id, fighterGroup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fighterGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.champion, fighterGroup.champion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fighters, fighterGroup.fighters)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields contribute 0, and the list's hash is added last without a further multiply.
     */
    public final int hashCode() {
        int hashCode = 0;
        String str = this.id;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        EventFighter eventFighter = this.champion;
        int hashCode4 = (hashCode3 + (eventFighter == null ? 0 : eventFighter.hashCode())) * 31;
        List list = this.fighters;
        if (list != null) {
            hashCode = list.hashCode();
        }
        return hashCode4 + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(FighterGroup.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /** The loader's division (the Kotlin UfcDivision) with its fighters as EventFighters. */
    public static FighterGroup of(app.fenvarex.player.UfcDivision division) {
        return new FighterGroup(division.getId(), division.getName(), EventFighter.of(division.getChampion()), EventFighter.ofAll(division.getFighters()));
    }

    /** Each of the given UfcDivisions as a FighterGroup; null stays null. */
    public static List<FighterGroup> ofAll(List<app.fenvarex.player.UfcDivision> divisions) {
        // Null input returns null rather than an empty list, while an empty input gives a new
        // empty ArrayList.
        if (divisions == null) {
            return null;
        }
        java.util.ArrayList<FighterGroup> result = new java.util.ArrayList<>();
        // Keeps the input order with one group per division. A null element fails inside of when
        // it calls getId.
        for (app.fenvarex.player.UfcDivision division : divisions) {
            result.add(of(division));
        }
        return result;
    }
}
