/*
 * Appends a string, a number and a second string to the given builder, in that order.
 */
package app.text;

public final class TextAppender {

    public static void appendFields(StringBuilder builder, String str, long num, String str2) {
        builder.append(str)
                .append(num)
                .append(str2);
    }

}
