/*
 * Two directions, TOP_DOWN and BOTTOM_UP, with no other state.
 */
package unnamed;

public enum FlowDirection {
  TOP_DOWN
,BOTTOM_UP
;
    FlowDirection() {
    }
}
