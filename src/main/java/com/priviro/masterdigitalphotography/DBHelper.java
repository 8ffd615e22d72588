/*
 * Keeps the photography lessons in one SQLite table, where each row holds a category, a title, a
 * main image name, fifteen image slots, a description and fifteen text slots, all stored as text.
 * insertphoto writes one row and numberOfRows counts them. getTopic reads one row by title, and
 * getAllphoto reads every row of a category; both turn a row into a map keyed by the same column
 * names used in the create statement. SQLiteOpenHelper opens the file on first use, running
 * onCreate when the file does not exist and onUpgrade when DATABASE_VERSION is higher than the
 * stored version.
 */
package com.priviro.masterdigitalphotography;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name in the app's database directory; under a different name the helper opens a
     * separate, empty database, and this code does not remove the old file.
     */
    public static final String DATABASE_NAME = "DigitalPhoto.db";
    public static final String PHOTO_TABLE_NAME = "photo";
    public static final String PHOTO_COLUMN_ID = "id";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which here drops
     * all stored rows.
     */
    public static final int DATABASE_VERSION = 1;

    //Database creation sql statement
    private static final String DATABASE_CREATE = "create table "
            + PHOTO_TABLE_NAME + " (id integer primary key,cat text ,title text ,image text ,img1 text," +
            "img2 text, img3 text, img4 text, img5 text, img6 text, img7 text, img8 text, img9 text, img10 text," +
            " img11 text, img12 text, img13 text, img14 text, img15 text, descp text," +
            "txt1 text, txt2 text, txt3 text, txt4 text, txt5 text, txt6 text, txt7 text, txt8 text, txt9 text," +
            " txt10 text, txt11 text, txt12 text, txt13 text, txt14 text, txt15 text)";

    /**
     * Only records the name and version; the file is not opened until getWritableDatabase or
     * getReadableDatabase is first called.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs once, when the database file is first created; id is declared integer primary key,
        // so SQLite assigns it when an insert leaves it out, as insertphoto does.
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with every stored row and rebuilds it empty, so the
        // content must be inserted again afterwards.
        db.execSQL("DROP TABLE IF EXISTS " + PHOTO_TABLE_NAME);
        onCreate(db);
    }

    //to insert record to database
    public boolean insertphoto(String cat, String title, String image, String img1, String img2, String img3, String img4
            , String img5, String img6, String img7, String img8, String img9, String img10, String img11, String img12
            , String img13, String img14, String img15,String descp, String txt1, String txt2, String txt3, String txt4
            , String txt5, String txt6, String txt7, String txt8, String txt9, String txt10, String txt11, String txt12
            , String txt13, String txt14, String txt15) {
        // Each key put below must match a column in DATABASE_CREATE; a name the table lacks makes
        // the insert fail.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("cat", cat);
        contentValues.put("title", title);
        contentValues.put("image", image);
        contentValues.put("img1", img1);
        contentValues.put("img2", img2);
        contentValues.put("img3", img3);
        contentValues.put("img4", img4);
        contentValues.put("img5", img5);
        contentValues.put("img6", img6);
        contentValues.put("img7", img7);
        contentValues.put("img8", img8);
        contentValues.put("img9", img9);
        contentValues.put("img10", img10);
        contentValues.put("img11", img11);
        contentValues.put("img12", img12);
        contentValues.put("img13", img13);
        contentValues.put("img14", img14);
        contentValues.put("img15", img15);
        contentValues.put("descp", descp);
        contentValues.put("txt1", txt1);
        contentValues.put("txt2", txt2);
        contentValues.put("txt3", txt3);
        contentValues.put("txt4", txt4);
        contentValues.put("txt5", txt5);
        contentValues.put("txt6", txt6);
        contentValues.put("txt7", txt7);
        contentValues.put("txt8", txt8);
        contentValues.put("txt9", txt9);
        contentValues.put("txt10", txt10);
        contentValues.put("txt11", txt11);
        contentValues.put("txt12", txt12);
        contentValues.put("txt13", txt13);
        contentValues.put("txt14", txt14);
        contentValues.put("txt15", txt15);
        // insert gives back the new row id, or -1 if the row was not written, while the method
        // returns true whatever insert reports.
        db.insert(PHOTO_TABLE_NAME, null, contentValues);

        return true;
    }

    //for count
    public int numberOfRows() {
        // queryNumEntries counts every row in the table and returns a long, which is narrowed to
        // int here.
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, PHOTO_TABLE_NAME);
    }

    //for details
    public HashMap<String, String> getTopic(String title) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The title is bound as a parameter, so quotes or other SQL characters in it are matched
        // as plain text.
        Cursor res = db.rawQuery("select * from photo where title = ?", new String[]{String.valueOf(title)});
        // Only the first matching row is read: with duplicate titles the others are ignored, and
        // the reads below assume at least one row exists.
        res.moveToFirst();
        HashMap<String, String> photo = new HashMap<String, String>();
        // Every value, id included, is read as a string, so callers look up all fields the same
        // way, by column name.
        photo.put("id", res.getString(res.getColumnIndex("id")));
        photo.put("cat", res.getString(res.getColumnIndex("cat")));
        photo.put("title", res.getString(res.getColumnIndex("title")));
        photo.put("image", res.getString(res.getColumnIndex("image")));
        photo.put("img1", res.getString(res.getColumnIndex("img1")));
        photo.put("img2", res.getString(res.getColumnIndex("img2")));
        photo.put("img3", res.getString(res.getColumnIndex("img3")));
        photo.put("img4", res.getString(res.getColumnIndex("img4")));
        photo.put("img5", res.getString(res.getColumnIndex("img5")));
        photo.put("img6", res.getString(res.getColumnIndex("img6")));
        photo.put("img7", res.getString(res.getColumnIndex("img7")));
        photo.put("img8", res.getString(res.getColumnIndex("img8")));
        photo.put("img9", res.getString(res.getColumnIndex("img9")));
        photo.put("img10", res.getString(res.getColumnIndex("img10")));
        photo.put("img11", res.getString(res.getColumnIndex("img11")));
        photo.put("img12", res.getString(res.getColumnIndex("img12")));
        photo.put("img13", res.getString(res.getColumnIndex("img13")));
        photo.put("img14", res.getString(res.getColumnIndex("img14")));
        photo.put("img15", res.getString(res.getColumnIndex("img15")));
        photo.put("descp", res.getString(res.getColumnIndex("descp")));
        photo.put("txt1", res.getString(res.getColumnIndex("txt1")));
        photo.put("txt2", res.getString(res.getColumnIndex("txt2")));
        photo.put("txt3", res.getString(res.getColumnIndex("txt3")));
        photo.put("txt4", res.getString(res.getColumnIndex("txt4")));
        photo.put("txt5", res.getString(res.getColumnIndex("txt5")));
        photo.put("txt6", res.getString(res.getColumnIndex("txt6")));
        photo.put("txt7", res.getString(res.getColumnIndex("txt7")));
        photo.put("txt8", res.getString(res.getColumnIndex("txt8")));
        photo.put("txt9", res.getString(res.getColumnIndex("txt9")));
        photo.put("txt10", res.getString(res.getColumnIndex("txt10")));
        photo.put("txt11", res.getString(res.getColumnIndex("txt11")));
        photo.put("txt12", res.getString(res.getColumnIndex("txt12")));
        photo.put("txt13", res.getString(res.getColumnIndex("txt13")));
        photo.put("txt14", res.getString(res.getColumnIndex("txt14")));
        photo.put("txt15", res.getString(res.getColumnIndex("txt15")));
        // The cursor is closed before returning because the map already holds every value it
        // needs.
        res.close();
        return photo;
    }

    /**
     * Returns every row whose category matches exactly, in the order the query gives; an empty
     * result gives an empty list.
     */
    public ArrayList<HashMap<String, String>> getAllphoto(String cat) {
        ArrayList<HashMap<String, String>> array_photo = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches the category exactly, case included under SQLite's default comparison;
        // ImgTopicActivity passes here the "Master" extra it received.
        Cursor res = db.rawQuery("select * from photo where cat = ?", new String[]{String.valueOf(cat)});
        // For an empty result the cursor has no rows, so isAfterLast is true at once, the loop
        // body never runs and the list stays empty.
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // A new map is needed per row; reusing one would make every list entry point at the
            // last row's values.
            HashMap<String, String> photo = new HashMap<String, String>();
            photo.put("id", res.getString(res.getColumnIndex("id")));
            photo.put("cat", res.getString(res.getColumnIndex("cat")));
            photo.put("title", res.getString(res.getColumnIndex("title")));
            photo.put("image", res.getString(res.getColumnIndex("image")));
            photo.put("img1", res.getString(res.getColumnIndex("img1")));
            photo.put("img2", res.getString(res.getColumnIndex("img2")));
            photo.put("img3", res.getString(res.getColumnIndex("img3")));
            photo.put("img4", res.getString(res.getColumnIndex("img4")));
            photo.put("img5", res.getString(res.getColumnIndex("img5")));
            photo.put("img6", res.getString(res.getColumnIndex("img6")));
            photo.put("img7", res.getString(res.getColumnIndex("img7")));
            photo.put("img8", res.getString(res.getColumnIndex("img8")));
            photo.put("img9", res.getString(res.getColumnIndex("img9")));
            photo.put("img10", res.getString(res.getColumnIndex("img10")));
            photo.put("img11", res.getString(res.getColumnIndex("img11")));
            photo.put("img12", res.getString(res.getColumnIndex("img12")));
            photo.put("img13", res.getString(res.getColumnIndex("img13")));
            photo.put("img14", res.getString(res.getColumnIndex("img14")));
            photo.put("img15", res.getString(res.getColumnIndex("img15")));
            photo.put("descp", res.getString(res.getColumnIndex("descp")));
            photo.put("txt1", res.getString(res.getColumnIndex("txt1")));
            photo.put("txt2", res.getString(res.getColumnIndex("txt2")));
            photo.put("txt3", res.getString(res.getColumnIndex("txt3")));
            photo.put("txt4", res.getString(res.getColumnIndex("txt4")));
            photo.put("txt5", res.getString(res.getColumnIndex("txt5")));
            photo.put("txt6", res.getString(res.getColumnIndex("txt6")));
            photo.put("txt7", res.getString(res.getColumnIndex("txt7")));
            photo.put("txt8", res.getString(res.getColumnIndex("txt8")));
            photo.put("txt9", res.getString(res.getColumnIndex("txt9")));
            photo.put("txt10", res.getString(res.getColumnIndex("txt10")));
            photo.put("txt11", res.getString(res.getColumnIndex("txt11")));
            photo.put("txt12", res.getString(res.getColumnIndex("txt12")));
            photo.put("txt13", res.getString(res.getColumnIndex("txt13")));
            photo.put("txt14", res.getString(res.getColumnIndex("txt14")));
            photo.put("txt15", res.getString(res.getColumnIndex("txt15")));
            array_photo.add(photo);
            // Moving past the last row makes isAfterLast true and ends the loop.
            res.moveToNext();
        }
        res.close();

        return array_photo;
    }
}
