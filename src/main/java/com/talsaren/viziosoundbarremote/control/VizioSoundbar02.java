/*
 * Builds a second remote-control page from fragment_viziosoundbar02. onCreateView collects the IR
 * service, the application context and the class name from the attached activity, then runs
 * Redundant.multiUsage on the new view. It then attaches a ClickListener to eight keys. Every
 * listener shares the same view, context, ConsumerIrManager, host activity and flag, and differs
 * only in its id and number string; all of them are passed 38000. Unlike VizioSoundbar01, no
 * Bluetooth key is wired here.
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

public class VizioSoundbar02 extends Fragment {

    String activityName;
    Context context;
    View view;
    int x = 0;
    /**
     * Boxed flag, false by default, set to true in onCreateView only when the host's simple class
     * name is ActivityFragment.
     */
    Boolean mBoolean = false;
    Fragment fragment = this;

    private ConsumerIrManager irManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        view = inflater.inflate(R.layout.fragment_viziosoundbar02, container, false);

        // getActivity() is non-null only while the fragment is attached, which is the case during
        // onCreateView; a detached fragment would get null and throw here.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity fragmentActivity = getActivity();
        // Called after inflation and before any listener exists, with this fragment taken from the
        // fragment field.
        new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();
        // Order matters here: the listeners below read mBoolean's value when they are constructed.
        // Moving this check after them would hand every listener false regardless of the host.
        if(activityName.equals("ActivityFragment")) { mBoolean = true; }

        // Each id appears twice, once for the lookup and once as a listener argument, and the two
        // must match. An id absent from fragment_viziosoundbar02 makes findViewById return null,
        // and the call then throws.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power, 38000,
                "9022, 4498, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 40794, 9022, 2236, 546, 98800",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down, 38000,
                "9022, 4524, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 40846, 9022, 2236, 546, 98956",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up, 38000,
                "9022, 4472, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 40716, 9022, 2236, 546, 98618",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view, context, R.id.Input, 38000,
                "8892, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 546, 546, 546, 546, 572, 1612, 546, 546, 546, 546, 546, 546, 572, 1612, 546, 546, 572, 1612, 572, 1612, 546, 546, 572, 1612, 572, 1612, 572, 1612, 546, 546, 572, 1612, 572, 39572, 8866, 2158, 572, 98800",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute, 38000,
                "9022, 4472, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 40716, 9022, 2236, 546, 98618",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view, context,R.id.Play, 38000,
                "9022, 4498, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 1664, 546, 40794, 9022, 2236, 546, 98800",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Next).setOnClickListener(new ClickListener(view, context, R.id.Next, 38000,
                "9022, 4498, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 520, 546, 1664, 546, 520, 546, 520, 546, 520, 546, 1664, 546, 520, 546, 520, 546, 1664, 546, 520, 546, 1664, 546, 1664, 546, 1664, 546, 520, 546, 40820, 9022, 2236, 546, 98800",
                irManager, fragmentActivity,mBoolean));
        view.findViewById(R.id.Previous).setOnClickListener(new ClickListener(view, context, R.id.Previous, 38000,
                "9022, 4524, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 520, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 520, 546, 1664, 546, 520, 546, 1664, 546, 520, 546, 520, 546, 520, 546, 1664, 546, 1664, 546, 520, 546, 1664, 546, 520, 546, 1664, 546, 1664, 546, 1664, 546, 520, 546, 40846, 9022, 2262, 546, 98956",
                irManager, fragmentActivity,mBoolean));
        // The returned view holds all eight listeners; if the fragment's view is destroyed and
        // recreated, onCreateView builds new ones.
        return view;
    }
}
