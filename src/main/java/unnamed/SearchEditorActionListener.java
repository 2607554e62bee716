/*
 * Editor listener for a leanback search bar. On action 2 (IME_ACTION_GO) it hides the soft input
 * and posts a task to run 500 ms later, returning true to consume the event. Any other action
 * returns false, so default handling continues.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.leanback.widget.SearchBar;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBar searchBar;

    public SearchEditorActionListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (2 == i) {
            SearchBar searchBar = this.searchBar;
            searchBar.s.hideSoftInputFromWindow(searchBar.k.getWindowToken(), 0);
            searchBar.r.postDelayed(new RunnableTask(this, (byte) 23), 500L);
            return true;
        }
        return false;
    }
}
