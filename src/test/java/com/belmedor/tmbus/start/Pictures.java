/*
 * Keeps a media-store table, named files, in an in-memory SQLite database. onCreate builds the
 * table and fills it with one row per image file in the folder named by phone.pictures. insert
 * adds rows for new files under external storage, and both paths go through add, which fills in
 * the path, bucket, size and dimensions. Both query forms narrow by a numeric last URI segment
 * taken as _id. getType and openFile read mime_type and _data through that lookup, and update and
 * delete act on that id alone.
 */
package com.belmedor.tmbus.start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The phone's media store (the system's "media" provider): its pictures are the image files in
 * the folder that the system property {@code phone.pictures} names (the start's data folder's
 * {@code pictures/}), and what an app inserts (a camera's photo) goes to the phone's storage.
 * Apps query it with SQL, as the system's provider takes it, and read and write its files.
 */
public class Pictures extends ContentProvider {
    /**
     * Each entry is "name TYPE". It is used whole in CREATE TABLE, and insert splits it at the
     * space to get the column name, so insert copies only these columns.
     */
    static final String[] COLUMNS = {"_data TEXT", "mime_type TEXT", "media_type INTEGER", "width INTEGER", "height INTEGER",
            "duration INTEGER", "_size INTEGER", "bucket_id INTEGER", "bucket_display_name TEXT", "_display_name TEXT",
            "relative_path TEXT", "date_added INTEGER", "date_modified INTEGER", "date_taken INTEGER"};
    /**
     * create(null) makes an in-memory database, so rows last only as long as this provider, and
     * onCreate must run before any other call.
     */
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + String.join(", ", COLUMNS) + ")");
        String folder = System.getProperty("phone.pictures");
        // A missing property, or a path that listFiles can't list, leaves the table empty;
        // onCreate still returns true.
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files != null) {
            // Sorting means the autoincrement _ids follow path order: a.jpg gets 1 and b.png gets
            // 2, whatever order the listing gave.
            Arrays.sort(files);
            for (File f : files) {
                // The type is guessed from the extension only, so files with an unknown or
                // non-image extension get no row.
                String type = URLConnection.guessContentTypeFromName(f.getName());
                if (type != null && type.startsWith("image/")) {
                    ContentValues values = new ContentValues();
                    values.put("_display_name", f.getName());
                    values.put("mime_type", type);
                    // Milliseconds become seconds, so 5500 becomes 5.
                    values.put("date_added", f.lastModified() / 1000);
                    add(f, values);
                }
            }
        }
        return true;
    }

    /** A row for the file, with its folder as bucket and its size and dimensions. */
    long add(File f, ContentValues values) {
        // add writes into the caller's values rather than a copy.
        values.put("_data", f.getAbsolutePath());
        values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // The hash of the parent's absolute path, so files in one folder share a bucket_id, which
        // may be negative. f must have a parent, and both callers build it with one.
        values.put("bucket_id", f.getParentFile().getAbsolutePath().hashCode());
        values.put("bucket_display_name", f.getParentFile().getName());
        values.put("_size", f.length());
        try {
            // An empty or missing file (one just inserted and not yet written) is not read.
            // ImageIO.read gives null for formats it can't decode, so width and height stay unset.
            BufferedImage image = f.length() == 0 ? null : ImageIO.read(f);
            if (image != null) {
                values.put("width", image.getWidth());
                values.put("height", image.getHeight());
            }
        } catch (IOException e) {
            // not a picture that can be read: no dimensions
        }
        // The new row's _id, or -1 if SQLite refused the row.
        return db.insert("files", null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Any "thumbnails" segment gives an empty cursor with the requested columns, or _id and
        // _data when none are asked for.
        if (uri.getPathSegments().contains("thumbnails")) {
            // the phone has made no thumbnails (Android no longer keeps them): none are found
            return new MatrixCursor(projection == null ? new String[]{"_id", "_data"} : projection);
        }
        // An empty bundle stands for null args, so every getString below yields null and the query
        // is unfiltered, unsorted and unlimited.
        args = args == null ? Bundle.EMPTY : args;
        String selection = args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        String[] selectionArgs = args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        String id = uri.getLastPathSegment();
        // Only an all-digit last segment counts as an id. For .../7 with selection "mime_type=?"
        // and arguments ["image/png"], this gives "_id=? AND (mime_type=?)" with ["7",
        // "image/png"]; the id comes first so the arguments line up with the placeholders.
        if (id != null && id.matches("\\d+")) {
            selection = "_id=?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] withId = {id};
            selectionArgs = selectionArgs == null ? withId : concat(withId, selectionArgs);
        }
        return db.query("files", projection, selection, selectionArgs, null, null,
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    /**
     * A new array holding a's items followed by b's.
     */
    static String[] concat(String[] a, String[] b) {
        String[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Packs the old-style arguments into the bundle form, with no limit and no cancellation
        // signal.
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    /** A new item: its file is made in the phone's storage under the relative path and name asked for. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Values are copied as strings, and SQLite converts them by each column's declared type;
        // keys outside COLUMNS, such as _id, are dropped.
        ContentValues row = new ContentValues();
        for (String declared : COLUMNS) {
            String column = declared.split(" ")[0];
            if (values.containsKey(column)) {
                row.put(column, values.getAsString(column));
            }
        }
        // With no relative_path the file goes under the standard Pictures directory name, and with
        // no _display_name it gets the current milliseconds plus ".jpg".
        String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : Environment.DIRECTORY_PICTURES;
        String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : System.currentTimeMillis() + ".jpg";
        File f = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
        // Only the folders are made, not the file itself, so add records size 0 and no dimensions;
        // the file appears when the app writes it through openFile.
        f.getParentFile().mkdirs();
        // Set after copying, so a caller's date_added is replaced.
        row.put("date_added", System.currentTimeMillis() / 1000);
        // The URI gets -1 appended if the row could not be added.
        return ContentUris.withAppendedId(uri, add(f, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Acts only on the row whose _id is the URI's last segment, so the count is 0 or 1.
        return db.update("files", values, "_id=?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Like update, only the row with the URI's id is removed.
        return db.delete("files", "_id=?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public String getType(Uri uri) {
        // Reads the first matching row's mime_type, or null when there is none; a thumbnails URI
        // always gives null.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The item's file, to read or (a camera's photo) to write. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Looks up the row's path the same way. A URI with no row gets FileNotFoundException, and
        // a write mode such as "w" lets the file that insert only named be created.
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
