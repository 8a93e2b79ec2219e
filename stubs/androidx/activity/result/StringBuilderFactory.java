// Stand-in for an internal of Huawei HMS Core (no registry serves it), kept in the package where StringBuilderUtils
// finds it: makes a string builder that starts with the text given.
package androidx.activity.result;

public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
