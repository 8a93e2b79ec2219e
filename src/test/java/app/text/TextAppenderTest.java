/*
 * Checks that TextAppender.appendFields adds its text, number and text, in order, after the
 * builder's existing content.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextAppenderTest {

    @Test
    public void appendsTextNumberAndText() {
        StringBuilder builder = new StringBuilder("size=");

        TextAppender.appendFields(builder, "[", 42L, "]");

        assertEquals("size=[42]", builder.toString());
    }
}
