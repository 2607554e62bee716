/*
 * Receives a result as an int plus an untyped object.
 */
package unnamed;

public interface ResultCallback3 {
   void onResult(int i, Object arg);
}
