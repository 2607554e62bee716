/*
 * Base class for pager adapters: subclasses report the page count and whether a view belongs to a
 * page object, and must override instantiateItem and destroyItem, whose default bodies throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.database.DataSetObservable;
import android.view.View;

public abstract class ItemPagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public ItemPagerAdapter() {
        new DataSetObservable();
    }

    public void destroyItem(android.view.ViewGroup viewPagerContainer, Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public Object instantiateItem(android.view.ViewGroup viewPagerContainer, int i) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }
}
