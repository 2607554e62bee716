/*
 * Handles next and previous month clicks for a calendar list. Mode 0 takes the first visible
 * position plus one, and any other mode takes the last visible position minus one. Either way it
 * shows the month that the adapter's x returns for that position. For example, with items 4 to 6
 * visible, mode 0 asks for position 5 and the other mode asks for position 5 as well.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DatePickerNavListener implements View.OnClickListener {
    public final byte mode;
    public final CalendarFragment fragment;
    public final com.google.android.material.datepicker.e adapter;

    public DatePickerNavListener(CalendarFragment calendarFragment, com.google.android.material.datepicker.e adapter, byte b) {
        this.mode = b;
        this.fragment = calendarFragment;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        com.google.android.material.datepicker.e pagerAdapter = this.adapter;
        CalendarFragment calendarFragment = this.fragment;
        switch (b) {
            case 0:
                // The cast requires the recyclerView to use a LinearLayoutManager, or a
                // ClassCastException is thrown.
                int startPosition = ((LinearLayoutManager) calendarFragment.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                pagerAdapter.i = 2;
                calendarFragment.showMonth(pagerAdapter.x(startPosition + 1));
                return;
            default:
                int endPosition = ((LinearLayoutManager) calendarFragment.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                pagerAdapter.i = 1;
                calendarFragment.showMonth(pagerAdapter.x(endPosition - 1));
                return;
        }
    }
}
