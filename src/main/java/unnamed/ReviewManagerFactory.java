package unnamed;

import android.content.Context;

/** Makes the in-app review client for a context (the prompter's review manager factory). */
public final class ReviewManagerFactory implements ValueTransform {
    public static final ReviewManagerFactory INSTANCE = new ReviewManagerFactory();

    @Override
    public Object invoke(Object context) {
        return new InAppReviewClient(new ReviewConnection((Context) context));
    }
}
