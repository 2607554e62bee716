/*
 * TextWatcher base with no-op onTextChanged, which is final, and an overridable beforeTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher
{
   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count)
   {
      
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after)
   {

   }
}
