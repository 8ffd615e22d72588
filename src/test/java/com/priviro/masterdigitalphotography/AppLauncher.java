package com.priviro.masterdigitalphotography;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints its main screen: the title and the
 * cards' titles. Not a test; run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // setup() runs create, start and resume, so onCreate fills the store as on a device.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Binds each position directly, whether or not its card is laid out.
            System.out.println((i + 1) + ". " + MainActivityTest.card(activity, i).title.getText());
        }
    }
}
