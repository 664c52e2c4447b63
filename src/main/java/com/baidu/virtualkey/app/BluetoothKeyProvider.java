/*
 * Exposes two SQLite tables through a content provider, and each table is reachable as a
 * whole-table uri or as a single-row uri ending in a numeric id. Every operation first maps the
 * uri to a table with getTableName and gives up on unknown uris. Delete, query and update then
 * narrow a row uri to its _id with buildSelection before calling the database from
 * KeyDatabaseHelper. Insert accepts only whole-table uris and returns the new row's uri.
 * Successful changes are announced through the ContentResolver captured in onCreate, which must
 * have run with a context before any other call.
 */
package com.baidu.virtualkey.app;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.baidu.virtualkey.storage.KeyDatabaseHelper;
import com.baidu.virtualkey.util.Logger;

public final class BluetoothKeyProvider extends ContentProvider {

    /**
     * Shared by all instances. Codes 1 and 3 are the whole-table uris, and codes 2 and 4 are the
     * row uris of the same two tables.
     */
    private static UriMatcher uriMatcher;
    private ContentResolver resolver;
    private KeyDatabaseHelper databaseHelper;

    static {
        // Any uri not added below matches NO_MATCH, which falls to the default branch in
        // getTableName and so returns null.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.baidu.virtualkey.provider", "TE3EE6D5DCE33B9988EF398FC5717BF19", 1);
        // The # wildcard matches only a numeric segment, so a path with a non-numeric segment
        // after the table name matches nothing.
        uriMatcher.addURI("com.baidu.virtualkey.provider", "TE3EE6D5DCE33B9988EF398FC5717BF19/#", 2);
        uriMatcher.addURI("com.baidu.virtualkey.provider", "T1D6795BD15F110F64509B9E614DF38E6", 3);
        uriMatcher.addURI("com.baidu.virtualkey.provider", "T1D6795BD15F110F64509B9E614DF38E6/#", 4);
    }

    /**
     * Returns the same table for the list form and the row form of a uri, so callers that must
     * tell them apart match the uri again themselves. Null means the uri is unsupported.
     */
    private String getTableName(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
            case 2:
                return "TE3EE6D5DCE33B9988EF398FC5717BF19";
            case 3:
            case 4:
                return "T1D6795BD15F110F64509B9E614DF38E6";
            default:
                return null;
        }
    }

    // For single-row uris, restrict the selection to the row id taken from the uri
    private String buildSelection(Uri uri, String selection) {
        int code = uriMatcher.match(uri);
        if (code == 4 || code == 2) {
            long id = ContentUris.parseId(uri);
            // Example: a row uri ending in /5 with selection "name = ?" becomes "_id = 5 and (name
            // = ?)". With a null or empty selection it becomes just "_id = 5". The id comes from
            // parseId, so it is always a number.
            StringBuilder builder = new StringBuilder();
            builder.append("_id = ").append(id);
            if (selection != null && !selection.isEmpty()) {
                builder.append(" and (").append(selection).append(")");
            }
            selection = builder.toString();
        }
        // Whole-table uris keep the caller's selection unchanged, including null.
        return selection;
    }

    /**
     * Used only for logging. Each value is followed by a comma and a space, so {"a", "b"} gives
     * "a, b, " and a null array gives an empty string.
     */
    private String joinStrings(String[] values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                builder.append(value).append(", ");
            }
        }
        return builder.toString();
    }

    private void notifyUriChanged(Uri uri) {
        // The resolver stays null if onCreate ran without a context, and then no change is
        // announced.
        if (resolver != null) {
            resolver.notifyChange(uri, null);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        Logger.log("delete: " + uri);
        String table = getTableName(uri);
        if (table == null) {
            Logger.log("uri - unsupported");
            // Unknown uris delete nothing and report zero rows.
            return 0;
        }

        selection = buildSelection(uri, selection);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // With a whole-table uri and a null selection, SQLiteDatabase.delete removes every row of
        // the table.
        int count = db.delete(table, selection, selectionArgs);
        if (count > 0) {
            // Observers are told only when at least one row went away, and they get the uri as
            // passed in, not a per-row uri.
            notifyUriChanged(uri);
        }
        Logger.log("delete count = " + count);
        return count;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        String table = getTableName(uri);
        if (table == null) {
            Logger.log("uri - unsupported");
            return null;
        }

        int code = uriMatcher.match(uri);
        // Row uris (codes 2 and 4) are refused, so only whole-table uris can receive a new row.
        if (code != 1 && code != 3) {
            Logger.log("uri - unsupported");
            return null;
        }

        Logger.log("insert : table = " + table + ", values = " + values.size());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 when the row could not be written, and otherwise the
        // new row id.
        long id = db.insert(table, null, values);
        Logger.log("insert: " + id);
        if (id != -1) {
            // Example: a new id of 7 on the first table's uri gives that uri with /7 appended,
            // which matches code 2.
            Uri result = ContentUris.withAppendedId(uri, id);
            notifyUriChanged(result);
            return result;
        }

        Logger.log("insert failed: " + table);
        return null;

    }


    @Override
    public boolean onCreate() {
        Logger.logClass(this.getClass(), "on create...");
        if (getContext() != null) {
            databaseHelper = new KeyDatabaseHelper(getContext());
            resolver = getContext().getContentResolver();
            return true;
        }
        // Without a context, the helper and the resolver stay null and the provider reports
        // failure.
        return false;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = getTableName(uri);
        if (table == null) {
            Logger.log("uri - unsupported");
            return null;
        }

        selection = buildSelection(uri, selection);
        Logger.logAll("query: " + table, " where = " + selection + " , " + joinStrings(selectionArgs));
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // The projection argument is not passed on, so every column of the table is returned.
        return db.query(table, null, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Logger.log("update : " + uri);
        String table = getTableName(uri);
        if (table == null) {
            Logger.log("uri - unsupported");
            return 0;
        }

        selection = buildSelection(uri, selection);
        Logger.logAll("update: " + table, " where = " + selection);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int count = db.update(table, values, selection, selectionArgs);
        // As in delete, observers are notified with the incoming uri only when some row changed.
        if (count > 0) {
            notifyUriChanged(uri);
        }
        Logger.log("update count = " + count);
        return count;
    }
}
