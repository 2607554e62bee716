/*
 * Holds direct references to the views of one sports section, so callers reach each view through a
 * field rather than a lookup. Every field is final and set only by the constructor, which assigns
 * each parameter as given, checks none of them for null and changes no view. getRoot exposes root
 * as the ViewBinding root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class SportsSectionBinding implements ViewBinding {
    /**
     * The view returned by getRoot, distinct from contentLayout even though both are
     * LinearLayouts.
     */
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    /**
     * Typed as plain View, so any view class fits here, as it does in divider1.
     */
    public final android.view.View divider;
    /**
     * Scrolls horizontally, unlike scrollView, which is a vertical ScrollView.
     */
    public final android.widget.HorizontalScrollView tabScroll;
    public final FrameLayout tabFrame;
    /**
     * The only ImageView in the binding.
     */
    public final ImageView logoImage;
    public final FrameLayout headerFrame;
    public final FrameLayout bodyFrame;
    public final FrameLayout footerFrame;
    /**
     * Row numbers follow constructor position only loosely: row14 comes after bodyFrame3 and row21
     * after divider1, so a row's number does not give its parameter index.
     */
    public final LinearLayout row;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    /**
     * The bodyFrame fields are all FrameLayouts and their numbers skip 1, so bodyFrame is the
     * first of them.
     */
    public final FrameLayout bodyFrame2;
    public final ScrollView scrollView;
    public final FrameLayout bodyFrame3;
    public final LinearLayout row14;
    public final FrameLayout bodyFrame4;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    public final LinearLayout row20;
    public final android.view.View divider1;
    public final LinearLayout row21;
    public final FrameLayout bodyFrame5;
    public final FrameLayout bodyFrame6;
    public final FrameLayout bodyFrame7;
    public final FrameLayout bodyFrame8;
    public final FrameLayout bodyFrame9;
    /**
     * Kept apart from the numbered texts, which run text, then text2 up to text17, with no text1.
     */
    public final TextView titleText;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text16;
    public final TextView text17;
    /**
     * All 59 parameters must come in exactly this order; many share a type, so two views of the
     * same class passed in swapped places compile without error and bind to the wrong fields.
     */
    public SportsSectionBinding(LinearLayout root, LinearLayout contentLayout, android.view.View divider,
            android.widget.HorizontalScrollView tabScroll, FrameLayout tabFrame, ImageView logoImage,
            FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame, LinearLayout row,
            LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5,
            LinearLayout row6, LinearLayout row7, LinearLayout row8, LinearLayout row9, LinearLayout row10,
            LinearLayout row11, LinearLayout row12, LinearLayout row13, FrameLayout bodyFrame2,
            ScrollView scrollView, FrameLayout bodyFrame3, LinearLayout row14, FrameLayout bodyFrame4,
            LinearLayout row15, LinearLayout row16, LinearLayout row17, LinearLayout row18, LinearLayout row19,
            LinearLayout row20, android.view.View divider1, LinearLayout row21, FrameLayout bodyFrame5,
            FrameLayout bodyFrame6, FrameLayout bodyFrame7, FrameLayout bodyFrame8, FrameLayout bodyFrame9,
            TextView titleText, TextView text, TextView text2, TextView text3, TextView text4,
            TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
            TextView text11, TextView text12, TextView text13, TextView text14, TextView text15,
            TextView text16, TextView text17) {
        // Keeps strong references to every view passed in, so those views stay reachable for as
        // long as this binding is.
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.tabScroll = tabScroll;
        this.tabFrame = tabFrame;
        this.logoImage = logoImage;
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
        this.row = row;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.bodyFrame2 = bodyFrame2;
        this.scrollView = scrollView;
        this.bodyFrame3 = bodyFrame3;
        this.row14 = row14;
        this.bodyFrame4 = bodyFrame4;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.row20 = row20;
        this.divider1 = divider1;
        this.row21 = row21;
        this.bodyFrame5 = bodyFrame5;
        this.bodyFrame6 = bodyFrame6;
        this.bodyFrame7 = bodyFrame7;
        this.bodyFrame8 = bodyFrame8;
        this.bodyFrame9 = bodyFrame9;
        this.titleText = titleText;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
