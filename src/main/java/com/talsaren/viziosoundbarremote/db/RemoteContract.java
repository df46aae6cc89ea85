package com.talsaren.viziosoundbarremote.db;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class RemoteContract {

    /**
     * Must match the authority the content provider is registered under. Both MIME types below are
     * built from it.
     */
    public static final String CONTENT_AUTHORITY = "com.talsaren.lgdvdremote.remotecontrol";
    // Content authority: unique to app, generally uses domain/app name
    private RemoteContract() {
    }

    public static final String PATH_Remote = "talsaren";


    /**
     * BaseColumns supplies the standard "_id" name. The list type becomes
     * "vnd.android.cursor.dir/com.talsaren.lgdvdremote.remotecontrol/talsaren".
     */
    public static final class RemoteEntry implements BaseColumns {

        /** The list of remotes; one row is this with its _id appended. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH_Remote);

        /** MIME type for a list of remotes. */
        public static final String CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_Remote;

        /** MIME type for a single remote. */
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" +  CONTENT_AUTHORITY + "/" + PATH_Remote;

        public final static String TABLE_NAME = "remotes";

        // Unique ID number for the remote (only for use in the database table).
        public final static String _ID = BaseColumns._ID;

        // Name of the remote
        public final static String COLUMN_REMOTE_NAME ="name";
    }


}
