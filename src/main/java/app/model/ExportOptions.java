/*
 * Mutable holder for output size, compression format, quality, directory, file name and a color,
 * all set by the constructor and public to change later. Nothing is checked here, so ranges such
 * as quality must be enforced where the options are used.
 */
package app.model;

import android.graphics.Bitmap;

public class ExportOptions {

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String directory;
    public String fileName;
    public RgbColor color;

    public ExportOptions(int width, int height, Bitmap.CompressFormat format, int quality,
                         String directory, String fileName, RgbColor color) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.color = color;
    }
}
