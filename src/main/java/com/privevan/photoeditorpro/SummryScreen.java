package com.privevan.photoeditorpro;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import it.sephiroth.android.library.picasso.Picasso;

/**
 * Shows the edited picture, whose Uri comes as a string in the extra "data".
 */
public class SummryScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.summry_screen);
        ImageView image = findViewById(R.id.image);
        Picasso.with(this).load(Uri.parse(getIntent().getStringExtra("data"))).into(image);
    }
}
