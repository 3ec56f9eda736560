/*
 * Ties this activity to its managed peer: class loading registers the single onCreate callback,
 * and construction activates the peer. The peer can pin Java objects through the reference list.
 */
package xenon.checkin.droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import mono.android.IGCUserPeer;

public class orderticketsearchactivity extends AppCompatActivity implements IGCUserPeer {

	public static final String __md_methods;
	// Registers the native method table with the managed peer type
	static {
		// Static initialisation runs once when the class loads, so registration comes before any
		// constructor's Activate call.
		__md_methods =
				"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register ("Xenon.Checkin.Droid.Screens.OrderTicketSearchActivity, Xenon.Checkin.Droid", orderticketsearchactivity.class, orderticketsearchactivity.__md_methods);
	}


	public orderticketsearchactivity () {
		super ();
		if (getClass () == orderticketsearchactivity.class) {
			mono.android.TypeManager.Activate ("Xenon.Checkin.Droid.Screens.OrderTicketSearchActivity, Xenon.Checkin.Droid", "", this, new Object[] {});
		}
	}


	@Override
	public void onCreate (final Bundle savedInstanceState) {
		n_onCreate (savedInstanceState);
	}


	private native void n_onCreate (final Bundle savedInstanceState);


	// Keeps Java-side references alive on behalf of the managed peer
	private java.util.ArrayList refList;

	@Override
	public void monodroidAddReference (final Object obj) {
		// The list is created lazily and accepts duplicates and null, with each add holding one
		// more strong reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences () {
		if (refList != null)
			refList.clear ();
	}
}
