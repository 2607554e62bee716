/*
 * Four cases: no edge, the start edge, the end edge, or both edges.
 */
package unnamed;

public enum EdgeFlags {
    NONE, START, END, BOTH;
}
