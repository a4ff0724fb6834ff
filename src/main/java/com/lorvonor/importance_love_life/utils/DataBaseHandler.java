package com.lorvonor.importance_love_life.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHandler extends SQLiteOpenHelper {
    // database path
    private static final String DB_PATH_SUFFIX = "/databases/";
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DB_NAME = "importance$love_life.db";

    /**
     * Static, so every handler shares the last context passed in; getDatabasePath and the asset
     * copy depend on it being set.
     */
    static Context ctx;

    public DataBaseHandler(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        ctx = context;
    }

    // Method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    // Method is called during an upgrade of the database
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Reads columns by index: 0 as int, 1 and 2 as strings, so the category table's column order
     * must match the CategoryItemModel constructor.
     */
    public ArrayList<CategoryItemModel> getDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<CategoryItemModel> arrList = new ArrayList<CategoryItemModel>();
        String query = "SELECT * FROM category";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                CategoryItemModel item = new CategoryItemModel(cursor.getInt(0),cursor.getString(1),cursor.getString(2));
                arrList.add(item);
            }
            cursor.close();
            // Closes the helper's database after each read; callers get a fresh connection next
            // time through getReadableDatabase.
            db.close();

        }
        return arrList;
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering byte stream.
     */
    public void CopyDataBaseFromAsset() throws IOException {

        // Open your local db as the input stream
        InputStream myInput = ctx.getAssets().open(DB_NAME);

        // Path to the just created empty db

        String outFileName = getDatabasePath();

        // if the path doesn't exist first, create it
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer byte to inputfile to outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; a 0 return would also end the copy early.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Builds dataDir + "/databases/" + DB_NAME, the same folder CopyDataBaseFromAsset creates
     * before writing.
     */
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DB_NAME;
    }


    /**
     * Open the database, so we can query it
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        // Copies the asset only when the file is missing; an existing file is opened as-is, so a
        // changed asset never replaces it.
        File f = ctx.getDatabasePath(DB_NAME);
        if (!f.exists())
        {
            // if the db file doesn't exists create it
            try {
                CopyDataBaseFromAsset();

            } catch (IOException e) {
                throw new RuntimeException("Error creating database", e);
            }
        }
        // NO_LOCALIZED_COLLATORS skips creating the android_metadata locale table, which a copied
        // asset may lack.
        return SQLiteDatabase.openDatabase(f.getPath(),null,SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
