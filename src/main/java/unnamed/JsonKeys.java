package unnamed;

public abstract class JsonKeys {
   /**
    * Six short key names, kept in this order and shared as one constant.
    */
   public static final VariantHolder keys = VariantHolder.quote("s", "e", "o", "nm", "m", "hd");
}
