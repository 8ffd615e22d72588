/*
 * Shows one category's topic titles as a vertical text list and forwards a tap to InfoActivity.
 * The category name comes in the "Master" extra; it becomes the screen title and selects the rows
 * through DBHelper.getAllphoto. The "title" value of each returned row becomes a CardObjectNew, in
 * the order the query returns them. topicList is shared with the click listener, which maps the
 * tapped view's adapter position back to its title and sends it as the "Detail" extra.
 */
package com.priviro.masterdigitalphotography;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the titles of the topics of one category taken from the "Master" extra; tapping a title
 * opens its InfoActivity page.
 */
public class TopicsActivity extends AppCompatActivity {
    DBHelper mydb_cat;
    String catg;
    private List<CardObjectNew> topicList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        // getSupportActionBar() is dereferenced directly, so the screen needs a theme with an
        // action bar. The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mydb_cat = new DBHelper(TopicsActivity.this);
        // A missing extra yields null, which is passed unchanged to both setTitle and getAllphoto.
        catg = getIntent().getStringExtra("Master");
        setTitle(catg);

        topicList = new ArrayList<>();
        for (HashMap<String, String> topic : mydb_cat.getAllphoto(catg)) {
            topicList.add(new CardObjectNew(topic.get("title")));
        }
        final RecyclerView recyclerView = findViewById(R.id.topics_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CardViewAdapterNew(this, topicList));
        // CardViewAdapterNew handles no clicks, so each row gets its listener as it is attached.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // A row that is attached again after scrolling gets a new listener that replaces
                // the old one, so each view holds only one listener at a time.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TopicsActivity.this, InfoActivity.class);
                        // The position is looked up at click time, not captured on attach, so a
                        // recycled view opens the title it currently shows.
                        intent.putExtra("Detail", topicList.get(recyclerView.getChildAdapterPosition(v)).getName());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so menu items other than home are reported as handled
        // although nothing happens for them.
        return true;
    }
}
