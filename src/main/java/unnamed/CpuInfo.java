/*
 * Reads the JVM's available processor count once, when the class is first initialised.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
