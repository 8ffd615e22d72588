/*
 * Tests DBHelper on the store Robolectric provides to the application, starting from an empty
 * table. The insert helper fills only a few of the 34 positions. The tests then read rows back by
 * title through getTopic and by category through getAllphoto, and show that onUpgrade leaves an
 * empty table that still accepts inserts. The cursor check compares the error count of
 * Robolectric's CloseGuard shadow before and after the lookups.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    /**
     * Fills the 34 insertphoto arguments by position. The assertions below read position 3 back as
     * img1, 18 as descp and 33 as txt15. The many empty strings let the test confirm that blank
     * fields come back as empty strings.
     */
    private static void insert(DBHelper db, String cat, String title, String descp) {
        db.insertphoto(cat, title, "tips", "night", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                descp, "one", "", "", "", "", "", "", "", "", "", "", "", "", "", "fifteen");
    }

    @Test
    public void storesTopicsAndFindsThemByTitleAndCategory() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        assertEquals(0, db.numberOfRows());
        insert(db, "Night", "Stars", "Dark sky");
        // The apostrophe in this title checks that getTopic still finds a title containing a quote
        // character.
        insert(db, "Night", "It's late", "Quote in title");
        insert(db, "Sports", "Panning", "Follow");
        assertEquals(3, db.numberOfRows());
        // The count is taken after the inserts, so only the lookups below affect the cursor check.
        int openGuards = ShadowCloseGuard.getErrors().size();

        HashMap<String, String> topic = db.getTopic("It's late");
        assertEquals("Night", topic.get("cat"));
        assertEquals("Quote in title", topic.get("descp"));
        assertEquals("night", topic.get("img1"));
        assertEquals("", topic.get("img2"));
        assertEquals("fifteen", topic.get("txt15"));

        ArrayList<HashMap<String, String>> night = db.getAllphoto("Night");
        // Only the two Night rows match, and the assertions expect them in insertion order: Stars
        // first, then It's late.
        assertEquals(2, night.size());
        assertEquals("Stars", night.get(0).get("title"));
        assertEquals("It's late", night.get(1).get("title"));
        assertTrue(db.getAllphoto("Portrait").isEmpty());
        // Each lookup closes its cursor.
        assertEquals(openGuards, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void upgradeDropsEveryRow() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        insert(db, "Night", "Stars", "Dark sky");
        // Calls the upgrade directly on the open writable database, going from the current version
        // to the next. The re-insert afterwards shows that the table is still usable.
        db.onUpgrade(db.getWritableDatabase(), DBHelper.DATABASE_VERSION, DBHelper.DATABASE_VERSION + 1);
        assertEquals(0, db.numberOfRows());
        insert(db, "Night", "Stars", "Dark sky");
        assertEquals(1, db.numberOfRows());
    }
}
