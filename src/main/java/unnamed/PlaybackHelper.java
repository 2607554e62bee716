/*
 * Serves two setups chosen by the kind byte. The binding constructor sets kind 9, keeps the
 * overlay binding and a FocusHelper, and fixes minimum widths on the volume and brightness text
 * views. The byte constructor with kind 7 fills primary and secondary with request sets, which
 * removeRequest and toString rely on. Any other kind leaves both fields null.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

public final class PlaybackHelper
{
  public final byte kind;
  public Object primary;
  public Object secondary;
  public boolean active;
  
  public PlaybackHelper(PlayerOverlayBinding binding)
  {
    this.kind = 9;
    // Fails fast with NullPointerException on a null binding.
    binding.getClass();
    this.primary = binding;
    this.secondary = new FocusHelper(binding.volumeRow, Interpolation.decelerate);
    TextView textView = ((PlayerOverlayBinding)this.primary).volumeText;
    // Sizes the volume text to the widest measured icon code so it does not change width as values
    // change. An empty IconGlyphs.iconCodes ends construction with an exception.
    Iterator iterator = IconGlyphs.iconCodes.iterator();
    if (!iterator.hasNext()) {
      ExceptionThrower.throwNoSuchElement();
      throw null;
    }
    String first = (String)iterator.next();
    // Rounds up so fractional pixel widths are not cut off; for example 41.2 becomes 42.
    int iWidth = (int)(float)Math.ceil(textView.getPaint().measureText(first));
    while (iterator.hasNext()) {
      int text = (int)(float)Math.ceil(textView.getPaint().measureText((String)iterator.next()));
      if (iWidth < text) {
        iWidth = text;
      }
    }
    textView.setMinWidth(iWidth);
    TextView textView2 = ((PlayerOverlayBinding)this.primary).brightnessText;
    Paint paint = textView2.getPaint();
    // The brightness label's minimum width comes from the indicator string formatted with 100.
    String string = ((PlayerOverlayBinding)this.primary).rootView.getResources().getString(R.string.playback_volume_indicator_level, Integer.valueOf(100));
    string.getClass();
    textView2.setMinWidth((int)(float)Math.ceil(paint.measureText(string)));
  }
  
  /**
   * Valid only on a kind-7 instance, because it casts primary and secondary to sets. Both remove
   * calls always run, so the request leaves both sets. clear() is called only if the request was
   * found in at least one set. A null request counts as removed.
   */
  public boolean removeRequest(ImageRequest request)
  {
    boolean removed = true;
    if (request == null) {
      return true;
    }
    boolean removed2 = ((Set)this.primary).remove(request);
    boolean removed3 = ((HashSet)this.secondary).remove(request);
    if (!removed3 && !removed2) {
      removed = false;
    }
    if (removed)
    {
      request.clear();
    }
    return removed;
  }
  
  @Override
  public String toString()
  {
    switch (this.kind)
    {
    case 7:
      // For kind 7, numRequests counts only the weakly held set, and isPaused reports the active
      // flag.
      return super.toString() + "{numRequests=" + ((Set)this.primary).size() + ", isPaused=" + this.active + "}";
    default: 
      return super.toString();
    }
  }
  
    public PlaybackHelper(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 7:
                // Kind 7: primary holds requests weakly and secondary strongly.
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new HashSet();
                break;
        }
    }
}
