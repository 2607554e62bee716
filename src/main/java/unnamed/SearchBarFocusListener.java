/*
 * Focus listener for a leanback SearchBar with two reactions picked by kind, both ending by
 * passing the focus state to d. Kind 0 posts a kind-1 SearchBarRunnable through r on gaining
 * focus, and calls hideSoftInputFromWindow with k's window token on losing it. Other kinds make
 * that same call on gaining focus and call b on losing it.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.SearchBar;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final SearchBar trigger;

    public SearchBarFocusListener(SearchBar trigger, byte kind) {
        this.kind = kind;
        this.trigger = trigger;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchBar trigger = this.trigger;
        switch (kind) {
            case 0:
                if (hasFocus) {
                    trigger.r.post(new SearchBarRunnable(trigger, (byte) 1));
                } else {
                    trigger.s.hideSoftInputFromWindow(trigger.k.getWindowToken(), 0);
                }
                trigger.d(hasFocus);
                return;
            default:
                if (hasFocus) {
                    trigger.s.hideSoftInputFromWindow(trigger.k.getWindowToken(), 0);
                    // Clearing t means a runs only on the first focus gain after t becomes true.
                    if (trigger.t) {
                        trigger.a();
                        trigger.t = false;
                    }
                } else {
                    trigger.b();
                }
                trigger.d(hasFocus);
                return;
        }
    }
}
