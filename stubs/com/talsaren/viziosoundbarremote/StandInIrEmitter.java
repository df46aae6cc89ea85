package com.talsaren.viziosoundbarremote;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter under Robolectric, which has none: it takes the place of the
 * system's consumer IR service, so the real ConsumerIrManager hands each transmit to it, and it
 * records what it was sent. Tests and the README's start use it; the app does not know it.
 */
public class StandInIrEmitter implements IConsumerIrService {

    public boolean hasEmitter = true;
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    /** Installs a new stand-in as the consumer IR service; call it before the activity starts. */
    public static StandInIrEmitter install() {
        StandInIrEmitter emitter = new StandInIrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern);
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[0]; // nothing in the app asks for the carrier ranges
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
