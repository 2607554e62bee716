/*
 * Callback that receives an array of floats together with one float.
 */
package unnamed;

public interface ValueSetter {
    void setValues(float[] values, float value);
}
