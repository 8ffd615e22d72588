/*
 * Tests the sectioned image screen reached by tapping the Portrait card, grid position 6, through
 * TopicsActivityTest.openCard. The first test checks the section count, the label and image of a
 * card in the second section, that a tap opens InfoActivity with that label, and that an offline
 * tap only shows a toast. The second resets the static ItemRecyclerViewAdapter.visitCount and
 * shows that every second online tap shows the interstitial ad, and that navigation then waits
 * until the ad is dismissed.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImgTopicActivityTest {

    /**
     * Returns the image of the first card in the given section. Sections and items are found by
     * child index, so both lists must already be laid out by setup().
     */
    private static ImageView image(RecyclerView sections, int section) {
        RecyclerView items = sections.getChildAt(section).findViewById(R.id.item_recycler_view);
        return items.getChildAt(0).findViewById(R.id.item_img);
    }

    @Test
    public void showsOneSectionPerTopicAndOpensTheTappedOne() {
        ImgTopicActivity activity = Robolectric.buildActivity(ImgTopicActivity.class, TopicsActivityTest.openCard(6)).setup().get();
        assertEquals("Portrait", activity.getTitle().toString());
        RecyclerView sections = activity.findViewById(R.id.sectioned_recycler_view);
        assertEquals(2, sections.getAdapter().getItemCount());
        RecyclerView items = sections.getChildAt(1).findViewById(R.id.item_recycler_view);
        assertEquals("Environmental Portrait", ((TextView) items.getChildAt(0).findViewById(R.id.item_label)).getText().toString());
        // getCreatedFromResId reports which drawable resource the image came from, so this checks
        // that the right thumbnail is shown and not just that some image is.
        assertEquals(R.drawable.portrait, shadowOf(image(sections, 1).getDrawable()).getCreatedFromResId());

        image(sections, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Environmental Portrait", intent.getStringExtra("Detail"));

        // With the network gone before the tap, the test expects no started activity and only the
        // connection toast.
        MainActivityTest.setNetwork(-1);
        image(sections, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdShowsOnEverySecondOnlineTap() {
        ImgTopicActivity activity = Robolectric.buildActivity(ImgTopicActivity.class, TopicsActivityTest.openCard(6)).setup().get();
        RecyclerView sections = activity.findViewById(R.id.sectioned_recycler_view);
        // The counter is static and outlives each activity, so it is reset here; without the
        // reset, taps from earlier tests would change which tap shows the ad.
        ItemRecyclerViewAdapter.visitCount = 0;
        image(sections, 0).performClick();
        assertEquals(1, ItemRecyclerViewAdapter.visitCount);
        // Drains the intent from the first tap, so the next assertion sees only what the second
        // tap starts.
        shadowOf(activity).getNextStartedActivity();
        image(sections, 0).performClick();
        // The second tap brings the counter from 1 back to 0, and the assertions tie the ad to
        // that tap.
        assertEquals(0, ItemRecyclerViewAdapter.visitCount);
        // The ad is on screen: the detail screen opens only once it is dismissed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Running the main looper delivers the posted dismissal callback, and that callback is
        // what finally starts the detail screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Window Light Portrait", shadowOf(activity).getNextStartedActivity().getStringExtra("Detail"));
        // The third tap sets the counter to 1 again, so no ad is shown and the detail screen
        // starts at once.
        image(sections, 0).performClick();
        assertEquals(1, ItemRecyclerViewAdapter.visitCount);
        assertEquals("Window Light Portrait", shadowOf(activity).getNextStartedActivity().getStringExtra("Detail"));
    }
}
