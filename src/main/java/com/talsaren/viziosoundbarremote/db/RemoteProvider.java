/*
 * Exposes one SQLite table through a ContentProvider. sUriMatcher sorts each URI into either the
 * whole list or one row by id. where and args turn that match into a selection and its arguments,
 * and query, update and delete pass these to the database that RemoteDbHelper opens. insert
 * accepts only the list URI and answers with the new row's URI. onCreate must have set mDbHelper
 * before any other call.
 */
package com.talsaren.viziosoundbarremote.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

/**
 * Serves RemoteDbHelper's remotes table: content://CONTENT_AUTHORITY/talsaren is the list and
 * .../talsaren/# one row. Any other URI is refused with IllegalArgumentException.
 */
public class RemoteProvider extends ContentProvider {

    /**
     * Match codes returned by sUriMatcher; only their difference matters, and NO_MATCH (-1)
     * differs from both.
     */
    private static final int REMOTES = 100;
    private static final int REMOTE_ID = 101;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(RemoteContract.CONTENT_AUTHORITY, RemoteContract.PATH_Remote, REMOTES);
        // The # wildcard matches digits only, so .../talsaren/7 gives REMOTE_ID while
        // .../talsaren/abc matches nothing and is refused.
        sUriMatcher.addURI(RemoteContract.CONTENT_AUTHORITY, RemoteContract.PATH_Remote + "/#", REMOTE_ID);
    }

    private RemoteDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        mDbHelper = new RemoteDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // where runs before the table is read, so an unknown URI throws IllegalArgumentException
        // instead of returning rows.
        return mDbHelper.getReadableDatabase().query(RemoteEntry.TABLE_NAME, projection, where(uri, selection),
                args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case REMOTES:
                return RemoteEntry.CONTENT_LIST_TYPE;
            case REMOTE_ID:
                return RemoteEntry.CONTENT_ITEM_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (sUriMatcher.match(uri) != REMOTES) {
            throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
        long id = mDbHelper.getWritableDatabase().insert(RemoteEntry.TABLE_NAME, null, values);
        // SQLiteDatabase.insert returns -1 on failure, which becomes a null URI; otherwise the id
        // is appended, for example id 3 gives .../talsaren/3.
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // On the list URI with a null selection, SQLite deletes every row and returns their count.
        return mDbHelper.getWritableDatabase().delete(RemoteEntry.TABLE_NAME, where(uri, selection),
                args(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDbHelper.getWritableDatabase().update(RemoteEntry.TABLE_NAME, values, where(uri, selection),
                args(uri, selectionArgs));
    }

    /** The list takes the caller's selection; one row is chosen by its _id alone. */
    private static String where(Uri uri, String selection) {
        // For .../talsaren/7 the caller's selection is dropped and "_id=?" is used, paired by args
        // with {"7"}; the list URI keeps the caller's selection unchanged.
        switch (sUriMatcher.match(uri)) {
            case REMOTES:
                return selection;
            case REMOTE_ID:
                return RemoteEntry._ID + "=?";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        // Matches the URI again rather than sharing where's result. For a one-row URI the caller's
        // arguments are discarded, so the argument count always fits the single ? placeholder.
        return sUriMatcher.match(uri) == REMOTE_ID
                ? new String[]{String.valueOf(ContentUris.parseId(uri))} : selectionArgs;
    }
}
