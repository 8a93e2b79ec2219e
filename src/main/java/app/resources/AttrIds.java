package app.resources;

/**
 * Holds a single shared array of twelve integer ids, filled once in a static initializer when the
 * class loads, in a fixed order that lookups by index depend on.
 */
public final class AttrIds {
    public static final int[] attributeIds;

    static {
        int[] array = new int[12];
        array[0] = 16842948;
        array[1] = 16842987;
        array[2] = 16842993;
        array[3] = 2130903384;
        array[4] = 2130903385;
        array[5] = 2130903386;
        array[6] = 2130903387;
        array[7] = 2130903388;
        array[8] = 2130903505;
        array[9] = 2130903739;
        array[10] = 2130903779;
        array[11] = 2130903785;
        attributeIds = array;
    }
}
