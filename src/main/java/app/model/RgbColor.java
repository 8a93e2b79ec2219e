/*
 * Mutable red, green and blue triple compared by value: equals and hashCode both use all three
 * fields, so equal colors hash alike. Changing a field while the object is in a hash set changes
 * its hash.
 */
package app.model;

public class RgbColor {

    public int red;
    public int green;
    public int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs an exact class match, so an instance of a subclass never equals an RgbColor.
        if (o == null || RgbColor.class != o.getClass()) return false;

        RgbColor rgbColor = (RgbColor) o;

        if (red != rgbColor.red) return false;
        if (green != rgbColor.green) return false;
        return (blue == rgbColor.blue);
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3) gives 1*31 + 2 = 33, then 33*31 + 3 = 1026.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
