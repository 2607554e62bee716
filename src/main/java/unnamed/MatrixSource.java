/*
 * Supplies a float matrix for a microsecond timestamp, and can be released.
 */
package unnamed;

public interface MatrixSource {
    void fillMatrix(long timeUs, float[] mat);

    void release();
}
