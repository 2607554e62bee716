/*
 * Layout listener for a MultiviewTileController; each branch first unregisters itself, so only the
 * next layout after registration is handled. With fidx 0 it animates each currently visible tile
 * container down into place from one root height above while fading it in. Any other fidx records
 * the view's new height as the controller's menuHeight and then calls updatePadding.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class StaggerLayoutListener implements View.OnLayoutChangeListener {
    public final byte fidx;
    public final MultiviewTileController host;

    public StaggerLayoutListener(MultiviewTileController controller, byte b) {
        this.fidx = b;
        this.host = controller;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        byte b = this.fidx;
        MultiviewTileController controller = this.host;
        switch (b) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                // Hidden tiles are skipped and take no slot in the delay sequence.
                ArrayList arrayList = controller.tileContainers;
                ArrayList visibleViews = new ArrayList();
                int size = arrayList.size();
                int i9 = 0;
                int index = 0;
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    if (((View) obj).getVisibility() == View.VISIBLE) {
                        visibleViews.add(obj);
                    }
                }
                ArrayList targets = visibleViews;
                int size2 = targets.size();
                int i10 = 0;
                // Drop each visible tile in from above, one after another.
                while (i10 < size2) {
                    Object obj2 = targets.get(i10);
                    i10++;
                    int i11 = i9 + 1;
                    if(i9<0)CollectionsKt.throwIndexOverflow();
                    View view2 = (View) obj2;
                    // Each tile starts a full root height above its place, for example 720 px up
                    // for a 720 px root.
                    view2.setTranslationY(-((float) controller.binding.root.getHeight()));
                    view2.setAlpha(0.0f);
                    // Each tile animates for 400 ms with an overshoot tension of 1.2, and the
                    // start delay grows by 150 ms per visible tile, so the third tile starts at
                    // 300 ms.
                    view2.animate().translationY(0.0f).alpha(1.0f).setDuration(400).setStartDelay(i9 * 150L).setInterpolator(new OvershootInterpolator(1.2f)).start();
                    i9 = i11;
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                // Read inside the layout callback, so the height reflects the layout just
                // completed.
                controller.menuHeight = view.getHeight();
                controller.updatePadding();
                return;
        }
    }
}
