/*
 * Callback for path-building commands: moves, lines, quadratic and cubic curves, elliptical arcs
 * with radius, rotation and flag arguments, and closing.
 */
package unnamed;

public interface PathSink {
    void arcTo(float rx, float ry, float angle, boolean largeArcFlag, boolean sweepFlag, float x, float y);

    void close();

    void cubicTo2(float x1, float y1, float x2, float y2, float x3, float y3);

    void lineTo2(float x, float y);

    void moveTo2(float x, float y);

    void quadTo2(float x1, float y1, float x2, float y2);
}
