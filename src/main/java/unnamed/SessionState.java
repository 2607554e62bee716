package unnamed;

import kotlinx.coroutines.Job;

/**
 * The session's in-memory state: the background jobs that load streams, the guide and refreshes, and what they
 * cached. AppPreferences.clearAllData cancels the jobs, drops the caches and bumps generation, so a job that
 * finishes later can tell its session is gone.
 */
public final class SessionState {
    public static int generation;
    public static Job streamJob;
    public static Job epgJob;
    public static Job refreshJob;
    public static Object cachedAccount;
    public static Object cachedProfile;
    public static Object cachedCategories;
    public static Object cachedChannels;
    public static long lastFetchTime;
    public static Object cachedGuide;
    public static String cachedStreamUrl;
    public static Object cachedHeaders;

    private SessionState() {
    }
}
