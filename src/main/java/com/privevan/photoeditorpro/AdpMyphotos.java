/*
 * Feeds a grid with one cell per saved image. Each path in filepath is paired with the display
 * name at the same index in filename, and the thumbnail is loaded through Picasso.
 */
package com.privevan.photoeditorpro;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;

public class AdpMyphotos extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> filepath;
    private String[] filename;
    /**
     * The inflater of the activity that made this adapter.
     */
    private LayoutInflater inflater = null;

    public AdpMyphotos(Activity activity, ArrayList<String> filepath, String[] filename) {
        this.activity = activity;
        this.filepath = filepath;
        this.filename = filename;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null path list throws inside the try and gives 0. filename needs at least this many
     * entries, or getView fails.
     */
    @Override
    public int getCount() {
        try {
            return filepath.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the position itself, not the path.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        // Reuses a recycled cell when one is given and inflates a new one only when none exists.
        if (convertView == null)
            vi = inflater.inflate(R.layout.gridview_item, null);
        TextView text = vi.findViewById(R.id.text);
        ImageView image = vi.findViewById(R.id.image);
        text.setText(filename[position]);

        Log.i("path", filepath.get(position));
        Log.i("path_new", filepath.get(position));
        Picasso.with(activity).load("file:///" + filepath.get(position)).placeholder(R.drawable.ic_placeholder).into(image);

        return vi;
    }

}
