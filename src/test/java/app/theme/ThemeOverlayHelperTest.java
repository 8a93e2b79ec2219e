/*
 * Checks ThemeOverlayHelper.wrapWithOverlay. Without a materialThemeOverlay attribute, the context
 * comes back as it is. With one, the context is wrapped in a ContextThemeWrapper with that style,
 * and an android:theme attribute, if present, is applied on top. The background helper resolves
 * colorBackground in the context's theme, so each case can be compared with the material dark or
 * light background colour.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.talnedor.removebg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutOverlayReturnsTheGivenContext() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();

        // assertSame checks that it is the very same object, not only an equal one.
        assertSame(context, ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0));
    }

    @Test
    public void overlayWrapsTheContextWithItsTheme() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .build();

        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);

        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The dark background shows that the overlay style was really applied to the theme, not
        // only recorded.
        assertEquals(context.getColor(R.color.background_material_dark), background(wrapped));
    }

    @Test
    public void themeAttributeIsAppliedOverTheOverlay() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light")
                .build();

        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);

        // The Light theme attribute is applied after the Dark overlay and wins, so the background
        // is the light one.
        assertEquals(context.getColor(R.color.background_material_light), background(wrapped));
    }

    private static int background(Context context) {
        TypedValue value = new TypedValue();
        // With true, resolveAttribute follows references until it reaches the final colour, which
        // is put in data.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }
}
