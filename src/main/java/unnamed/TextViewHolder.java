/*
 * View binding for a layout whose root is a single TextView; getRoot returns that same TextView
 * held in textView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class TextViewHolder implements ViewBinding {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
