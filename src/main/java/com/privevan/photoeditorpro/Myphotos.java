/*
 * Lists the regular files in the app-named folder at the external storage root and sorts them
 * newest first by last-modified time. Their paths and names go to AdpMyphotos. The gallery picker
 * also uses fileNames.
 */
package com.privevan.photoeditorpro;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of the photos the editor saved in the app's folder on external storage, newest first.
 */
public class Myphotos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_grid);

        ArrayList<String> filepath = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which leaves the grid
        // empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles(File::isFile);
        if (files != null) {
            // Comparing b before a sorts descending: a file modified at time 0 comes after one
            // modified now.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                filepath.add(file.getAbsolutePath());
            }
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new AdpMyphotos(this, filepath, fileNames(filepath)));
    }

    /** The file names of paths, index-aligned as AdpMyphotos asks. */
    public static String[] fileNames(List<String> paths) {
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        return names;
    }
}
