/*
 * Runs the home screen and wires its buttons to their listeners. It sets up a horizontal app list.
 * For a gallery pick it asks for storage permission, opens the picker, then hands the chosen uri
 * to RemoveBGActivity through a static field and starts it. isGalleryFrom records what to resume
 * once permission is granted.
 */
package com.talnedor.removebg.activityclass;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;

import app.background.AppListAdapter;
import app.editor.ActionClickListener;
import app.editor.HomeButtonListener;

public class HomeActivity extends AppCompatActivity {
    /**
     * These request codes tell the permission reply and the picker result apart in the callbacks
     * below.
     */
    public static final int REQUEST_PERMISSION = 1;
    public static final int REQUEST_GALLERY = 2;
    // What to go on with once storage may be read: 2 the gallery, 3 my creations.
    public int isGalleryFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.exit).setOnClickListener(new HomeButtonListener(this, 0));
        findViewById(R.id.gallery).setOnClickListener(new HomeButtonListener(this, 1));
        findViewById(R.id.tutorial).setOnClickListener(new HomeButtonListener(this, 2));
        findViewById(R.id.my_creation).setOnClickListener(new ActionClickListener(this));
        RecyclerView appList = findViewById(R.id.app_list);
        appList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        appList.setAdapter(new AppListAdapter(this));
    }

    /**
     * Only read access is checked, even though both read and write are requested.
     */
    public boolean checkPermissionForAction() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for read access, decides whether to go on.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isGalleryFrom == 2) {
                openGallery();
            } else if (isGalleryFrom == 3) {
                // The same handler as the my-creation button is run here, with no view.
                new ActionClickListener(this).onClick(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no uri does nothing.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The uri is set before the activity starts, so RemoveBGActivity can find it in the
            // static field.
            RemoveBGActivity.imageUri = data.getData();
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), RemoveBGActivity.class);
            startActivity(intent);
        }
    }
}
