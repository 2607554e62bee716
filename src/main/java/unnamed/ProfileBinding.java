package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two separate roles through twelve Object fields, and which role applies depends on the
 * constructor used. As a view binding, inflate builds the profile layout and stores its views, and
 * a 13-argument constructor stores views from other layouts, with kind deciding how getRoot casts
 * root. As a shape builder, the no-argument constructor fills the same fields with corner
 * treatments, corner sizes and edge treatments, setCornerRadius swaps the four sizes, and
 * buildModel casts each field back to assemble a ShapeAppearanceModel. Calling buildModel on an
 * instance whose root holds a view fails with ClassCastException at its first cast.
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * Read only by getRoot: 0 casts root to ConstraintLayout, 1 to GradientFocusFrame, and any
     * other value, including the 3 set by the shape constructors, to CardView.
     */
    public final byte kind;
    /**
     * Each field holds a view in binding instances and a shape part in shape instances, so its
     * real type is known only from the constructor that filled it.
     */
    public Object root;
    public Object layout;
    public Object buttonContainer;
    public Object dimOverlay;
    public Object gradientOverlay;
    public Object nameInput;
    public Object avatarImage;
    public Object editIcon;
    public Object backdropImage;
    public Object logoImage;
    public Object subtitleText;
    public Object titleText;

    /**
     * Shape defaults: a rounded treatment on each corner, a zero size at each corner, and plain
     * edges. buildModel reads the first four fields as top-left, top-right, bottom-right and
     * bottom-left corners, the next four as those corners' sizes, and the last four as top, right,
     * bottom and left edges.
     */
    public ProfileBinding() {
        this.kind = (byte) 3;
        this.root = new RoundedCornerTreatment();
        this.layout = new RoundedCornerTreatment();
        this.buttonContainer = new RoundedCornerTreatment();
        this.dimOverlay = new RoundedCornerTreatment();
        this.gradientOverlay = new AbsoluteCornerSize(0.0f);
        this.nameInput = new AbsoluteCornerSize(0.0f);
        this.avatarImage = new AbsoluteCornerSize(0.0f);
        this.editIcon = new AbsoluteCornerSize(0.0f);
        this.backdropImage = new EdgeTreatment();
        this.logoImage = new EdgeTreatment();
        this.subtitleText = new EdgeTreatment();
        this.titleText = new EdgeTreatment();
    }

    /**
     * Leaves every field null and sets only kind; the boolean just picks this overload.
     */
    public ProfileBinding(boolean uninitialized) {
        this.kind = (byte) 3;
    }

    /**
     * Binding for layouts other than the profile screen; b is stored as kind and so decides how
     * getRoot casts root. The arguments reach fields in a different order from their declarations,
     * for example the first ImageView goes to editIcon and the last TextView to avatarImage.
     */
    public ProfileBinding(FrameLayout frameLayout, FrameLayout frameLayout2, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, TextView textView2, TextView textView3, byte b) {
        this.kind = b;
        this.root = frameLayout;
        this.layout = frameLayout2;
        this.dimOverlay = view;
        this.editIcon = imageView;
        this.backdropImage = imageView2;
        this.logoImage = imageView3;
        this.buttonContainer = imageView4;
        this.gradientOverlay = imageView5;
        this.nameInput = imageView6;
        this.subtitleText = textView;
        this.titleText = textView2;
        this.avatarImage = textView3;
    }

    /**
     * Binding for the profile layout built by inflate; kind 0 makes getRoot return root as a
     * ConstraintLayout.
     */
    public ProfileBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LinearLayout linearLayout, View view, EditText editText, View view2, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2) {
        this.kind = (byte) 0;
        this.root = constraintLayout;
        this.layout = frameLayout;
        this.buttonContainer = linearLayout;
        this.dimOverlay = view;
        this.nameInput = editText;
        this.gradientOverlay = view2;
        this.avatarImage = shapeableImageView;
        this.editIcon = imageView;
        this.backdropImage = imageView2;
        this.logoImage = imageView3;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    public static ProfileBinding inflate(LayoutInflater layoutInflater) {
        // i is updated before each lookup, so when a lookup returns null it still holds that
        // view's ID and the error below names it.
        int i = R.id.avatarContainer;
        // With no parent, the root's layout attributes produce no LayoutParams; whoever uses the
        // returned root attaches it.
        View inflate = layoutInflater.inflate(R.layout.activity_user_profile, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.avatarContainer);
        if (frameLayout != null) {
            i = R.id.btnContinue;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
            if (linearLayout != null) {
                i = R.id.btnContinueLabel;
                // Checked for presence only; this label is not stored in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.btnContinueLabel)) != null) {
                    i = R.id.dim_overlay;
                    View dimOverlay = ViewBindings.findChildViewById(inflate, R.id.dim_overlay);
                    if (dimOverlay != null) {
                        i = R.id.etProfileName;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etProfileName);
                        if (editText != null) {
                            i = R.id.gradient_overlay;
                            View gradientOverlay = ViewBindings.findChildViewById(inflate, R.id.gradient_overlay);
                            if (gradientOverlay != null) {
                                i = R.id.ivAvatar;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivAvatar);
                                if (shapeableImageView != null) {
                                    i = R.id.ivEditIcon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivEditIcon);
                                    if (imageView != null) {
                                        i = R.id.profileContentLayout;
                                        // Also required but not kept, like the button label above.
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.profileContentLayout)) != null) {
                                            i = R.id.trending_backdrop;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.trending_backdrop);
                                            if (imageView2 != null) {
                                                i = R.id.trending_logo;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.trending_logo);
                                                if (imageView3 != null) {
                                                    i = R.id.tvSubtitle;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubtitle);
                                                    if (textView != null) {
                                                        i = R.id.tvTitle;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                        if (textView2 != null) {
                                                            // Casts the inflated root to ConstraintLayout, so
                                                            // the layout's top element has to be one.
                                                            return new ProfileBinding((ConstraintLayout) inflate, frameLayout, linearLayout, dimOverlay, editText, gradientOverlay, shapeableImageView, imageView, imageView2, imageView3, textView, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe always throws NullPointerException, so the null return is never reached;
        // getResourceName turns the failed ID into a readable resource name for the message.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Each cast expects the shape part placed in that field by the no-argument constructor, with
     * corner sizes possibly replaced by setCornerRadius.
     */
    public ShapeAppearanceModel buildModel() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) this.root)
                .setTopRightCorner((CornerTreatment) this.layout)
                .setBottomRightCorner((CornerTreatment) this.buttonContainer)
                .setBottomLeftCorner((CornerTreatment) this.dimOverlay)
                .setTopLeftCornerSize((CornerSize) this.gradientOverlay)
                .setTopRightCornerSize((CornerSize) this.nameInput)
                .setBottomRightCornerSize((CornerSize) this.avatarImage)
                .setBottomLeftCornerSize((CornerSize) this.editIcon)
                .setTopEdge((EdgeTreatment) this.backdropImage)
                .setRightEdge((EdgeTreatment) this.logoImage)
                .setBottomEdge((EdgeTreatment) this.subtitleText)
                .setLeftEdge((EdgeTreatment) this.titleText)
                .build();
    }

    /**
     * Replaces all four corner sizes with the same radius: 8f gives four AbsoluteCornerSize(8f).
     * Corners and edges are left as they are.
     */
    public void setCornerRadius(float f) {
        this.gradientOverlay = new AbsoluteCornerSize(f);
        this.nameInput = new AbsoluteCornerSize(f);
        this.avatarImage = new AbsoluteCornerSize(f);
        this.editIcon = new AbsoluteCornerSize(f);
    }

    /**
     * The cast is checked at run time, so a kind that does not match the stored root view throws
     * ClassCastException.
     */
    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (GradientFocusFrame) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
