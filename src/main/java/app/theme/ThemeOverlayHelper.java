/*
 * Wraps a view's context so the materialThemeOverlay from its attributes or default style takes
 * effect. Any android:theme or app theme attribute on the view is then reapplied on top. When no
 * overlay is set, or the context already uses it, the base context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.talnedor.removebg.R;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(
            Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                baseContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // Index 0 is the single entry of overlayAttrs. A result of 0 means no overlay was found,
        // and the method then returns baseContext.
        int overlayResId = a.getResourceId(0 /* overlay index */, 0 /* default */);
        a.recycle();

        // Prevents stacking the same overlay twice when the base context is already a wrapper
        // built with this exact theme resource.
        boolean alreadyOverlayed = baseContext instanceof ContextThemeWrapper &&
                ((ContextThemeWrapper) baseContext).getThemeResId() == overlayResId;

        if (overlayResId != 0 && !alreadyOverlayed) {
            final ContextThemeWrapper context =
                    new ContextThemeWrapper(baseContext, overlayResId);
            // This second lookup passes only the attribute set, with no default style, so only
            // themes written directly on the view are found.
            a = baseContext.obtainStyledAttributes(attrs, themeAttrs);
            int themeAttr = a.getResourceId(0 /* android.R.attr.theme */, 0);
            int appThemeAttr = a.getResourceId(1 /* R.attr.theme */, 0);
            a.recycle();

            // android:theme wins over the app theme attribute when both are set. Forcing the style
            // lets its values replace those the overlay already set.
            int appTheme = themeAttr != 0 ? themeAttr : appThemeAttr;
            // Apply the theme attribute found on the view, if any.
            if (appTheme != 0) {
                context.getTheme().applyStyle(appTheme, true /* force */);
            }
            return context;
        }

        return baseContext;
    }
}
