/*
 * Runs the app once as a JUnit test and prints to standard output. It registers StandInIrEmitter
 * and starts ActivityFragment. If -Dpage names an entry of R.array.remotes, it moves the chooser
 * there. It then lists the labels of the keys that are shown, presses the -Dkey button and prints
 * either the emitter's first recorded code or the latest toast.
 */
package com.talsaren.viziosoundbarremote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The README's start: launches ActivityFragment under Robolectric with the stand-in IR emitter,
 * chooses the page given as -Dpage (a name from the chooser), presses the key given as -Dkey
 * (a button id, Power by default) and prints what the screen shows and what the emitter got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandInIrEmitter emitter = StandInIrEmitter.install();
        ActivityFragment activity = Robolectric.buildActivity(ActivityFragment.class).setup().get();
        Spinner chooser = activity.findViewById(R.id.spinner);
        String[] remotes = activity.getResources().getStringArray(R.array.remotes);
        // An absent or unknown -Dpage gives -1 and leaves the chooser where onCreate put it: on
        // the remembered page, or on position 0.
        int chosen = Arrays.asList(remotes).indexOf(System.getProperty("page"));
        if (chosen >= 0) {
            chooser.setSelection(chosen);
        }
        // Drained after the optional selection, so the page for the final choice is committed
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Chooser: " + Arrays.toString(remotes) + ", showing " + chooser.getSelectedItem());

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewGroup keys = (ViewGroup) page.requireView();
        StringBuilder shown = new StringBuilder("Keys:");
        for (int i = 0; i < keys.getChildCount(); i++) {
            // isShown also needs every ancestor to be visible; every shown child is cast to Button
            // for its label.
            if (keys.getChildAt(i).isShown()) {
                shown.append(" [").append(((Button) keys.getChildAt(i)).getText()).append(']');
            }
        }
        System.out.println(shown);

        String key = System.getProperty("key", "Power");
        // getIdentifier returns 0 for an unknown name, which finds no view here, so a mistyped
        // -Dkey reaches the no-key message.
        View button = keys.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName()));
        if (button == null || !button.isShown()) {
            System.out.println("This page has no key " + key);
            return;
        }
        button.performClick();
        // An empty list means nothing was transmitted, so the toast tells why. Otherwise index 0
        // is this press, because the emitter was installed new at the start of this run.
        System.out.println("Pressed " + key + (emitter.patterns.isEmpty()
                ? ": " + ShadowToast.getTextOfLatestToast()
                : ": the emitter sent " + emitter.frequencies.get(0) + " Hz, " + Arrays.toString(emitter.patterns.get(0))));
    }
}
