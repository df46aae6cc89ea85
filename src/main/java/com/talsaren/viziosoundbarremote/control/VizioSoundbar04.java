/*
 * Shows a soundbar remote screen by inflating a shared button layout, hiding its Play, Next and
 * Previous keys and wiring Power, volume, Input and Mute to ClickListener instances. onCreateView
 * fills the fields view, irManager, context, activityName and mBoolean in order, and each listener
 * is built from those values at that moment. A Redundant helper also gets the view and host
 * activity before any listener is attached.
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

public class VizioSoundbar04 extends Fragment {

/**
 * Holds whatever getSystemService returns for the IR service, which is null on devices without it,
 * and is handed unchanged to every listener.
 */
private ConsumerIrManager irManager;
Context context;
String activityName;
View view;
/**
 * Passed to Redundant so that helper gets this fragment.
 */
Fragment fragment = this;
int x=0;
/**
 * Stays false unless the host activity's simple class name is exactly "ActivityFragment"; every
 * listener gets this flag.
 */
Boolean mBoolean=false;

/**
 * Inflates fragment_viziosoundbar02, which must contain the Power, Volume_Down, Volume_Up, Input
 * and Mute ids, or findViewById returns null and this throws; its Play, Next and Previous keys have
 * no code here and are hidden. Each key pairs a number, 38461 or
 * 38000, with its own pattern string, so keep the two together when editing a key.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // set layout
    view = inflater.inflate(R.layout.fragment_viziosoundbar02, container, false);
    for (int id : new int[] {R.id.Play, R.id.Next, R.id.Previous}) {
        view.findViewById(id).setVisibility(View.GONE);
    }

// Bring up irManager if available
irManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
// The application context rather than the activity, so the listeners do not hold on to the
// activity itself.
context = getActivity().getBaseContext().getApplicationContext();

// name of the hosting activity
activityName = getActivity().getClass().getSimpleName();

//run redundant class
FragmentActivity fragmentActivity = getActivity();
// Runs before any key listener is set, on the same view that is later returned.
new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();

// Must come before the listeners are built, because each one receives mBoolean's value when it is
// constructed. Renaming the host activity class changes the result.
if(activityName.equals("ActivityFragment")){mBoolean=true;}

// Power
view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context, R.id.Power,38461,"8944, 4524, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 520, 598, 520, 598, 546, 1664, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 1690, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 1664, 546, 1690, 546, 1690, 546, 1690, 546, 572, 546, 1690, 520, 40248, 8892, 2236, 546, 99996",irManager,fragmentActivity,mBoolean));

// Volume Down
view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view,context, R.id.Volume_Down,38000,"8918, 4420, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 546, 572, 1612, 572, 546, 572, 546, 572, 546, 572, 1612, 572, 546, 572, 546, 572, 1612, 572, 546, 572, 1612, 572, 1612, 572, 1612, 572, 546, 572, 1612, 572, 19760, 8892, 2236, 546, 99996",irManager,fragmentActivity,mBoolean));

// Volume Up
view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view,context, R.id.Volume_Up,38461,"8970, 4498, 572, 546, 572, 598, 546, 598, 546, 598, 572, 572, 572, 546, 572, 546, 572, 572, 572, 1690, 572, 1690, 546, 1690, 572, 1690, 572, 1690, 572, 1690, 546, 1690, 572, 1690, 572, 1690, 572, 572, 572, 546, 572, 546, 572, 572, 572, 572, 572, 1690, 572, 546, 572, 546, 572, 1690, 572, 1690, 572, 1690, 546, 1690, 572, 1690, 572, 546, 572, 1690, 572, 40248, 8892, 2236, 546, 99996",irManager,fragmentActivity,mBoolean));

// Input
view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view,context, R.id.Input,38000,"8892, 4420, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 546, 572, 546, 572, 546, 572, 1612, 572, 1612, 572, 546, 572, 1612, 572, 546, 572, 1612, 572, 1612, 572, 1612, 572, 546, 572, 546, 572, 1612, 572, 546, 572, 39728, 8918, 2210, 572, 98956",irManager,fragmentActivity,mBoolean));

// Mute
view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view,context, R.id.Mute,38461,"8970, 4498, 572, 546, 572, 572, 546, 598, 546, 572, 572, 546, 572, 546, 572, 546, 572, 572, 572, 1690, 572, 1690, 546, 1690, 572, 1690, 572, 1690, 572, 1690, 546, 1690, 572, 1690, 572, 546, 572, 546, 572, 546, 572, 1690, 572, 546, 572, 572, 572, 1690, 572, 546, 572, 1690, 572, 1690, 572, 1664, 572, 572, 546, 1690, 572, 1690, 572, 546, 572, 1690, 572, 40248, 8892, 2236, 546, 99996",irManager,fragmentActivity,mBoolean));

    // The same view is kept in the view field for the fragment's later use.
    return view;
}
}
