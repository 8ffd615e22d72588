/*
 * Tests the topic detail screen opened from the Photography Tips card, the last grid position,
 * which sends its name directly as the Detail extra. The first test checks that the header and
 * numbered text views show the stored text with its line breaks, and that each image view is shown
 * or hidden separately. The second shows that the up arrow finishes the topics, image-topic and
 * detail screens alike.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * Reads a view's text by id; it throws ClassCastException if the id belongs to a view that is
     * not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTopicWithItsMarkersAndImages() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, TopicsActivityTest.openCard(17)).setup().get();
        assertEquals("Photography Tips", activity.getTitle().toString());
        // The expected text contains line breaks, yet MainActivity reads each stored record from
        // one line of the data file, so the screen itself must produce these breaks from the
        // stored text.
        assertEquals("Simple habits that improve every picture.\n\nCarry a camera often and look for light.",
                text(activity, R.id.headtxtvw));
        assertEquals("Check the settings before you start.\nReset them afterwards.", text(activity, R.id.txtvw1));
        assertEquals("Walk around the subject before you shoot.", text(activity, R.id.txtvw2));
        assertEquals("", text(activity, R.id.txtvw15));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.headimagevw).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView1).getVisibility());
        // Visibility is checked image by image: imageView2 and imageView15 are gone while
        // imageView1 and imageView3 are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.imageView2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageView15).getVisibility());
    }

    @Test
    public void upArrowClosesEachTopicScreen() {
        // Each screen is built from the intent its own card sends, so it starts with the extras it
        // expects: cards 0, 6 and 17 lead to the topics, image-topic and detail screens.
        Activity[] screens = {
                Robolectric.buildActivity(TopicsActivity.class, TopicsActivityTest.openCard(0)).setup().get(),
                Robolectric.buildActivity(ImgTopicActivity.class, TopicsActivityTest.openCard(6)).setup().get(),
                Robolectric.buildActivity(InfoActivity.class, TopicsActivityTest.openCard(17)).setup().get()};
        for (Activity screen : screens) {
            // clickMenuItem sends android.R.id.home through the screen's onOptionsItemSelected,
            // just as the action bar's up arrow would.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
