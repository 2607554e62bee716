/*
 * Dialog cancel listener base whose subclasses must supply the Activity they work with.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class CancelableActivityListener implements DialogInterface.OnCancelListener {
    public abstract Activity getActivity();
}
