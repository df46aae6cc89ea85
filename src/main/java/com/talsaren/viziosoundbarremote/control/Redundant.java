package com.talsaren.viziosoundbarremote.control;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

/**
 * Setup that every remote page shares: under ActivityFragment it remembers the page as the remote
 * to open at the next start, in the one row of the remotes table.
 */
public class Redundant {

    private final String activityName;
    private final Fragment fragment;
    private final FragmentActivity fragmentActivity;

    public Redundant(View view, String activityName, Fragment fragment, FragmentActivity fragmentActivity) {
        this.activityName = activityName;
        this.fragment = fragment;
        this.fragmentActivity = fragmentActivity;
    }

    public void multiUsage() {
        if (!activityName.equals("ActivityFragment")) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(RemoteEntry.COLUMN_REMOTE_NAME, fragment.getClass().getSimpleName());
        ContentResolver resolver = fragmentActivity.getContentResolver();
        if (resolver.update(RemoteEntry.CONTENT_URI, values, null, null) == 0) {
            resolver.insert(RemoteEntry.CONTENT_URI, values);
        }
    }
}
