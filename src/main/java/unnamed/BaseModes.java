/*
 * Abstract coroutine dispatcher subclass holding one constant, MODE_DEFAULT, set to zero.
 */
package unnamed;

public abstract class BaseModes extends kotlinx.coroutines.CoroutineDispatcher {
  public static final int MODE_DEFAULT;

  static {
    MODE_DEFAULT = 0;
  }
}
