package you.thiago.carouselview;

import android.view.View;

/** Stand-in for the carousel library's ViewListener (not served here): builds the page view for a position. */
public interface ViewListener {
    View setViewForPosition(int position);
}
