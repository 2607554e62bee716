package unnamed;

/**
 * Switches its PlaybackHelper off: invoke calls setActive(false) and returns Unit, and both kind
 * branches do the same, so kind does not change the result.
 */
public final class CancelCallback implements PlayerDataSource {
   public final byte kind;
   public final PlaybackHelper owner;

   public CancelCallback(PlaybackHelper owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      PlaybackHelper owner = this.owner;
      switch (kind) {
         case 0:
            owner.setActive(false);
            return unit;
         default:
            owner.setActive(false);
            return unit;
      }
   }
}
