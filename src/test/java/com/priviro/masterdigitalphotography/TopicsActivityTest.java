/*
 * Tests the topic list screen and provides openCard, which the other screen tests use to get a
 * real intent by tapping a grid card online instead of building the extras by hand. One test
 * checks the Camera Basics list and that tapping a row opens InfoActivity with that row's title.
 * The other checks that CardViewAdapterNew.updateList keeps its own copy of the list it is given.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {

    /** Starts the app, taps the card at this position online and returns the intent it sends. */
    static Intent openCard(int position) {
        // Wi-Fi is set first because an offline tap starts no activity, and openCard would then
        // return null.
        MainActivityTest.setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.card(main, position).thumbnail.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheCategoryTitlesAndOpensTheTappedOne() {
        TopicsActivity activity = Robolectric.buildActivity(TopicsActivity.class, openCard(0)).setup().get();
        assertEquals("Camera Basics", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.topics_recycler_view);
        // Camera Basics has three topics, and all three rows are laid out, so getChildCount counts
        // them all.
        assertEquals(3, list.getChildCount());
        assertEquals("Shutter Speed", ((TextView) list.getChildAt(1)).getText().toString());

        // The click goes through the listener TopicsActivity attaches to each row, which maps row
        // 1 to its title.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Shutter Speed", intent.getStringExtra("Detail"));
    }

    @Test
    public void updateListKeepsACopy() {
        List<CardObjectNew> list = new ArrayList<>(Arrays.asList(new CardObjectNew("A")));
        CardViewAdapterNew adapter = new CardViewAdapterNew(RuntimeEnvironment.getApplication(), new ArrayList<>());
        adapter.updateList(list);
        // Adding to the caller's list after updateList must not change the adapter's count, which
        // stays at 1.
        list.add(new CardObjectNew("B"));
        assertEquals(1, adapter.getItemCount());
    }
}
