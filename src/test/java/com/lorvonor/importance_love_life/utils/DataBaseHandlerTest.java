/*
 * Checks DataBaseHandler against the database file it uses in the app's databases directory. When
 * the file is absent, the first open must create it, and getDetails must return the seven bundled
 * categories in order. When a file is already there, the handler must open it unchanged: an
 * existing empty category table yields an empty list.
 */
package com.lorvonor.importance_love_life.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = context.getDatabasePath("importance$love_life.db");

    @Test
    public void firstOpenCopiesTheBundledCategories() {
        // This assumes each test starts with no database file in place.
        assertFalse(file.exists());
        DataBaseHandler handler = new DataBaseHandler(context);
        handler.openDataBase().close();
        assertTrue(file.exists());

        List<CategoryItemModel> categories = handler.getDetails();
        assertEquals(7, categories.size());
        assertEquals("Health", categories.get(0).getCategoryTitle());
        assertEquals("Love gives everyday moments a warmth that success alone cannot bring, and shared joys"
                + " feel twice as large.", categories.get(1).getCategoryDesc());
        assertEquals("Purpose", categories.get(6).getCategoryTitle());
    }

    @Test
    public void databaseAlreadyInPlaceIsOpenedAsItIs() {
        // The parent directory is created first because openOrCreateDatabase does not create
        // missing directories.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The table is created with no rows, so a nonempty result would mean the handler replaced
        // the existing file.
        db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY, title TEXT, description TEXT)");
        db.close();

        DataBaseHandler handler = new DataBaseHandler(context);
        handler.openDataBase().close();
        assertTrue(handler.getDetails().isEmpty());
    }
}
