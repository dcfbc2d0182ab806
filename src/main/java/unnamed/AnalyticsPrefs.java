/*
 * Keeps one launch flag in the "settings" preference store. isLaunched reads "analytics_launched"
 * and gives false when the flag was never written. markLaunched sets the flag to true on an editor
 * and hands that editor back to the store to save.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Stores whether analytics has already been launched.
 */
public class AnalyticsPrefs {
    public final PreferenceStore prefs;

    public AnalyticsPrefs(final PreferenceStore prefs) {
        this.prefs = prefs;
    }

    public static AnalyticsPrefs create(final Context context) {
        return new AnalyticsPrefs(new PreferenceStoreImpl(context, "settings"));
    }

    @SuppressLint("CommitPrefEdits")
    public boolean isLaunched() {
        return prefs.get().getBoolean("analytics_launched", false);
    }

    @SuppressLint("CommitPrefEdits")
    public void markLaunched() {
        prefs.save(prefs.edit().putBoolean("analytics_launched", true));
    }
}
