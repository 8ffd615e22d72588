/*
 * Shows the detail screen for one topic. The topic name arrives as the "Detail" intent extra,
 * becomes the screen title and is passed to DBHelper.getTopic. The map that call returns fills a
 * header image and text, then fifteen numbered image and text pairs. Each image slot is hidden
 * when its map entry is empty; otherwise it is loaded by name as a zoomable drawable. Every text
 * goes through the same marker-to-newline rewrite, and the action bar's up arrow closes the
 * screen.
 */
package com.priviro.masterdigitalphotography;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.HashMap;

public class InfoActivity extends AppCompatActivity {
    /**
     * Created in onCreate and used there for the single getTopic lookup.
     */
    DBHelper mydb_tp;
    /**
     * Maps column names to values for the shown topic and stays null until onCreate fills it.
     * Every key read below (image, descp, img1 to img15, txt1 to txt15) must be present with a
     * non-null value, because each value is dereferenced without a check.
     */
    HashMap<String, String> topicslist = null;
    static int visitCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent status flag is cleared and the
        // window draws the system bar backgrounds, so these two flag changes must come before the
        // colour calls.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The navigation bar and the status bar both get colorPrimary.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // This should show the up arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This should show home button
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Built from this Activity as its Context. Its only use is the topic lookup just below.
        mydb_tp = new DBHelper(this);

        // Receive the intent which holds data from previous activity
        Intent intent = getIntent();
        // Getting Detail from intent
        String details = intent.getStringExtra("Detail");

        // The same string is both the lookup key and the title, so the title is exactly the name
        // the tapped list row showed.
        topicslist = mydb_tp.getTopic(details);
        setTitle(details);

        // Slot 0 is the header (headimagevw and headtxtvw), and slots 1 to 15 follow. Every id
        // must exist in activity_info, or findViewById returns null and the matching block below
        // fails.
        SubsamplingScaleImageView headImageView = findViewById(R.id.headimagevw);
        SubsamplingScaleImageView imageView1 = findViewById(R.id.imageView1);
        SubsamplingScaleImageView imageView2 = findViewById(R.id.imageView2);
        SubsamplingScaleImageView imageView3 = findViewById(R.id.imageView3);
        SubsamplingScaleImageView imageView4 = findViewById(R.id.imageView4);
        SubsamplingScaleImageView imageView5 = findViewById(R.id.imageView5);
        SubsamplingScaleImageView imageView6 = findViewById(R.id.imageView6);
        SubsamplingScaleImageView imageView7 = findViewById(R.id.imageView7);
        SubsamplingScaleImageView imageView8 = findViewById(R.id.imageView8);
        SubsamplingScaleImageView imageView9 = findViewById(R.id.imageView9);
        SubsamplingScaleImageView imageView10 = findViewById(R.id.imageView10);
        SubsamplingScaleImageView imageView11 = findViewById(R.id.imageView11);
        SubsamplingScaleImageView imageView12 = findViewById(R.id.imageView12);
        SubsamplingScaleImageView imageView13 = findViewById(R.id.imageView13);
        SubsamplingScaleImageView imageView14 = findViewById(R.id.imageView14);
        SubsamplingScaleImageView imageView15 = findViewById(R.id.imageView15);

        TextView headTextView = findViewById(R.id.headtxtvw);
        TextView textView1 = findViewById(R.id.txtvw1);
        TextView textView2 = findViewById(R.id.txtvw2);
        TextView textView3 = findViewById(R.id.txtvw3);
        TextView textView4 = findViewById(R.id.txtvw4);
        TextView textView5 = findViewById(R.id.txtvw5);
        TextView textView6 = findViewById(R.id.txtvw6);
        TextView textView7 = findViewById(R.id.txtvw7);
        TextView textView8 = findViewById(R.id.txtvw8);
        TextView textView9 = findViewById(R.id.txtvw9);
        TextView textView10 = findViewById(R.id.txtvw10);
        TextView textView11 = findViewById(R.id.txtvw11);
        TextView textView12 = findViewById(R.id.txtvw12);
        TextView textView13 = findViewById(R.id.txtvw13);
        TextView textView14 = findViewById(R.id.txtvw14);
        TextView textView15 = findViewById(R.id.txtvw15);

        // Used only to turn stored drawable names into resource ids.
        Resources resources = getResources();

