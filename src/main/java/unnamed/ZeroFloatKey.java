/*
 * Holds no state, so every ZeroFloatKey equals every other. All instances hash to 16337 because
 * floatToIntBits(0.0F) is 0, so as map keys they share one entry.
 */
package unnamed;

public final class ZeroFloatKey {
    
    @Override()
    public final boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o != null) {
                Class type = o.getClass();
                if (ZeroFloatKey.class == type) {
                    ZeroFloatKey other = (ZeroFloatKey) o;
                    if (Float.compare(0.0F, 0.0F) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
