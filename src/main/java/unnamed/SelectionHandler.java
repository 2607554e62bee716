/*
 * Forwards a PlaybackSpec to the fragment's view model: kind 0 sends a PrimarySpecEvent and any
 * other kind sends a SecondarySpecEvent. Both branches return UnitObject.INSTANCE.
 */
package unnamed;

public final class SelectionHandler implements ValueTransform {
   public final byte kind;
   public final CollectionDetailFragment host;

   public SelectionHandler(CollectionDetailFragment host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast runs before the kind is checked, so input that is not a PlaybackSpec fails for
      // every kind.
      PlaybackSpec spec = (PlaybackSpec)value;
      switch(this.kind) {
      case 0:
         this.host.getViewModel().dispatch(new PrimarySpecEvent(spec));
         return UnitObject.INSTANCE;
      default:
         this.host.getViewModel().dispatch(new SecondarySpecEvent(spec));
         return UnitObject.INSTANCE;
      }
   }
}
