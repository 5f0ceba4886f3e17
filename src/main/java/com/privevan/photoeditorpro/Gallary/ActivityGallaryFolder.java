/*
 * Pictures in the media index are grouped by bucket name into a newest-first map. The grid first
 * shows one cell per folder, with its newest picture as the cover. Clicking a folder reuses the
 * same grid field for that folder's paths, and clicking a picture finishes with the path as the
 * result. Leaving before a pick keeps the activity's default canceled result.
 */
package com.privevan.photoeditorpro.Gallary;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevan.photoeditorpro.AdpMyphotos;
import com.privevan.photoeditorpro.Myphotos;
import com.privevan.photoeditorpro.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Picks a picture from the media index: first the folders that hold pictures, each shown by its
 * newest one, then a folder's pictures. The picked file's path returns in the extra "path".
 */
public class ActivityGallaryFolder extends AppCompatActivity {

    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_grid);

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The map keeps first-seen order, so with the DATE_ADDED DESC sort the folder holding the
        // newest picture comes first, and each list starts with its folder's newest path.
        final LinkedHashMap<String, ArrayList<String>> folders = new LinkedHashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 1 is the bucket name and column 0 the path, in projection order.
                folders.computeIfAbsent(cursor.getString(1), folder -> new ArrayList<>()).add(cursor.getString(0));
            }
            cursor.close();
        }

        final String[] names = folders.keySet().toArray(new String[0]);
        ArrayList<String> covers = new ArrayList<>();
        for (String name : names) {
            // Index 0 always exists, since a folder key is only created when a path is added to
            // it.
            covers.add(folders.get(name).get(0));
        }
        grid = findViewById(R.id.grid);
        grid.setAdapter(new AdpMyphotos(this, covers, names));
        grid.setOnItemClickListener((parent, view, position, id) -> showFolder(folders.get(names[position])));
    }

    private void showFolder(final ArrayList<String> paths) {
        grid.setAdapter(new AdpMyphotos(this, paths, Myphotos.fileNames(paths)));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("path", paths.get(position)));
            finish();
        });
    }
}
