/*
 * Exercises RemoteProvider through the application's ContentResolver, so every call is routed by
 * the authority that the manifest registers. named builds the one-column values used by each
 * insert and update. nameAt returns the name in the first row for a URI, or null when the URI has
 * no rows.
 */
package com.talsaren.viziosoundbarremote.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remotes provider as the manifest registers it, through the app's ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class RemoteProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private static ContentValues named(String name) {
        ContentValues values = new ContentValues();
        values.put(RemoteEntry.COLUMN_REMOTE_NAME, name);
        return values;
    }

    private String nameAt(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            // The column is looked up by name because a null projection returns every column, so
            // its position is not fixed.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(RemoteEntry.COLUMN_REMOTE_NAME)) : null;
        }
    }

    @Test
    public void typesAreTheContractsForTheListAndOneRow() {
        assertEquals(RemoteEntry.CONTENT_LIST_TYPE, resolver.getType(RemoteEntry.CONTENT_URI));
        // Row 7 need not exist, because getType only matches the URI's shape.
        assertEquals(RemoteEntry.CONTENT_ITEM_TYPE, resolver.getType(ContentUris.withAppendedId(RemoteEntry.CONTENT_URI, 7)));
    }

    @Test
    public void rowsAreInsertedQueriedUpdatedAndDeletedById() {
        resolver.insert(RemoteEntry.CONTENT_URI, named("VizioSoundbar01"));
        Uri second = resolver.insert(RemoteEntry.CONTENT_URI, named("VizioSoundbar02"));
        try (Cursor all = resolver.query(RemoteEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, all.getCount());
        }
        // The URI that insert returned carries the new id, so querying it goes through the one-row
        // branch and finds only that row.
        assertEquals("VizioSoundbar02", nameAt(second));

        assertEquals(1, resolver.update(second, named("VizioSoundbar04"), null, null));
        assertEquals("VizioSoundbar04", nameAt(second));
        // The list URI still yields VizioSoundbar01 first, which shows that the update by id
        // touched only the second row.
        assertEquals("VizioSoundbar01", nameAt(RemoteEntry.CONTENT_URI));

        assertEquals(1, resolver.delete(second, null, null));
        // After the delete, the id URI matches no row, so nameAt returns null.
        assertEquals(null, nameAt(second));
        assertEquals("VizioSoundbar01", nameAt(RemoteEntry.CONTENT_URI));
    }

    @Test
    public void unknownUrisAreRefused() {
        // A path that is not registered, under the right authority, reaches the provider but
        // matches neither pattern.
        Uri unknown = Uri.parse("content://" + RemoteContract.CONTENT_AUTHORITY + "/other");
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // A well-formed row URI is still refused for insert, because insert accepts only the list
        // URI.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(ContentUris.withAppendedId(RemoteEntry.CONTENT_URI, 1), named("VizioSoundbar01")));
    }
}
