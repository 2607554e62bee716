/*
 * Contract for a cancellable HTTP call that exposes its okhttp3 request, a failure callback and a
 * finish hook.
 */
package unnamed;

import okhttp3.Call;
import java.io.IOException;

public interface HttpCall {
   void cancel();

   okhttp3.Request getRequest();

   void onFailure(Call call, IOException exception);

   void finish();
}
