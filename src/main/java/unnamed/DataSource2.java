/*
 * Declares getSource, through which implementers expose a Path2.
 */
package unnamed;

public interface DataSource2 {

   Path2 getSource();
}
