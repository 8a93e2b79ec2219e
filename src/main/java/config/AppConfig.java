package config;

import android.content.SharedPreferences;

public final class AppConfig {

    /** Whether the tutorial runs, on its demo image: set from the "needForTutorial" preference. */
    public static boolean isDemo;
    public static SharedPreferences sharedPreferences;
    // The effects the effect dialog offers, by their filter type's name.
    public static String[] filterNames = {"GRAYSCALE", "SEPIA", "SKETCH", "TOON", "EMBOSS", "POSTERIZE", "HUE",
            "SWIRL", "HAZE", "FALSE_COLOR"};

    /**
     * Holds only static state; the private constructor keeps the class from being instantiated.
     */
    private AppConfig() {
    }
}
