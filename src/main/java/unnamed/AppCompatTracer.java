package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

public final class AppCompatTracer implements OnContextAvailableListener {
   public final AppContext owner;

   public AppCompatTracer(AppContext owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context availableContext) {
      // The delegate's view factory is installed before the saved "androidx:appcompat" entry is
      // consumed and handed to its onCreate.
      AppContext context = this.owner;
      AppCompatDelegate delegate = context.getDelegate();
      delegate.installViewFactory();
      SavedStateRegistry registry = context.getSavedStateRegistry();
      Bundle savedState = registry.consumeRestoredStateForKey("androidx:appcompat");
      delegate.onCreate(savedState);
   }
}
