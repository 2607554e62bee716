package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// AnchorLayoutParams: a grid item's layout params with the insets the layout put round its child (ViewAnchorUtil
// takes them off the item's size).
public class AnchorLayoutParams extends RecyclerView.LayoutParams {
    public int leftInset;
    public int topInset;
    public int rightInset;
    public int bottomInset;

    public AnchorLayoutParams(int width, int height) {
        super(width, height);
    }
}
