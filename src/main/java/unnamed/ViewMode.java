/*
 * Two display modes, MAIN and TILE; the empty constructor adds no state.
 */
package unnamed;

public enum ViewMode {
    MAIN,
    TILE;

    ViewMode() {
    }
}
