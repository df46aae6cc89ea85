/*
 * Drives the real activity under Robolectric with StandInIrEmitter registered as the consumer IR
 * service. start builds ActivityFragment and drains the main looper so that the spinner's first
 * selection commits a page. choose moves the spinner and drains the looper again. assertSends
 * presses a key and checks what the emitter recorded. Each test instance gets a new emitter from
 * the field initializer, so recorded codes do not carry over between tests.
 */
package com.talsaren.viziosoundbarremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsaren.viziosoundbarremote.control.VizioSoundbar01;
import com.talsaren.viziosoundbarremote.control.VizioSoundbar03;
import com.talsaren.viziosoundbarremote.control.VizioSoundbar04;
import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.IntStream;

/** The app as a person uses it: ActivityFragment, its chooser, the four remote pages and their keys. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {

    /**
     * Installed when the test instance is created, before any start call, so the ConsumerIrManager
     * the activity gets routes its transmits to this emitter.
     */
    private final StandInIrEmitter emitter = StandInIrEmitter.install();

    private static ActivityFragment start() {
        ActivityFragment activity = Robolectric.buildActivity(ActivityFragment.class).setup().get();
        // The spinner's selection callback and the fragment commit are posted to the main looper,
        // so page would return null without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment choose(ActivityFragment activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity);
    }

    private static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Presses a key and checks the one code it sent: frequency, 72 timings, the first and their sum. */
    private void assertSends(Fragment page, int key, int frequency, int first, int total) {
        // Index of the code this press should add; comparing list sizes catches a press that sends
        // nothing or sends twice.
        int sent = emitter.patterns.size();
        page.requireView().findViewById(key).performClick();
        assertEquals(sent + 1, emitter.patterns.size());
        int[] pattern = emitter.patterns.get(sent);
        assertEquals(frequency, (int) emitter.frequencies.get(sent));
        assertEquals(72, pattern.length);
        assertEquals(first, pattern[0]);
        // The sum of all 72 timings checks the whole pattern in one number, together with the
        // first timing.
        assertEquals(total, Arrays.stream(pattern).sum());
    }

    @Test
    public void startShowsTheChooserAndTheFirstPage() {
        ActivityFragment activity = start();
        Spinner chooser = activity.findViewById(R.id.spinner);
        // Four entries in R.array.remotes; position 3 is the name "VizioSoundbar04", which
        // onItemSelected turns into that class.
        assertEquals(4, chooser.getCount());
        assertEquals("VizioSoundbar04", chooser.getItemAtPosition(3));
        Fragment page = page(activity);
        assertTrue(page instanceof VizioSoundbar01);
        assertEquals("Bluetooth", ((Button) page.requireView().findViewById(R.id.Bluetooth)).getText().toString());
    }

    @Test
    public void choosingAPageShowsIt() {
        assertTrue(choose(start(), 3) instanceof VizioSoundbar04);
    }

    @Test
    public void theChosenPageOpensAtTheNextStart() {
        // The first start already stores page 1's name, and choosing position 2 overwrites it. The
        // second start reads that row, so it opens VizioSoundbar03 with the spinner on 2. A row
        // count of 1 shows that Redundant took the update path, not another insert.
        choose(start(), 2);
        ActivityFragment again = start();
        assertTrue(page(again) instanceof VizioSoundbar03);
        assertEquals(2, ((Spinner) again.findViewById(R.id.spinner)).getSelectedItemPosition());
        try (Cursor rows = again.getContentResolver().query(RemoteEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void page1SendsItsCodes() {
        Fragment page = page(start());
        // Page 3 expects the same frequency, first timing and sum for its Volume_Down key.
        assertSends(page, R.id.Volume_Down, 38461, 8970, 215722);
        assertSends(page, R.id.Bluetooth, 38000, 8918, 212602);
    }

    @Test
    public void page2SendsItsCodesAndHasNoBluetooth() {
        Fragment page = choose(start(), 1);
        assertSends(page, R.id.Input, 38000, 8892, 216268);
        assertSends(page, R.id.Previous, 38000, 9022, 218140);
        // findViewById returns null, so page 2's layout has no view with the Bluetooth id at all.
        assertNull(page.requireView().findViewById(R.id.Bluetooth));
    }

    /** Counts the keys a page shows. */
    private static long shownKeys(Fragment page) {
        // Counts only direct children of the page's root view that are VISIBLE, so children that
        // are INVISIBLE or GONE are left out.
        ViewGroup keys = (ViewGroup) page.requireView();
        return IntStream.range(0, keys.getChildCount())
                .filter(i -> keys.getChildAt(i).getVisibility() == View.VISIBLE).count();
    }

    @Test
    public void page3SendsItsFourCodesAndShowsOnlyThoseKeys() {
        Fragment page = choose(start(), 2);
        assertSends(page, R.id.Power, 38461, 8944, 219622);
        assertSends(page, R.id.Volume_Down, 38461, 8970, 215722);
        assertEquals(4, shownKeys(page));
    }

    @Test
    public void page4SendsItsCodesAndShowsOnlyThoseKeys() {
        Fragment page = choose(start(), 3);
        assertSends(page, R.id.Volume_Down, 38000, 8918, 198172);
        assertSends(page, R.id.Volume_Up, 38461, 8970, 220194);
        assertEquals(5, shownKeys(page));
    }

    @Test
    public void withoutAnEmitterAKeyShowsAMessageAndSendsNothing() {
        // Set before start, so the activity's manager reports no emitter and ClickListener returns
        // at its check before transmit.
        emitter.hasEmitter = false;
        ActivityFragment activity = start();
        page(activity).requireView().findViewById(R.id.Power).performClick();
        assertEquals(activity.getString(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());
        assertTrue(emitter.patterns.isEmpty());
    }

    @Test
    public void withoutTheIrServiceAKeyShowsAMessage() {
        // With the service unavailable, the press still ends in the no_ir_emitter toast through
        // ClickListener's single check for a null manager or a missing emitter.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        ActivityFragment activity = start();
        page(activity).requireView().findViewById(R.id.Mute).performClick();
        assertEquals(activity.getString(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPressedKeyGivesHapticFeedback() {
        View key = page(start()).requireView().findViewById(R.id.Mute);
        key.performClick();
        // The haptic call goes to the view that view.findViewById(id) finds, which here is the
        // pressed key itself.
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(key).lastHapticFeedbackPerformed());
    }

    @Test
    public void underAnotherHostAPageSendsWithoutFeedbackAndIsNotRemembered() {
        // Under a plain FragmentActivity the key still sends, the shadow reports -1 because no
        // haptic feedback was performed, and the table stays empty because Redundant only writes
        // under ActivityFragment.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VizioSoundbar01()).commitNow();
        View key = host.findViewById(R.id.Power);
        key.performClick();
        assertEquals(1, emitter.patterns.size());
        assertEquals(-1, shadowOf(key).lastHapticFeedbackPerformed());
        try (Cursor rows = host.getContentResolver().query(RemoteEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }
}
