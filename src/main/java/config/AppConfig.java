package config;

import android.content.SharedPreferences;

public final class AppConfig {

    /** Whether the tutorial runs, on its demo image: set from the "needForTutorial" preference. */
    public static boolean needForTutorial;
    public static SharedPreferences sharedPreferences;

    private AppConfig() {
    }
}
