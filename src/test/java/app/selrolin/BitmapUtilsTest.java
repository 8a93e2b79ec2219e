/*
 * Checks BitmapUtils scaling on the photo from TestSupport, which the asserts show is 100 by 80
 * pixels. loadScaledBitmap only shrinks the image and returns null when the file cannot be read.
 * resize fits the photo inside a box without changing its proportions.
 */
package app.selrolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talnedor.removebg.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void loadScaledBitmapOnlyShrinksToTheLongerSide() throws Exception {
        Uri photo = TestSupport.write(TestSupport.photo(), new File(context.getCacheDir(), "p.png"));

        // The longer side, 100, is shrunk to 50, so the scale is 0.5 and 100x80 becomes 50x40.
        Bitmap shrunk = BitmapUtils.loadScaledBitmap(photo, context, 50);
        assertEquals(50, shrunk.getWidth());
        assertEquals(40, shrunk.getHeight());
        // A limit of 400, above the photo's size, or a limit of 0, leaves the photo at its own
        // width of 100.
        assertEquals(100, BitmapUtils.loadScaledBitmap(photo, context, 400).getWidth());
        assertEquals(100, BitmapUtils.loadScaledBitmap(photo, context, 0).getWidth());
        assertNull(BitmapUtils.loadScaledBitmap(Uri.fromFile(new File(context.getCacheDir(), "missing.png")), context, 50));
    }

    @Test
    public void resizeFitsTheBoxKeepingProportions() {
        Bitmap photo = TestSupport.photo();

        // The scale is the smaller of 300/100 = 3 and 120/80 = 1.5. At 1.5 the result is 150x120.
        // For a 50 by 500 box, the scale is 0.5, which gives 50x40.
        Bitmap wide = BitmapUtils.resize(photo, 300, 120);
        assertEquals(150, wide.getWidth());
        assertEquals(120, wide.getHeight());
        Bitmap tall = BitmapUtils.resize(photo, 50, 500);
        assertEquals(50, tall.getWidth());
        assertEquals(40, tall.getHeight());
        // A width of 0 gives back the same bitmap unchanged.
        assertEquals(photo, BitmapUtils.resize(photo, 0, 120));
    }
}
