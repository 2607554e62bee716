/*
 * Sends every change notification it receives to one reaction chosen by kind. For kind 0 it sets
 * two flags on the target ViewPager2; otherwise it asks the target ErrorTargetCallback to update
 * its accessibility actions. The four range callbacks forward to a() and ignore their arguments.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDataObserver extends pn3 {
    public final byte kind;
    /**
     * Cast according to kind, so it must be a ViewPager2 for kind 0 and an ErrorTargetCallback for
     * any other kind.
     */
    public final Object target;

    public ViewPagerDataObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void a() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ViewPager2 pager = (ViewPager2) obj;
                pager.o = true;
                pager.v.l = true;
                return;
            default:
                ((ErrorTargetCallback) obj).updateAccessibilityActions();
                return;
        }
    }

    @Override
    public final void b(int i, int i2) {
        a();
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        a();
    }

    @Override
    public final void e(int i, int i2) {
        a();
    }

    @Override
    public final void f(int i, int i2) {
        a();
    }
}
