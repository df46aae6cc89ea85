package com.talsaren.viziosoundbarremote;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsaren.viziosoundbarremote.control.VizioSoundbar01;
import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

import java.util.Arrays;

/**
 * The launcher: a chooser of the remote pages (R.array.remotes, their class names) above a
 * container that shows the chosen page. It opens on the page that was shown last.
 */
public class ActivityFragment extends FragmentActivity implements AdapterView.OnItemSelectedListener {

    private String[] remotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        remotes = getResources().getStringArray(R.array.remotes);
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, remotes));
        spinner.setSelection(Math.max(0, Arrays.asList(remotes).indexOf(rememberedRemote())));
        spinner.setOnItemSelectedListener(this);
    }

    /** The remote that Redundant stored, or null when there is none yet. */
    private String rememberedRemote() {
        try (Cursor cursor = getContentResolver().query(RemoteEntry.CONTENT_URI,
                new String[]{RemoteEntry.COLUMN_REMOTE_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                VizioSoundbar01.class.getPackage().getName() + "." + remotes[position]);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
