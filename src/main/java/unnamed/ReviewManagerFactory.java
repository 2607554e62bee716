package unnamed;

import android.content.Context;

/** Makes the Play review manager for a context (the prompter's review manager factory). */
public final class ReviewManagerFactory implements ValueTransform {
    public static final ReviewManagerFactory INSTANCE = new ReviewManagerFactory();

    @Override
    public Object invoke(Object context) {
        return com.google.android.play.core.review.ReviewManagerFactory.create((Context) context);
    }
}
