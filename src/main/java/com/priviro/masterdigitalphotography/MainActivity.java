/*
 * Builds the launcher screen. It opens the DBHelper store, and only when numberOfRows reports zero
 * does it copy each tab-separated line of the raw photo_data resource into the store through
 * insertphoto. It then pairs CARD_NAMES with CARD_THUMBNAILS by index into CardObject items and
 * gives them to CardViewAdapter in a two-column grid. Loading happens before the grid is built, so
 * the rows TopicsActivity reads through getAllphoto are already stored when any card can be
 * tapped.
 */
package com.priviro.masterdigitalphotography;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: fills the store from res/raw/photo_data on the first start, then shows the grid of
 * cards in the order of CardViewAdapter's switch.
 */
public class MainActivity extends AppCompatActivity {
    DBHelper mydb;

    /**
     * Parallel to CARD_THUMBNAILS: entry i of each array makes card i, so both arrays must keep
     * the same length and order. If CARD_NAMES were longer, onCreate would read past
     * CARD_THUMBNAILS and throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] CARD_NAMES = {"Camera Basics", "Camera Lens", "Composing the Picture",
            "Working with Flash", "Image Enhancements", "Image Manipulation", "Portrait", "Animal",
            "Nature & Landscape", "Close-up", "Night", "Sports", "Travel", "Summer", "Sharing Images",
            "Equipment & resources", "Maintenance", "Photography Tips"};
    private static final int[] CARD_THUMBNAILS = {R.drawable.camera_basics, R.drawable.camera_lens,
            R.drawable.composing, R.drawable.flash, R.drawable.enhancements, R.drawable.manipulation,
            R.drawable.portrait, R.drawable.animal, R.drawable.nature, R.drawable.closeup,
            R.drawable.night, R.drawable.sports, R.drawable.travel, R.drawable.summer,
            R.drawable.sharing, R.drawable.equipment, R.drawable.maintenance, R.drawable.tips};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mydb = new DBHelper(this);
        // An empty store is taken to mean a first start. Once any row exists, loading is skipped,
        // so a second launch adds no duplicate rows.
        if (mydb.numberOfRows() == 0) {
            loadPhotos();
        }

        List<CardObject> cardList = new ArrayList<>();
        for (int i = 0; i < CARD_NAMES.length; i++) {
            cardList.add(new CardObject(CARD_NAMES[i], CARD_THUMBNAILS[i]));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A span count of 2 puts two cards on each row, so the 18 cards fill nine rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CardViewAdapter(this, cardList));
    }

    /**
     * Each line of the data file holds the 34 values of insertphoto, tab-separated, in its order.
     */
    private void loadPhotos() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.photo_data), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of -1 keeps trailing empty fields, so a line that ends in empty values
                // still yields all 34 entries. The default split would drop them, and v[33] would
                // then throw. A line with fewer than 34 fields throws
                // ArrayIndexOutOfBoundsException, which nothing here catches.
                String[] v = line.split("\t", -1);
                mydb.insertphoto(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                        v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22],
                        v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33]);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so the activity fails at start. Rows inserted
            // before the failure stay in the store, and because the store is then non-empty, later
            // starts skip loading.
            throw new RuntimeException(e);
        }
    }
}
