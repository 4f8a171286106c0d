/*
 * Keeps one SQLite database with a single status table whose rows tie a category id, a level id
 * and an image id together. getInstance hands out one shared helper; insertIntoDB adds rows,
 * updateStatusTable rewrites a row by its s_no key, and getImageID lists the image ids stored for
 * a category and level pair. Each of these opens the database through getWritableDatabase or
 * getReadableDatabase, which runs onCreate to build the table on first use. copyDatabaseToSdCard
 * copies the database file into the folder that getAppDirectory makes on external storage.
 */
package com.velretro.who.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import timber.log.Timber;

public class DataBaseManager extends SQLiteOpenHelper {

    private final Context context;
    // DATABASE VERSION
    private static final int DATABASE_VERSION = 1;
    //DATABASE NAME
    private static final String DATABASE_NAME = "WhoApp.db";
    //TABLE NAMES
    private static final String TABLE_STATUS = "status_table";

    //COLUMN_NAMES
    private static final String COLUMN_ID = "s_no";
    private static final String COLUMN_CATEGORY_NAME = "category_name";
    private static final String COLUMN_LEVEL_NAME = "level_name";
    private static final String COLUMN_IMAGE_ID = "image_id";


    public DataBaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;

    }

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully built
     * helper.
     */
    private static volatile DataBaseManager sharedInstance = null;

    /**
     * Double-checked locking: the first call builds the helper with its context, and every later
     * call returns that same helper whatever context it passes.
     */
    public static DataBaseManager getInstance(final Context context) {

        if (sharedInstance == null) {

            synchronized (DataBaseManager.class) {

                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (sharedInstance == null) {
                    sharedInstance = new DataBaseManager(context);
                }

            }

        }

        return sharedInstance;

    }

    /**
     * SQLiteOpenHelper calls this the first time the database file is opened. s_no is assigned
     * automatically and the other three columns hold integers. IF NOT EXISTS keeps a rerun from
     * failing when the table is already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // CREATE TABLE STATUS
        String CREATE_STATUS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_STATUS + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_CATEGORY_NAME + " INTEGER, "
                + COLUMN_LEVEL_NAME + " INTEGER, "
                + COLUMN_IMAGE_ID + " INTEGER "
                + ")";

        Timber.i(CREATE_STATUS_TABLE);
        Timber.i("Database created successfully.");

        db.execSQL(CREATE_STATUS_TABLE);

    }

    /**
     * @param col_category_name category name
     * @param col_level_name    LEVEL name
     * @param col_image_id      image id of pics
     */
    public void insertIntoDB(int col_category_name, int col_level_name, int col_image_id) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CATEGORY_NAME, col_category_name);
        values.put(COLUMN_LEVEL_NAME, col_level_name);
        values.put(COLUMN_IMAGE_ID, col_image_id);

        // s_no is not set here, so SQLite assigns the next AUTOINCREMENT value; the row id that
        // insert returns is not used.
        db.insert(TABLE_STATUS, null, values);
    }


    /**
     * @param col_category_name category name
     * @param col_level_name    LEVEL name
     * @param col_image_id      image id of pics
     */
    public boolean updateStatusTable(Integer slNo, String col_category_name, String col_level_name, String col_image_id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The values arrive as strings, and SQLite's INTEGER column affinity stores numeric text
        // such as "3" as the integer 3.
        values.put(COLUMN_CATEGORY_NAME, col_category_name);
        values.put(COLUMN_LEVEL_NAME, col_level_name);
        values.put(COLUMN_IMAGE_ID, col_image_id);
        //where clause
        db.update(TABLE_STATUS, values, COLUMN_ID + "= ? ", new String[]{Integer.toString(slNo)});
        Timber.i("Status table updated successfully.");
        return true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Database schema upgrade code goes here
    }

    // Copies the database file to external storage, only in debuggable builds
    public void copyDatabaseToSdCard(Context ctx) {

        // FLAG_DEBUGGABLE is one bit of the flags field, so masking it and testing against zero
        // tells whether the build is debuggable; release builds skip the copy entirely.
        boolean isDebuggable = (0 != (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));

        if (isDebuggable) {
            try {
                String outFileName = "my_who_app_db.db";
                // getWritableDatabase opens the database, creating it if needed, so the file at
                // this path exists before it is read.
                String dataDbPath = this.getWritableDatabase().getPath();

                File dbFile = new File(dataDbPath);
                File backupDB = new File(getAppDirectory().getAbsolutePath(), outFileName);

                // Try-with-resources closes both channels. FileOutputStream truncates any earlier
                // backup of the same name, and transferFrom copies src.size() bytes starting at
                // position 0.
                try (FileChannel src = new FileInputStream(dbFile).getChannel();
                     FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                    dst.transferFrom(src, 0, src.size());
                }

            } catch (Exception e) {
                // Any exception is only logged here, and the method returns normally.
                Timber.e("can't copy db -- " + e.getCause());
            }
        }
    }

    //For retrieve the image ids for given category and level
    public ArrayList<Integer> getImageID(int catValue, int levelValue) {

        SQLiteDatabase db = this.getReadableDatabase();
        // With integer literals on both sides IS compares like =. For example, catValue 0 and
        // levelValue 2 return the image_id of every row stored with category 0 and level 2.
        Cursor c = db.rawQuery("SELECT image_id from " + TABLE_STATUS + " WHERE category_name IS "
                + catValue + " and level_name IS " + levelValue, null);

        ArrayList<Integer> array_list = new ArrayList<>();

        // moveToFirst is false on an empty result, so no match yields an empty list rather than
        // null; duplicate ids are kept in cursor order.
        if (c.moveToFirst()) {
            do {
                array_list.add(c.getInt(c.getColumnIndex(COLUMN_IMAGE_ID)));

            } while (c.moveToNext());
        }
        c.close();

        return array_list;
    }

    /**
     * Uses a Who folder at the external storage root. mkdir's result is ignored, so an existing
     * folder is reused and the File is returned either way.
     */
    public File getAppDirectory() {
        String appName = "Who";//app name and directory

        File appDirectory = new File(Environment.getExternalStorageDirectory(), appName);
        appDirectory.mkdir();

        return appDirectory;
    }
}
