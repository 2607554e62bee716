package unnamed;

public abstract class FieldNames {
   /**
    * The four keys nm, ind, ks and hd, in this order.
    */
   public static final VariantHolder KEYS = VariantHolder.quote("nm", "ind", "ks", "hd");
}