        // An empty name means the slot has no picture, so the view is set to GONE and takes no
        // layout space. The text below it is set in either case.
        if (topicslist.get("image").equals("")) {
            headImageView.setVisibility(View.GONE);
        } else {
            // getIdentifier maps a drawable file name, given without its extension, to its
            // generated R.drawable id in this package. The stored value must match such a name
            // exactly.
            int resourceId = resources.getIdentifier(topicslist.get("image"), "drawable", getPackageName());
            headImageView.setVisibility(View.VISIBLE);
            // SubsamplingScaleImageView decodes the resource itself, subsampling large bitmaps, so
            // the picture can be pinch-zoomed and panned.
            headImageView.setImage(ImageSource.resource(resourceId));
        }
        // "@" becomes a blank line and "#" a single line break. For example, "A@B#C" is shown as
        // A, an empty line, B, then C on the next line. Neither character is special in a regex,
        // so replaceAll matches them literally.
        headTextView.setText(topicslist.get("descp").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        // Slots 1 to 15 repeat the header block with keys imgN and txtN. Changing the number of
        // slots means editing the layout, the view lookups above and these blocks together.
        if (topicslist.get("img1").equals("")) {
            imageView1.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img1"), "drawable", getPackageName());
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImage(ImageSource.resource(resourceId));
        }
        textView1.setText(topicslist.get("txt1").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img2").equals("")) {
            imageView2.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img2"), "drawable", getPackageName());
            imageView2.setVisibility(View.VISIBLE);
            imageView2.setImage(ImageSource.resource(resourceId));
        }
        textView2.setText(topicslist.get("txt2").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img3").equals("")) {
            imageView3.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img3"), "drawable", getPackageName());
            imageView3.setVisibility(View.VISIBLE);
            imageView3.setImage(ImageSource.resource(resourceId));
        }
        textView3.setText(topicslist.get("txt3").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img4").equals("")) {
            imageView4.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img4"), "drawable", getPackageName());
            imageView4.setVisibility(View.VISIBLE);
            imageView4.setImage(ImageSource.resource(resourceId));
        }
        textView4.setText(topicslist.get("txt4").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img5").equals("")) {
            imageView5.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img5"), "drawable", getPackageName());
            imageView5.setVisibility(View.VISIBLE);
            imageView5.setImage(ImageSource.resource(resourceId));
        }
        textView5.setText(topicslist.get("txt5").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img6").equals("")) {
            imageView6.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img6"), "drawable", getPackageName());
            imageView6.setVisibility(View.VISIBLE);
            imageView6.setImage(ImageSource.resource(resourceId));
        }
        textView6.setText(topicslist.get("txt6").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img7").equals("")) {
            imageView7.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img7"), "drawable", getPackageName());
            imageView7.setVisibility(View.VISIBLE);
            imageView7.setImage(ImageSource.resource(resourceId));
        }
        textView7.setText(topicslist.get("txt7").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img8").equals("")) {
            imageView8.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img8"), "drawable", getPackageName());
            imageView8.setVisibility(View.VISIBLE);
            imageView8.setImage(ImageSource.resource(resourceId));
        }
        textView8.setText(topicslist.get("txt8").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img9").equals("")) {
            imageView9.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img9"), "drawable", getPackageName());
            imageView9.setVisibility(View.VISIBLE);
            imageView9.setImage(ImageSource.resource(resourceId));
        }
        textView9.setText(topicslist.get("txt9").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img10").equals("")) {
            imageView10.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img10"), "drawable", getPackageName());
            imageView10.setVisibility(View.VISIBLE);
            imageView10.setImage(ImageSource.resource(resourceId));
        }
        textView10.setText(topicslist.get("txt10").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img11").equals("")) {
            imageView11.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img11"), "drawable", getPackageName());
            imageView11.setVisibility(View.VISIBLE);
            imageView11.setImage(ImageSource.resource(resourceId));
        }
        textView11.setText(topicslist.get("txt11").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img12").equals("")) {
            imageView12.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img12"), "drawable", getPackageName());
            imageView12.setVisibility(View.VISIBLE);
            imageView12.setImage(ImageSource.resource(resourceId));
        }
        textView12.setText(topicslist.get("txt12").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img13").equals("")) {
            imageView13.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img13"), "drawable", getPackageName());
            imageView13.setVisibility(View.VISIBLE);
            imageView13.setImage(ImageSource.resource(resourceId));
        }
        textView13.setText(topicslist.get("txt13").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img14").equals("")) {
            imageView14.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img14"), "drawable", getPackageName());
            imageView14.setVisibility(View.VISIBLE);
            imageView14.setImage(ImageSource.resource(resourceId));
        }
        textView14.setText(topicslist.get("txt14").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if (topicslist.get("img15").equals("")) {
            imageView15.setVisibility(View.GONE);
        } else {
            int resourceId = resources.getIdentifier(topicslist.get("img15"), "drawable", getPackageName());
            imageView15.setVisibility(View.VISIBLE);
            imageView15.setImage(ImageSource.resource(resourceId));
        }
        // Last slot. Keys beyond txt15 are never read, even if the map holds them.
        textView15.setText(topicslist.get("txt15").replaceAll("@", "\n\n").replaceAll("#", "\n"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled: finish returns to the previous screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        // Returns true for every item, so no other menu handling runs after this.
        return true;
    }

}
