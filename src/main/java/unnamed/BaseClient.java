package unnamed;

/**
 * Abstract client base passing 0 to BaseStub; FLAGS is always 0.
 */
public abstract class BaseClient extends BaseStub implements IServiceInterface {
   public static final int FLAGS;

   static {
      FLAGS = 0;
   }

   protected BaseClient() {
      super((byte) 0);
   }
}
