/*
 * Builds a remote-control page for a fragment. onCreateView inflates fragment_viziosoundbar01 and
 * collects three things from the attached activity: its IR service, its application context and
 * its class name. It then passes the view and the host to Redundant.multiUsage. Finally it gives
 * each of nine keys a ClickListener built from the same shared view, context, ConsumerIrManager,
 * host activity and flag, plus that key's own id, an integer and a comma-separated number string.
 * Every field is reassigned on each onCreateView call, so a recreated view gets fresh listeners.
 */
package com.talsaren.viziosoundbarremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsaren.viziosoundbarremote.R;

public class VizioSoundbar01 extends Fragment {

    /**
     * Runtime simple class name of the host activity, compared below against a fixed name.
     */
    String activityName;
    /**
     * Application context reached through the activity's base context; the listeners receive this
     * context, and the activity goes to them as a separate argument.
     */
    Context context;
    View view;
    int x = 0;
    Boolean mBoolean = false;
    Fragment fragment = this;

    /**
     * Fetched from the host on each onCreateView and handed to every key's listener.
     */
    private ConsumerIrManager irManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_viziosoundbar01, container, false);

        // Each getActivity() call here relies on the fragment being attached, which holds while
        // the framework runs onCreateView; a detached fragment would get null and these lines
        // would throw.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity fragmentActivity = getActivity();
        // Runs with the freshly inflated view before any listener is attached; the Redundant
        // object is not kept afterwards.
        new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();
        // This check must stay ahead of the listeners. mBoolean is passed by value, so each
        // ClickListener captures what it holds at construction. For example, a host whose simple
        // name is ActivityFragment gives all nine listeners true, while any other host, including
        // a renamed one, gives false.
        if(activityName.equals("ActivityFragment")) { mBoolean = true; }

        // Each key repeats one pattern: look up the id, then attach a listener built with that
        // same id. If an id is missing from fragment_viziosoundbar01, findViewById returns null
        // and setOnClickListener throws.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power, 38000,
                "8918, 4446, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1586, 572, 520, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 1586, 572, 520, 572, 1586, 572, 39780, 8944, 2158, 572, 95030",
                irManager, fragmentActivity,mBoolean));
        // Volume_Down is the only key in this file given 38461 instead of 38000. Its number string
        // is repeated word for word in VizioSoundbar03 as a separate literal, so editing one
        // leaves the other unchanged.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down, 38461,
                "8970, 4498, 546, 624, 494, 598, 520, 598, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 1690, 546, 1690, 520, 1690, 572, 1664, 546, 1690, 546, 572, 546, 1690, 546, 572, 546, 598, 520, 572, 546, 1690, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690, 520, 1690, 546, 1690, 546, 572, 546, 1690, 546, 40248, 8970, 2236, 546, 96096",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up, 38000,
                "8918, 4446, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 1612, 572, 494, 572, 494, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 494, 572, 1612, 572, 39780, 8918, 2158, 572, 95056",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view, context, R.id.Input, 38000,
                "8918, 4446, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 494, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 494, 572, 494, 572, 1612, 572, 494, 572, 494, 572, 494, 572, 1612, 572, 494, 572, 1612, 572, 1612, 572, 494, 572, 1612, 572, 1612, 572, 1612, 572, 494, 572, 1612, 572, 39754, 8918, 2158, 572, 94900",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute, 38000,
                "8918, 4420, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 39650, 8918, 2158, 572, 94692",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view, context,R.id.Play, 38000,
                "8918, 4420, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 572, 520, 598, 1612, 598, 1612, 598, 1612, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 598, 1612, 572, 520, 572, 39676, 8918, 2184, 572, 94718",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Next).setOnClickListener(new ClickListener(view, context, R.id.Next, 38000,
                "8918, 4420, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 39780, 8918, 2184, 572, 95004",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Previous).setOnClickListener(new ClickListener(view, context, R.id.Previous, 38000,
                "8918, 4446, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 39780, 8918, 2184, 572, 95030",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Bluetooth).setOnClickListener(new ClickListener(view, context, R.id.Bluetooth, 38000,
                "8918, 4446, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 520, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 1612, 572, 1612, 572, 39702, 8918, 2184, 572, 94874",
                irManager, fragmentActivity,mBoolean));
        // The returned view keeps these listeners for as long as the view exists.
        return view;
    }
}
