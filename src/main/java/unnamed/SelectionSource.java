/*
 * Gives access to a titled selection's included, excluded, selected and default sets, and takes
 * HashSets to apply to each.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface SelectionSource {
    void applyInclusions(HashSet included);

    void applyExclusions(HashSet excluded);

    void applyFilter(HashSet included);

    void applySelection(HashSet selected);

    Set getDefaults();

    String getTitle();

    void setTitle(String title);

    Set getExcluded();

    Set getSelected();

    Set getIncluded();
}
