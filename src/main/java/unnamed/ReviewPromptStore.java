package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The in-app review prompt's state: the private "ReviewPrompt" preferences (good-session count,
 * first good session, last attempt) and whether a prompt is pending. One store per process.
 */
public final class ReviewPromptStore {
    public static volatile ReviewPromptStore instance;
    public final SharedPreferences store;
    public boolean pending;

    public ReviewPromptStore(SharedPreferences store) {
        this.store = store;
    }

    /** The shared store, created on first use from the application's preferences. */
    public static ReviewPromptStore forContext(Context context) {
        ReviewPromptStore existing = instance;
        if (existing != null) {
            return existing;
        }
        synchronized (ReviewPromptStore.class) {
            if (instance == null) {
                instance = new ReviewPromptStore(context.getApplicationContext().getSharedPreferences("ReviewPrompt", 0));
            }
            return instance;
        }
    }
}
