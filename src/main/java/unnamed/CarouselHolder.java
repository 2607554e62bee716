package unnamed;

import android.view.View;

// CarouselHolder: holds the carousel's anchor view, whose size SmoothLinearLayoutManager lays out beyond each edge;
public final class CarouselHolder {
    public View anchorView;
}
