/*
 * Supplies a value for a MediaGridFragment chosen by kind: 0 reads the media_type bundle string,
 * MOVIES when absent, as a VodType; 1 builds a GridViewModelFactory fed by a kind-3 supplier; 2
 * sends RefreshIntent; other kinds return the fragment's i().
 */
package unnamed;

import android.os.BaseBundle;

public final class StateSupplier implements PlayerDataSource {

   public StateSupplier(MediaGridFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final byte kind;
   public final MediaGridFragment fragment;

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            String str;
            BaseBundle bundle = this.fragment.p;
            if (bundle == null || (str = bundle.getString("media_type")) == null) {
               str = "MOVIES";
            }

            // valueOf throws IllegalArgumentException for a string naming no VodType constant.
            return VodType.valueOf(str);
         }
         case 1: {
            return new GridViewModelFactory((VodType)this.fragment.lazyBinding.getValue(), new StateSupplier(this.fragment, (byte) 3), (byte) 0);
         }
         case 2: {
            this.fragment.getViewModel().handleIntent(RefreshIntent.INSTANCE);
            return UnitObject.INSTANCE;
         }
         default: {
            return this.fragment.i();
         }
      }
   }

}
