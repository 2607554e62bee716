package unnamed;

public abstract class FontSpecKeys {
   public static final EventLogger FONT_KEYS;

   static {
      // Built once at class load from the four names, in this order.
      FONT_KEYS = EventLogger.quote("fFamily", "fName", "fStyle", "ascent");
   }
}
