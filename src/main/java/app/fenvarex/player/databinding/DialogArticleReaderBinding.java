/*
 * Keeps typed references to the ten named child views of the article reader dialog layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the same layout and pass the root to
 * bind, which can also be called on a root inflated elsewhere. bind looks the views up one after
 * another in a fixed order. It either returns a fully populated binding or throws naming the first
 * ID it could not find, so no field of a returned instance is null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, since the constructor is private, and the public fields are final
 * and set once there.
 */
public final class DialogArticleReaderBinding {
    private final LinearLayout rootView;
    public final Button btnBackToHeadlines;
    public final FrameLayout imageHeader;
    public final ShapeableImageView ivArticleImage;
    public final ScrollView svArticleBody;
    public final TextView tvArticleBody;
    public final TextView tvArticleByline;
    public final TextView tvArticleHeadline;
    public final TextView tvArticleSourceBadge;
    public final TextView tvArticleSourceDisclosure;
    public final TextView tvArticleType;

    private DialogArticleReaderBinding(LinearLayout rootView, Button btnBackToHeadlines,
            FrameLayout imageHeader, ShapeableImageView ivArticleImage, ScrollView svArticleBody,
            TextView tvArticleBody, TextView tvArticleByline,
            TextView tvArticleHeadline, TextView tvArticleSourceBadge,
            TextView tvArticleSourceDisclosure, TextView tvArticleType) {
        this.rootView = rootView;
        this.btnBackToHeadlines = btnBackToHeadlines;
        this.imageHeader = imageHeader;
        this.ivArticleImage = ivArticleImage;
        this.svArticleBody = svArticleBody;
        this.tvArticleBody = tvArticleBody;
        this.tvArticleByline = tvArticleByline;
        this.tvArticleHeadline = tvArticleHeadline;
        this.tvArticleSourceBadge = tvArticleSourceBadge;
        this.tvArticleSourceDisclosure = tvArticleSourceDisclosure;
        this.tvArticleType = tvArticleType;
    }

    public View getRoot() {
        return this.getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place it itself.
     */
    public static DialogArticleReaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogArticleReaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.dialog_article_reader;
        // attachToRoot is always false here, even when attachToParent is true, so the inflater
        // does not add the view itself. The next line does that instead, which keeps the inflated
        // root, not the parent, as the value passed to bind.
        View rootView = inflater.inflate(layout, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView is called on null.
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static DialogArticleReaderBinding bind(View rootView) {
        int id;
        // Lookups run in this order: the button, the image header, the image, the scroll view,
        // then the six text views; a failure at any step skips all later ones. For example, if
        // ivArticleImage is absent, id still equals R.id.ivArticleImage when the chain falls
        // through to the throw below.
        id = R.id.btnBackToHeadlines;
        Button btnBackToHeadlines = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnBackToHeadlines != null) {
            id = R.id.imageHeader;
            FrameLayout imageHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageHeader != null) {
                id = R.id.ivArticleImage;
                // The result is cast to the declared type, so a view with the right ID but a
                // different class fails with ClassCastException rather than the missing-view
                // message.
                ShapeableImageView ivArticleImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivArticleImage != null) {
                    id = R.id.svArticleBody;
                    ScrollView svArticleBody = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (svArticleBody != null) {
                        id = R.id.tvArticleBody;
                        TextView tvArticleBody = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvArticleBody != null) {
                            id = R.id.tvArticleByline;
                            TextView tvArticleByline = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvArticleByline != null) {
                                id = R.id.tvArticleHeadline;
                                TextView tvArticleHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvArticleHeadline != null) {
                                    id = R.id.tvArticleSourceBadge;
                                    TextView tvArticleSourceBadge = (TextView) ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (tvArticleSourceBadge != null) {
                                        id = R.id.tvArticleSourceDisclosure;
                                        TextView tvArticleSourceDisclosure = (TextView) ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (tvArticleSourceDisclosure != null) {
                                            id = R.id.tvArticleType;
                                            TextView tvArticleType = (TextView) ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (tvArticleType != null) {
                                                // The root itself is cast to LinearLayout here, so
                                                // binding a root of any other type throws
                                                // ClassCastException even after every child was
                                                // found.
                                                return new DialogArticleReaderBinding(
                                                        (LinearLayout) rootView,
                                                        btnBackToHeadlines,
                                                        imageHeader,
                                                        ivArticleImage,
                                                        svArticleBody,
                                                        tvArticleBody,
                                                        tvArticleByline,
                                                        tvArticleHeadline,
                                                        tvArticleSourceBadge,
                                                        tvArticleSourceDisclosure,
                                                        tvArticleType
                                                );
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
