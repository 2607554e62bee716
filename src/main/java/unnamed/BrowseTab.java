/*
 * Enumerates two browse tab values, GUIDE and BROWSER, with no extra state.
 */
package unnamed;

public enum BrowseTab {
    GUIDE, BROWSER
}
