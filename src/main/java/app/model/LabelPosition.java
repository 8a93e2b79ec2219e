/*
 * Immutable label with x and y offsets that can travel in a Parcel: writeToParcel writes the
 * string and then the two floats, and the Parcel constructor reads them back in the same order.
 * The framework rebuilds instances through CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelPosition implements Parcelable {

    public final String label;
    public final float offsetX;
    public final float offsetY;

    public LabelPosition(String label, float offsetX, float offsetY) {
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeFloat(this.offsetX);
        dest.writeFloat(this.offsetY);
    }

    /**
     * Reads must follow the write order exactly; swapping the two float reads would silently swap
     * the offsets.
     */
    public LabelPosition(Parcel in) {
        this.label = in.readString();
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
    }

    /**
     * Raw Creator type, but both methods still return LabelPosition types; newArray gives an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<LabelPosition> CREATOR = new Parcelable.Creator() {
        public LabelPosition createFromParcel(Parcel in) {
            return new LabelPosition(in);
        }

        public LabelPosition[] newArray(int size) {
            return new LabelPosition[size];
        }
    };
}
