/*
 * Selection listener that makes the owning ListPopup's drop-down list show its selection again
 * whenever a real item is selected; clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup owner;

    public SpinnerItemSelectedListener(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // -1 is AdapterView.INVALID_POSITION and is ignored; a null drop-down list is skipped as
        // well.
        if (i != -1) {
            PopupListView listView = this.owner.dropDownList;
            if (listView == null) {
                return;
            }
            listView.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
