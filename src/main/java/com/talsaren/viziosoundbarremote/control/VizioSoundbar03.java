/*
 * Builds a smaller remote-control page on VizioSoundbar01's layout. onCreateView inflates that
 * layout and hides the keys it does not use. It then collects host state, runs
 * Redundant.multiUsage and attaches ClickListeners to four keys: Power, Volume_Down, Volume_Up and
 * Mute. All four are passed 38461 and share the view, context, ConsumerIrManager, host activity
 * and flag.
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

public class VizioSoundbar03 extends Fragment {

    String activityName;
    Context context;
    View view;
    int x = 0;
    Boolean mBoolean = false;
    Fragment fragment = this;

    private ConsumerIrManager irManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_viziosoundbar01, the layout VizioSoundbar01 also uses, and hides the five
        // keys this page has no code for. Edits to that layout affect both fragments, and every id
        // below must stay in it.
        view = inflater.inflate(R.layout.fragment_viziosoundbar01, container, false);
        // Hiding runs right after inflation, before Redundant or any listener sees the view, so
        // both work on the trimmed layout.
        for (int id : new int[] {R.id.Input, R.id.Play, R.id.Next, R.id.Previous, R.id.Bluetooth}) {
            // GONE rather than INVISIBLE, so the hidden keys take no space and the four remaining
            // keys close up.
            view.findViewById(id).setVisibility(View.GONE);
        }

        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity fragmentActivity = getActivity();
        new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();
        // Must come before the listeners are built, because each one captures the flag's value at
        // construction.
        if(activityName.equals("ActivityFragment")) { mBoolean = true; }

        // Only these four ids get listeners here; the five hidden keys above have none attached by
        // this class.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power, 38461,
                "8944, 4524, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 520, 598, 520, 598, 520, 598, 546, 1664, 598, 1638, 546, 1690, 546, 1690, 546, 1690, 546, 1664, 546, 1690, 546, 1690, 546, 572, 546, 598, 520, 572, 546, 572, 546, 572, 572, 546, 546, 1690, 546, 572, 546, 1690, 546, 1690, 572, 1638, 546, 1690, 546, 1690, 546, 1690, 546, 572, 546, 1690, 520, 40248, 8970, 2262, 546, 99996",
                irManager, fragmentActivity,mBoolean));
        // Same integer and number string as Volume_Down in VizioSoundbar01, kept as a separate
        // copy that must be edited on its own.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down, 38461,
                "8970, 4498, 546, 624, 494, 598, 520, 598, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 1690, 546, 1690, 520, 1690, 572, 1664, 546, 1690, 546, 572, 546, 1690, 546, 572, 546, 598, 520, 572, 546, 1690, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690, 520, 1690, 546, 1690, 546, 572, 546, 1690, 546, 40248, 8970, 2236, 546, 96096",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up, 38461,
                "8970, 4498, 546, 624, 494, 598, 520, 598, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 520, 1690, 572, 1664, 520, 1690, 546, 1690, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 1690, 572, 546, 546, 572, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 598, 520, 1690, 572, 1664, 546, 1690, 520, 1690, 546, 1690, 546, 572, 546, 1690, 546, 40248, 8970, 2236, 546, 99996",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute, 38461,
                "8970, 4498, 546, 624, 494, 598, 520, 598, 520, 598, 546, 572, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 1690, 546, 1690, 520, 1690, 546, 1690, 546, 572, 546, 598, 520, 572, 546, 1690, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 1664, 546, 598, 520, 1690, 546, 1690, 546, 572, 546, 1690, 546, 40248, 8970, 2236, 546, 99996",
                irManager, fragmentActivity,mBoolean));
        // The returned view still contains the five hidden keys; they are only removed from
        // display, not from the view tree.
        return view;
    }
}
