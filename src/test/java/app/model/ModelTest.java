/*
 * Checks two model classes. LabelPosition keeps its label and both offsets when written to a
 * Parcel and read back. RgbColor equals another color only when all three channels match, and
 * equal colors have equal hash codes.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void labelPositionSurvivesParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new LabelPosition("title", 12.5f, -3f).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must go back to 0 before the read
        // starts.
        parcel.setDataPosition(0);

        LabelPosition copy = LabelPosition.CREATOR.createFromParcel(parcel);

        assertEquals("title", copy.label);
        assertEquals(12.5f, copy.offsetX, 0f);
        assertEquals(-3f, copy.offsetY, 0f);
        parcel.recycle();
    }

    @Test
    public void rgbColorsAreEqualOnlyWithAllChannelsEqual() {
        RgbColor color = new RgbColor(10, 20, 30);

        assertEquals(new RgbColor(10, 20, 30), color);
        assertEquals(new RgbColor(10, 20, 30).hashCode(), color.hashCode());
        // Each of these three colors differs from color in one channel only, so each channel is
        // checked on its own.
        assertNotEquals(new RgbColor(10, 20, 31), color);
        assertNotEquals(new RgbColor(10, 21, 30), color);
        assertNotEquals(new RgbColor(11, 20, 30), color);
        // Comparing with null must give false, not throw.
        assertNotEquals(color, null);
    }
}
