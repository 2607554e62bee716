/*
 * Exposes the constant 0 and, when the class loads, runs initialize on the shared version
 * instance.
 */
package unnamed;

public abstract class Defaults2 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      MintegralVersion.instance.initialize();
   }
}
