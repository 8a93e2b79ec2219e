/*
 * Two public static integer arrays with fixed contents; the array objects are mutable, so any
 * caller could change their entries.
 */
package app.log;

public final class StyleableIds {

    public static final int[] styleableAttrs = new int[] {
            16842931,
            2130903506,
            2130903507,
            2130903508,
            2130903553,
            2130903562,
            2130903563,
    };

    public static final int[] pairAttrs = new int[] {
            2130903497,
            2130903798
    };

}
