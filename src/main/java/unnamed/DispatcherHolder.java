package unnamed;

/**
 * Holds the shared three-argument function instance.
 */
public abstract class DispatcherHolder {
  public static final Dispatcher3 dispatcher;

  static {
    EmitFunction function = EmitFunction.INSTANCE;
    // The arity is checked before the field is published, during class initialization.
    SportsAppUtils.checkFunctionArity(3, function);
    dispatcher = function;
  }
}
