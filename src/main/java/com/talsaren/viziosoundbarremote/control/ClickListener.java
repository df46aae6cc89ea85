/*
 * Turns one key's comma-separated timing string into an int array once, when the listener is
 * built. On each click it may first give haptic feedback on the view found by id inside view, and
 * then either transmits that array at the stored frequency through ConsumerIrManager or shows the
 * no_ir_emitter toast.
 */
package com.talsaren.viziosoundbarremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talsaren.viziosoundbarremote.R;

/**
 * Sends one key's IR code: the carrier frequency and the comma-separated on/off timings
 * (microseconds) that the remote page gave for that key.
 */
public class ClickListener implements View.OnClickListener {

    private final View view;
    private final Context context;
    private final int id;
    private final int frequency;
    private final int[] pattern;
    private final ConsumerIrManager irManager;
    private final Boolean mBoolean;

    public ClickListener(View view, Context context, int id, int frequency, String pattern,
                         ConsumerIrManager irManager, FragmentActivity activity, Boolean mBoolean) {
        this.view = view;
        this.context = context;
        this.id = id;
        this.frequency = frequency;
        // Each piece is trimmed before parsing, so "9000, 4500" gives {9000, 4500}; a piece that
        // is not a number throws NumberFormatException here in the constructor, not at click time.
        String[] timings = pattern.split(",");
        this.pattern = new int[timings.length];
        for (int i = 0; i < timings.length; i++) {
            this.pattern[i] = Integer.parseInt(timings[i].trim());
        }
        this.irManager = irManager;
        this.mBoolean = mBoolean;
    }

    @Override
    public void onClick(View v) {
        // mBoolean is a boxed Boolean, so a null value would throw NullPointerException on
        // unboxing when the key is pressed.
        if (mBoolean) {
            view.findViewById(id).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        // Checked before every transmit, so a null manager and a device that reports no emitter
        // both end in the same toast, with nothing sent.
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(context, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show();
            return;
        }
        irManager.transmit(frequency, pattern);
    }
}
