/*
 * Two home sections: CATEGORY has ordinal 0 and HOME ordinal 1.
 */
package unnamed;

public enum HomeSection {
    CATEGORY, HOME;
}
