/*
 * Tests the launcher grid and provides two helpers that the other test classes reuse. setNetwork
 * fakes the device's active network through Robolectric's ConnectivityManager shadow. card binds a
 * grid position into a fresh holder, so its title and thumbnail can be read or clicked without
 * scrolling. The tests check the card order, that the store is filled only once across two
 * launches, and which screen and extra each kind of card sends online, with a toast and no
 * navigation offline.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Puts the active network on the given transport, or takes it away when transport is -1. */
    static void setNetwork(int transport) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (transport < 0) {
            // Clearing the active network info leaves no active network, the state the offline
            // checks depend on.
            shadowOf(cm).setActiveNetworkInfo(null);
            return;
        }
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are attached to whichever network is active now, so the new transport
        // applies to the network the app checks.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Binds the card at this position as the grid would and returns its holder. */
    static CardViewAdapter.MyViewHolder card(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        CardViewAdapter adapter = (CardViewAdapter) grid.getAdapter();
        // A holder created and bound by hand does not depend on which grid children happen to be
        // laid out, so any position from 0 to 17 can be read.
        CardViewAdapter.MyViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void startShowsEighteenCardsAndFillsTheStoreOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // 18 matches the length of MainActivity's name and thumbnail arrays.
        assertEquals(18, grid.getAdapter().getItemCount());
        assertEquals("Camera Basics", card(activity, 0).title.getText().toString());
        assertEquals("Portrait", card(activity, 6).title.getText().toString());
        assertEquals("Maintenance", card(activity, 16).title.getText().toString());
        assertEquals("Photography Tips", card(activity, 17).title.getText().toString());

        DBHelper db = new DBHelper(activity);
        int rows = db.numberOfRows();
        // 36 is the number of rows the first start loads from photo_data.
        assertEquals(36, rows);
        // A second launch finds a non-empty store and must skip loading, so the row count stays at
        // 36.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(rows, db.numberOfRows());
    }

    @Test
    public void cardsOpenTheirScreensOnlineAndAToastOffline() {
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Positions 0, 6 and 17 each lead to a different kind of screen: TopicsActivity,
        // ImgTopicActivity and InfoActivity.
        card(activity, 0).thumbnail.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Camera Basics", intent.getStringExtra("Master"));
        card(activity, 6).thumbnail.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgTopicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Portrait", intent.getStringExtra("Master"));
        card(activity, 17).thumbnail.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        // The last card skips the topic list and sends its name as Detail, not as Master.
        assertEquals("Photography Tips", intent.getStringExtra("Detail"));

        setNetwork(-1);
        card(activity, 0).thumbnail.performClick();
        // Offline, the tap starts nothing and leaves only the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
