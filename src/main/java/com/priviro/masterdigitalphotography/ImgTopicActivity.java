/*
 * Lists the lessons of one category as a vertical list of one-card sections. The category arrives
 * as the "Master" extra and serves both as the screen title and as the key for
 * DBHelper.getAllphoto. Each returned row becomes a CardObject built from its title and from the
 * drawable whose name is in its image column. The sections go to SectionRecyclerViewAdapter, and
 * the up arrow in the action bar finishes the screen.
 */
package com.priviro.masterdigitalphotography;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImgTopicActivity extends AppCompatActivity {
    DBHelper mydb_cat;
    String catg;
    ArrayList<HashMap<String, String>> categories_cat;
    protected static final String RECYCLER_VIEW_TYPE = "recycler_view_type";

    private RecyclerView recyclerView;
    private List<CardObject> itemArrayList;
    private List<CardObject> dataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_topic);

        Window window = ImgTopicActivity.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ImgTopicActivity.this.getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // getSupportActionBar is used without a null check, so the theme must supply an action bar
        // for these calls to work.
        ImgTopicActivity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImgTopicActivity.this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        mydb_cat = new DBHelper(ImgTopicActivity.this);
        catg = getIntent().getStringExtra("Master");
        categories_cat =  mydb_cat.getAllphoto(catg);

        ImgTopicActivity.this.setTitle(catg);
        recyclerView = findViewById(R.id.sectioned_recycler_view);
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // which lets it skip some relayouts.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<SectionModel> allSampleData = new ArrayList<SectionModel>();

        itemArrayList = new ArrayList<>();
        dataSet = new ArrayList<>();

        Resources resources = getResources();

        for(int k = 0; k<categories_cat.size(); k++) {
            HashMap<String, String> main_cat = categories_cat.get(k);
            // getIdentifier returns 0 when no drawable has that name, so an image name with no
            // matching drawable gives a card with resource id 0.
            int resId = resources.getIdentifier(main_cat.get("image"), "drawable", getPackageName());
            itemArrayList.add(new CardObject(main_cat.get("title"), resId));
            dataSet.add(new CardObject(main_cat.get("title"), resId));

            // Each row becomes its own section with an empty header and exactly one card; for
            // example, three rows give three sections.
            allSampleData.add(new SectionModel("", dataSet));

            // A fresh list is needed after each section; reusing dataSet would make every section
            // share one list that grows to hold all the cards.
            dataSet = new ArrayList<>();
        }

        SectionRecyclerViewAdapter adapter = new SectionRecyclerViewAdapter(this, allSampleData);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id==android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu item is reported as handled.
        return true;
    }
}
