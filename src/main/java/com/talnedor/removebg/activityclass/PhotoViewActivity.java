/*
 * Shows full size the file at position in imageList; the caller must set both static fields before
 * starting this activity.
 */
package com.talnedor.removebg.activityclass;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnedor.removebg.R;

import java.util.ArrayList;

public class PhotoViewActivity extends AppCompatActivity {
    public static ArrayList<String> imageList;
    /**
     * position is an index into imageList and must lie within its range.
     */
    public static int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        ((ImageView) findViewById(R.id.photo_view)).setImageBitmap(BitmapFactory.decodeFile(imageList.get(position)));
    }
}
